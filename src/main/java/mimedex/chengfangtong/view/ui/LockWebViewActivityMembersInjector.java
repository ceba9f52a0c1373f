/*
 * Supplies a LockWebViewActivity with the App and a LockRoomPresenter from Dagger providers.
 * injectMembers hands the App to the base-activity injector and then stores the presenter with
 * injectPresenter, reading each provider once per call.
 */
package mimedex.chengfangtong.view.ui;

import app.presenter.LockRoomPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class LockWebViewActivityMembersInjector implements dagger.MembersInjector<LockWebViewActivity> {
  private final Provider<App> appProvider;

  private final Provider<LockRoomPresenter> presenterProvider;

  public LockWebViewActivityMembersInjector(Provider<App> appProvider, Provider<LockRoomPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<LockWebViewActivity> create(Provider<App> appProvider, Provider<LockRoomPresenter> presenterProvider) {
      return new LockWebViewActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LockWebViewActivity instance) {
    // The App is injected before the presenter; both values come from fresh get() calls.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain assignment into the presenter field, which must therefore be visible in this package.
   */
  public static void injectPresenter(LockWebViewActivity instance, LockRoomPresenter presenter) {
    instance.presenter = presenter;
  }
}
