/*
 * Receives chosen photos from a picker, singly or as a batch.
 */
package com.evrevex.takephoto;

import java.util.List;

public interface PhotoResultListener {
    void onPhotoSelected(PhotoInfo photo);
    void onPhotosSelected(List<PhotoInfo> photos);

}
