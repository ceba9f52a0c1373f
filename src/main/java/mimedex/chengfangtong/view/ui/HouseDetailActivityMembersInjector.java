/*
 * Wires a HouseDetailActivity for Dagger from two providers, one for the App and one for a
 * HouseDetailPresenter. injectMembers takes one value from each provider and writes it into the
 * activity. The App goes through the shared base-activity injector and the presenter through the
 * static injectPresenter.
 */
package mimedex.chengfangtong.view.ui;

import app.presenter.HouseDetailPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class HouseDetailActivityMembersInjector implements dagger.MembersInjector<HouseDetailActivity> {
  private final Provider<App> appProvider;

  private final Provider<HouseDetailPresenter> presenterProvider;

  public HouseDetailActivityMembersInjector(Provider<App> appProvider, Provider<HouseDetailPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<HouseDetailActivity> create(Provider<App> appProvider, Provider<HouseDetailPresenter> presenterProvider) {
      return new HouseDetailActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HouseDetailActivity instance) {
    // The App field from the base class is filled before the activity's own presenter field.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a plain field assignment, so the presenter field must be visible to this package;
   * callers can also use it without any provider.
   */
  public static void injectPresenter(HouseDetailActivity instance, HouseDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
