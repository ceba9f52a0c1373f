/*
 * Injects a WithdrawActivity with the App instance, through BaseActivity_MembersInjector, and a
 * WithdrawalsPresenter in its presenter field. The providers are captured by the constructor or
 * create and read on every inject call. injectMembers casts its untyped argument first, and
 * injectPresenter writes a supplied presenter on its own.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.WithdrawalsPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class WithdrawActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<WithdrawalsPresenter> presenterProvider;

  public WithdrawActivityMembersInjector(Provider<App> appProvider, Provider<WithdrawalsPresenter> presenterProvider) {  
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<WithdrawActivity> create(Provider<App> appProvider, Provider<WithdrawalsPresenter> presenterProvider) {
    return new WithdrawActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((WithdrawActivity) instance);
  }

  public void inject(WithdrawActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The presenter goes in after the inherited field; each inject call asks the provider again.
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectPresenter(WithdrawActivity instance, WithdrawalsPresenter presenter) {
    instance.presenter = presenter;
  }
}
