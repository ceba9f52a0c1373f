/*
 * Supplies SelectHouseActivity's injected members. It uses the same App and HousingPresenter
 * pairing as NewSelectHouseActivity's injector. injectMembers sets the App through the base
 * activity's injector, then the presenter, asking each provider once per call.
 */
package mimedex.chengfangtong.view.ui.home;

import dagger.MembersInjector;

import app.presenter.HousingPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class SelectHouseActivityMembersInjector
    implements MembersInjector<SelectHouseActivity> {
  private final Provider<App> appProvider;

  private final Provider<HousingPresenter> presenterProvider;

  public SelectHouseActivityMembersInjector(Provider<App> appProvider, Provider<HousingPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectHouseActivity> create(Provider<App> appProvider, Provider<HousingPresenter> presenterProvider) {
    return new SelectHouseActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectHouseActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns directly to the activity's presenter field. Keeping this static lets the presenter be
   * set without building an injector or supplying an App.
   */
  public static void injectPresenter(SelectHouseActivity instance, HousingPresenter presenter) {
    instance.presenter = presenter;
  }

}
