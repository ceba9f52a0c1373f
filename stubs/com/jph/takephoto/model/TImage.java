// Stand-in for jph's TakePhoto library (com.jph.takephoto:takephoto_library): TImage.
package com.jph.takephoto.model;

/**
 * One taken photo: the path of the (cropped) original and the path of its compressed copy; the
 * two are the same file when compression is off or the original was not kept.
 */
public class TImage {
    private final String originalPath;
    private final String compressPath;

    public TImage(String originalPath, String compressPath) {
        this.originalPath = originalPath;
        this.compressPath = compressPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
