/*
 * Fills an AlterPasswordActivity's injected fields from two stored providers. The constructor and
 * create only keep the providers, and nothing is fetched until injectMembers or injectFields runs.
 * Each injection calls get() once on each provider: the App goes through the base activity's
 * injector first, then the presenter is assigned.
 */
package mimedex.chengfangtong.view.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.AlterPasswordPresenter;
import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class AlterPasswordActivity_MembersInjector implements MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<AlterPasswordPresenter> presenterProvider;

  public AlterPasswordActivity_MembersInjector(Provider<App> appProvider, Provider<AlterPasswordPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException if the instance is not an AlterPasswordActivity.
    injectFields((AlterPasswordActivity) instance);
  }

  public static MembersInjector<AlterPasswordActivity> create(Provider<App> appProvider, Provider<AlterPasswordPresenter> presenterProvider) {
    return new AlterPasswordActivity_MembersInjector(appProvider, presenterProvider);
  }

  public void injectFields(AlterPasswordActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AlterPasswordActivity instance, AlterPasswordPresenter presenter) {
    // A direct field write, so the activity's presenter field must stay accessible from this
    // package.
    instance.presenter = presenter;
  }
}
