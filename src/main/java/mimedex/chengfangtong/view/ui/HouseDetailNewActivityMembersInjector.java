/*
 * Fills a HouseDetailNewActivity with the App and a HouseDetailPresenter, each taken from its
 * Dagger provider when injectMembers runs. The App goes through the base-activity injector and the
 * presenter through the static injectPresenter. It has the same shape as the injector for
 * HouseDetailActivity and uses the same presenter type.
 */
package mimedex.chengfangtong.view.ui;

import app.presenter.HouseDetailPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class HouseDetailNewActivityMembersInjector implements dagger.MembersInjector<HouseDetailNewActivity> {
  private final Provider<App> appProvider;

  private final Provider<HouseDetailPresenter> presenterProvider;

  public HouseDetailNewActivityMembersInjector(Provider<App> appProvider, Provider<HouseDetailPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<HouseDetailNewActivity> create(Provider<App> appProvider, Provider<HouseDetailPresenter> presenterProvider) {
      return new HouseDetailNewActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HouseDetailNewActivity instance) {
    // Each injection calls get() again on both providers; whether that returns a new or a shared
    // object is decided by the providers.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes straight into the presenter field, so that field cannot be private.
   */
  public static void injectPresenter(HouseDetailNewActivity instance, HouseDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
