// Stand-in for jph's TakePhoto library (com.jph.takephoto:takephoto_library): CropOptions.
package com.jph.takephoto.model;

import java.io.Serializable;

/**
 * How a picked photo is cropped: to the aspect ratio aspectX:aspectY (0 keeps the whole image).
 * withOwnCrop asks for the library's own crop step rather than another app's.
 */
public class CropOptions implements Serializable {
    private int aspectX;
    private int aspectY;
    private boolean withOwnCrop;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public boolean isWithOwnCrop() {
        return withOwnCrop;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
