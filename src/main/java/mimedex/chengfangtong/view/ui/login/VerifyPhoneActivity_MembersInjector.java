/*
 * Injects a VerifyPhoneActivity with its App and a VerifyCodePresenter. ForgetPasswordActivity's
 * injector uses the same presenter type. The providers are stored at construction. Each injection
 * calls get() on both providers once, with the App passed to the base injector before the
 * presenter.
 */
package mimedex.chengfangtong.view.ui.login;

import dagger.MembersInjector;

import app.presenter.VerifyCodePresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class VerifyPhoneActivity_MembersInjector implements MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<VerifyCodePresenter> presenterProvider;

  public VerifyPhoneActivity_MembersInjector(Provider<App> appProvider, Provider<VerifyCodePresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Casting a non-VerifyPhoneActivity throws ClassCastException.
    injectFields((VerifyPhoneActivity) instance);
  }

  public static MembersInjector<VerifyPhoneActivity> create(Provider<App> appProvider, Provider<VerifyCodePresenter> presenterProvider) {
    return new VerifyPhoneActivity_MembersInjector(appProvider, presenterProvider);
  }

  public void injectFields(VerifyPhoneActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VerifyPhoneActivity instance, VerifyCodePresenter presenter) {
    // Sets the field directly, so it has to stay visible to this package.
    instance.presenter = presenter;
  }
}
