/*
 * Looks up MyNicknameActivity's top bar, nickname edit box and confirm button by id under a root
 * view and stores them in its fields. unbind nulls the fields again.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class MyNicknameActivity_ViewBinding implements Unbinder {
  private MyNicknameActivity target;

  @UiThread
  public MyNicknameActivity_ViewBinding(MyNicknameActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNicknameActivity_ViewBinding(MyNicknameActivity target, View source) {
    this.target = target;

    // Fails when the id is missing or the view is not of the given class. The quoted field name
    // appears in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNicknameActivity target = this.target;
    // target is cleared first, so a repeated unbind throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.nickName = null;
    target.confirm = null;
  }
}
