package mimedex.chengfangtong.view.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * Zoomable image of the image viewer: the photo view (pinch and double-tap zoom, drag while zoomed)
 * under the name the viewer's layout and adapter use.
 */
public class EasePhotoView extends PhotoView {

    public EasePhotoView(Context context) {
        super(context);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
