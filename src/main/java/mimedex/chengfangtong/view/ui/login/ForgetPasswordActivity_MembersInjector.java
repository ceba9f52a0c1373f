/*
 * Supplies a ForgetPasswordActivity with its App and a VerifyCodePresenter, taken from the two
 * providers held since construction. One injection pulls one value from each provider. The App is
 * set first, through the base activity's injector, and the presenter second. This presenter type
 * is the same one the VerifyPhoneActivity injector uses.
 */
package mimedex.chengfangtong.view.ui.login;

import dagger.MembersInjector;

import app.presenter.VerifyCodePresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<VerifyCodePresenter> presenterProvider;

  public ForgetPasswordActivity_MembersInjector(Provider<App> appProvider, Provider<VerifyCodePresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any instance of another class fails this cast with ClassCastException.
    injectFields((ForgetPasswordActivity) instance);
  }

  public static MembersInjector<ForgetPasswordActivity> create(Provider<App> appProvider, Provider<VerifyCodePresenter> presenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(appProvider, presenterProvider);
  }

  public void injectFields(ForgetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ForgetPasswordActivity instance,
      VerifyCodePresenter presenter) {
    // Assigned directly, so the presenter field cannot be private.
    instance.presenter = presenter;
  }
}
