// Stand-in for darsh's MultipleImageSelect library (com.darsh.multipleimageselect): the Album model.
package com.darsh.multipleimageselect.models;

/**
 * A folder of images: its name and the path of the image shown as its cover.
 */
public class Album {
    public String name;
    public String cover;

    public Album(String name, String cover) {
        this.name = name;
        this.cover = cover;
    }
}
