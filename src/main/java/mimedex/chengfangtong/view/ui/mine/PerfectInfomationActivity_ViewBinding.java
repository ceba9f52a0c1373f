/*
 * Binds the seven view fields of PerfectInfomationActivity: the top bar, the name and ID inputs,
 * the gender text, the two card images and the next button. It looks each one up by id in a root
 * view, which is the window's decor view when the one-argument constructor is used. Every lookup
 * is required, so a missing id or a view of another type stops the binding. unbind sets all seven
 * fields to null and throws if the bindings were already cleared.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.CleanableEditText;
import mimedex.chengfangtong.view.widget.TopBar;

public class PerfectInfomationActivity_ViewBinding implements Unbinder {
  private PerfectInfomationActivity target;

  @UiThread
  public PerfectInfomationActivity_ViewBinding(PerfectInfomationActivity target) {
    // Delegates to the two-argument constructor, with the decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectInfomationActivity_ViewBinding(PerfectInfomationActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", CleanableEditText.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    target.idCardNum = Utils.findRequiredViewAsType(source, R.id.id_card_num, "field 'idCardNum'", CleanableEditText.class);
    // The two ImageViews here are the front and back card slots that takeSuccess loads previews
    // into.
    target.card1 = Utils.findRequiredViewAsType(source, R.id.id_card_1, "field 'card1'", ImageView.class);
    target.card2 = Utils.findRequiredViewAsType(source, R.id.id_card_2, "field 'card2'", ImageView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerfectInfomationActivity target = this.target;
    // The first unbind nulls target, so any repeated call ends here with an exception instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.name = null;
    target.gender = null;
    target.idCardNum = null;
    target.card1 = null;
    target.card2 = null;
    target.next = null;
  }
}
