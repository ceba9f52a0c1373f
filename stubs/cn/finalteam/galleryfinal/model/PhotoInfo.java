// Stand-in for GalleryFinal (cn.finalteam:galleryfinal): model.PhotoInfo.
package cn.finalteam.galleryfinal.model;

/** One picked photo. */
public class PhotoInfo {
    private String photoPath;

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
}
