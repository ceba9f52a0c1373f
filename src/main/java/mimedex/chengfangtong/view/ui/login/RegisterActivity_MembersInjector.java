/*
 * Gives a RegisterActivity its App and RegisterPresenter. The constructor and create only store
 * the two providers. At injection time, injectFields fetches the App and passes it to the base
 * activity's injector before it fetches and sets the presenter.
 */
package mimedex.chengfangtong.view.ui.login;

import dagger.MembersInjector;

import app.presenter.RegisterPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class RegisterActivity_MembersInjector implements MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterActivity_MembersInjector(Provider<App> appProvider, Provider<RegisterPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any object that is not a RegisterActivity.
    injectFields((RegisterActivity) instance);
  }

  public static MembersInjector<RegisterActivity> create(Provider<App> appProvider, Provider<RegisterPresenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(appProvider, presenterProvider);
  }

  public void injectFields(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Runs after the App is injected, with a fresh get() on each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegisterActivity instance, RegisterPresenter presenter) {
    // Writes the field directly, so its access level must allow package access.
    instance.presenter = presenter;
  }
}
