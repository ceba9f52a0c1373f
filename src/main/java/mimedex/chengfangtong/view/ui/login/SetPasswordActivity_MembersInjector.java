/*
 * Sets a SetPasswordActivity's App and SetPasswordPresenter from two providers kept in final
 * fields. Providers are queried only during injection, once each per call. The App is passed to
 * the base activity's injector, then the presenter is assigned.
 */
package mimedex.chengfangtong.view.ui.login;

import dagger.MembersInjector;

import app.presenter.SetPasswordPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class SetPasswordActivity_MembersInjector implements MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<SetPasswordPresenter> presenterProvider;

  public SetPasswordActivity_MembersInjector(Provider<App> appProvider, Provider<SetPasswordPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // If the instance is some other class, this cast throws ClassCastException.
    injectFields((SetPasswordActivity) instance);
  }

  public static MembersInjector<SetPasswordActivity> create(Provider<App> appProvider, Provider<SetPasswordPresenter> presenterProvider) {
    return new SetPasswordActivity_MembersInjector(appProvider, presenterProvider);
  }

  public void injectFields(SetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The base class's App field is filled before this subclass's presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SetPasswordActivity instance, SetPasswordPresenter presenter) {
    // Direct assignment, so the activity's presenter field must not be private.
    instance.presenter = presenter;
  }
}
