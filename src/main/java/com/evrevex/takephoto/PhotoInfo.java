/*
 * Holds the paths of one photo (original, thumbnail, compressed and cropped) and carries them
 * across Parcel boundaries. Getters never return null: an unset path reads as an empty string,
 * which callers use to fall back from one path to the next.
 */
package com.evrevex.takephoto;

import android.os.Parcel;
import android.os.Parcelable;

public class PhotoInfo implements Parcelable {
    private String cropPath;
    private String originalPath;
    private String thumbnailPath;
    private String compressPath;

    public String getCropPath() {
        if(cropPath==null){
            return "";
        }
        return cropPath;
    }

    public void setCropPath(String cropPath) {
        this.cropPath = cropPath;
    }

    public String getOriginalPath() {
        if(originalPath==null){
            return "";
        }
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getThumbnailPath() {
        if(thumbnailPath==null){
            return "";
        }
        return thumbnailPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public String getCompressPath() {
        if(compressPath==null){
            return "";
        }
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    /**
     * Writes the original, thumbnail, compress and crop paths, in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The raw fields are written, so a null path stays null through the parcel. The Parcel
        // constructor must read in this exact order, or the paths would land in the wrong fields.
        dest.writeString(this.originalPath);
        dest.writeString(this.thumbnailPath);
        dest.writeString(this.compressPath);
        dest.writeString(this.cropPath);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public PhotoInfo() {
    }

    protected PhotoInfo(Parcel in) {
        this.originalPath = in.readString();
        this.thumbnailPath = in.readString();
        this.compressPath = in.readString();
        this.cropPath = in.readString();
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR field by name to rebuild
     * instances and arrays.
     */
    public static final Parcelable.Creator<PhotoInfo> CREATOR = new Parcelable.Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel source) {
            return new PhotoInfo(source);
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };
}
