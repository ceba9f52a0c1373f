/*
 * Injects a LoginActivity's App and LoginPresenter from providers fixed at construction.
 * injectMembers casts and delegates to injectFields. injectFields fetches the App and hands it to
 * the base activity's injector, then fetches and assigns the presenter.
 */
package mimedex.chengfangtong.view.ui.login;

import dagger.MembersInjector;

import app.presenter.LoginPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<App> appProvider, Provider<LoginPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than a LoginActivity throws ClassCastException here.
    injectFields((LoginActivity) instance);
  }

  public static MembersInjector<LoginActivity> create(Provider<App> appProvider, Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(appProvider, presenterProvider);
  }

  public void injectFields(LoginActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Each call asks the provider again, so injecting twice fetches the presenter twice.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivity instance, LoginPresenter presenter) {
    // A plain field assignment, so the field must stay visible to this package.
    instance.presenter = presenter;
  }
}
