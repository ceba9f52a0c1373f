/*
 * Injects a HouseWebViewActivity with the App and a CollectionPresenter. The two providers are
 * given to the constructor or to create. injectMembers reads each provider once per call, sets the
 * App through the base-activity injector, and then sets the presenter field.
 */
package mimedex.chengfangtong.view.ui;

import app.presenter.CollectionPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class HouseWebViewActivityMembersInjector implements dagger.MembersInjector<HouseWebViewActivity> {
  private final Provider<App> appProvider;

  private final Provider<CollectionPresenter> presenterProvider;

  public HouseWebViewActivityMembersInjector(Provider<App> appProvider, Provider<CollectionPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<HouseWebViewActivity> create(Provider<App> appProvider, Provider<CollectionPresenter> presenterProvider) {
      return new HouseWebViewActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HouseWebViewActivity instance) {
    // The base class's App is set first, then the activity's own presenter.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A direct assignment, usable on its own to set or replace the presenter.
   */
  public static void injectPresenter(HouseWebViewActivity instance, CollectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
