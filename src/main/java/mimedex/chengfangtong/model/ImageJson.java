/*
 * Holds two strings; toString shows both in single quotes and prints null for unset fields.
 */
package mimedex.chengfangtong.model;

public class ImageJson {
    public String filePath;
    public String imgList;

    @Override
    public String toString() {
        return "ImageJson{" +
                "filePath='" + filePath + '\'' +
                ", imgList='" + imgList + '\'' +
                '}';
    }
}
