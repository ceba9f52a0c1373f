// Stand-in for jph's TakePhoto library (com.jph.takephoto:takephoto_library): TResult.
package com.jph.takephoto.model;

/**
 * The outcome of one take: the photo it produced (null when none was produced).
 */
public class TResult {
    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
