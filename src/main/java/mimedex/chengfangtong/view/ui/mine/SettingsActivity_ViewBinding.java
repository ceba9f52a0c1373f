/*
 * Finds SettingsActivity's views under a root view and assigns five fields: topbar, tvClean,
 * tvAbout, btQuit and casgSize. It puts a debouncing click listener on six views and forwards
 * every click to the activity's onClick, which switches on the view id. Three of those views,
 * ll_modify, tv_pay_password and tv_feedback, are looked up only to receive clicks. casgSize gets
 * a field but no listener. unbind sets the fields to null, removes all six listeners and drops the
 * saved views, and a second call throws.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

/**
 * Binds the settings views and sends clicks on six views to SettingsActivity.onClick.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Each clickable view is saved so unbind can remove its listener later, including the three that
   * have no field in the activity.
   */
  private View tvCleanView;

  private View tvAboutView;

  private View btQuitView;

  private View tvModifyView;

  private View tvFeedbackView;

  private View tvPayPasswordView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Searches from the window's decor view, so setContentView must run first, as
    // SettingsActivity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
    // findRequiredView fails with this description if clean_cach is missing. castView then checks
    // that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.clean_cach, "field 'tvClean' and method 'onClick'");
    target.tvClean = Utils.castView(view, R.id.clean_cach, "field 'tvClean'", LinearLayout.class);
    tvCleanView = view;
    // ButterKnife's debouncing listener ignores clicks on any debounced view until the re-enable
    // it posts to the main thread has run, so two rapid taps give one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onClick'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_quit, "field 'btQuit' and method 'onClick'");
    target.btQuit = Utils.castView(view, R.id.bt_quit, "field 'btQuit'", TextView.class);
    btQuitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The cache size label is bound as a field only and gets no click listener.
    target.casgSize = Utils.findRequiredViewAsType(source, R.id.cash_size, "field 'casgSize'", TextView.class);
    // A method-only binding: the view is required but never assigned to an activity field.
    view = Utils.findRequiredView(source, R.id.ll_modify, "method 'onClick'");
    tvModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_password, "method 'onClick'");
    tvPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onClick'");
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // unbind may run only once, and a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.tvClean = null;
    target.tvAbout = null;
    target.btQuit = null;
    target.casgSize = null;

    // Listeners are removed through the saved view references, because the activity fields are
    // already null and three of these views never had fields.
    tvCleanView.setOnClickListener(null);
    tvCleanView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    btQuitView.setOnClickListener(null);
    btQuitView = null;
    tvModifyView.setOnClickListener(null);
    tvModifyView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    tvPayPasswordView.setOnClickListener(null);
    tvPayPasswordView = null;
  }
}
