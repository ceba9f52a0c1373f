/*
 * Finds the fragment's four views under the given root view and assigns them to its fields. It
 * also forwards each list item click's position to onRecommendClick. unbind clears those fields
 * and the item click listener, and a second unbind throws.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.CleanableEditText;

public class RecommendListFragment_ViewBinding implements Unbinder {
  private RecommendListFragment target;

  /**
   * Kept so that unbind can still remove the item click listener after the fragment's lvRecommend
   * field has been set to null.
   */
  private View lvRecommendView;

  @UiThread
  public RecommendListFragment_ViewBinding(final RecommendListFragment target, View source) {
    this.target = target;

    View view;
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.cetSearch = Utils.findRequiredViewAsType(source, R.id.cet_search, "field 'cetSearch'", CleanableEditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // findRequiredView fails with the description string if R.id.list is missing. The same view
    // serves both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.list, "field 'lvRecommend' and method 'onRecommendClick'");
    target.lvRecommend = Utils.castView(view, R.id.list, "field 'lvRecommend'", ListView.class);
    lvRecommendView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onRecommendClick(position);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendListFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.cetSearch = null;
    target.tvSearch = null;
    target.lvRecommend = null;

    ((AdapterView<?>) lvRecommendView).setOnItemClickListener(null);
    lvRecommendView = null;
  }
}
