/*
 * Gives a SplashActivity its App and a LoginPresenter from Dagger providers. injectMembers sets
 * the App through the base-activity injector and then the presenter through the static
 * injectPresenter, calling get() on each provider once per injection.
 */
package mimedex.chengfangtong.view.ui;

import app.presenter.LoginPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class SplashActivityMembersInjector implements dagger.MembersInjector<SplashActivity> {
  private final Provider<App> appProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public SplashActivityMembersInjector(Provider<App> appProvider, Provider<LoginPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<SplashActivity> create(Provider<App> appProvider, Provider<LoginPresenter> presenterProvider) {
      return new SplashActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The login presenter is set after the App field of the base class.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write, so the presenter field must not be private.
   */
  public static void injectPresenter(SplashActivity instance, LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
