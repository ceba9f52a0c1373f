// Stand-in for darsh's MultipleImageSelect library (com.darsh.multipleimageselect): the Image model.
package com.darsh.multipleimageselect.models;

/**
 * One image on the device: its id, file name, path and whether the user has selected it.
 */
public class Image {
    public long id;
    public String name;
    public String path;
    public boolean isSelected;

    public Image(long id, String name, String path, boolean isSelected) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.isSelected = isSelected;
    }
}
