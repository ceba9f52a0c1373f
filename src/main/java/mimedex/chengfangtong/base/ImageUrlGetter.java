/*
 * Parcelable item that can report an image URL as a string.
 */
package mimedex.chengfangtong.base;

import android.os.Parcelable;

public interface ImageUrlGetter extends Parcelable {
    String getImageUrl();
}
