/*
 * Hooks a photo list uses to request, pick and remove photos.
 */
package com.evrevex.takephoto;

public interface AdapterCallback {
    void requestPhotos(int requestPosition);
    void showPicker(PhotoResultListener listener);
    void removePhoto(String tag);
}
