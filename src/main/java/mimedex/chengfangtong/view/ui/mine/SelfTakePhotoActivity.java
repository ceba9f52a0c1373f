/*
 * Subclass of TakePhotoActivity that adds no code of its own.
 */
package mimedex.chengfangtong.view.ui.mine;

import com.jph.takephoto.app.TakePhotoActivity;

public class SelfTakePhotoActivity extends TakePhotoActivity {
}
