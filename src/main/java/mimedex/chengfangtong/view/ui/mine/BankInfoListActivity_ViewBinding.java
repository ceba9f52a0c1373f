/*
 * Connects BankInfoListActivity's annotated fields to views in its layout and forwards list item
 * clicks to its onItemClick with only the position. Binding happens in the constructor. unbind
 * clears the fields and the listener, and it can run only once.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class BankInfoListActivity_ViewBinding implements Unbinder {
  private BankInfoListActivity target;

  /**
   * Kept so unbind can detach the click listener from the same list view.
   */
  private View listView;

  @UiThread
  public BankInfoListActivity_ViewBinding(BankInfoListActivity target) {
    // Uses the window's decor view as the root when searching for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfoListActivity_ViewBinding(final BankInfoListActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.lv_bank_info, "field 'lvBankInfo' and method 'onItemClick'");
    target.lvBankInfo = Utils.castView(view, R.id.lv_bank_info, "field 'lvBankInfo'", ListView.class);
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the clicked view and the row id are dropped.
        target.onItemClick(p2);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankInfoListActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.lvBankInfo = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;
  }
}
