// Stand-in for GalleryFinal (cn.finalteam:galleryfinal): FunctionConfig.
package cn.finalteam.galleryfinal;

/** The features a pick offers (camera, edit, crop, rotate, square crop, preview). */
public class FunctionConfig {
    boolean enableCamera;
    boolean enableEdit;
    boolean enableCrop;
    boolean enableRotate;
    boolean cropSquare;
    boolean enablePreview;

    public static class Builder {
        private final FunctionConfig config = new FunctionConfig();

        public Builder setEnableCamera(boolean enable) {
            config.enableCamera = enable;
            return this;
        }

        public Builder setEnableEdit(boolean enable) {
            config.enableEdit = enable;
            return this;
        }

        public Builder setEnableCrop(boolean enable) {
            config.enableCrop = enable;
            return this;
        }

        public Builder setEnableRotate(boolean enable) {
            config.enableRotate = enable;
            return this;
        }

        public Builder setCropSquare(boolean enable) {
            config.cropSquare = enable;
            return this;
        }

        public Builder setEnablePreview(boolean enable) {
            config.enablePreview = enable;
            return this;
        }

        /**
         * The flags are only stored: openGallerySingle and openCamera ignore the config, so no
         * crop, edit, rotate or preview happens, unlike in the library.
         */
        public FunctionConfig build() {
            return config;
        }
    }
}
