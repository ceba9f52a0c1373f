/*
 * Injects a BankCardAddActivity with the App instance, through BaseActivity_MembersInjector, and a
 * BankCardPresenter in its presenter field. Both providers are fixed at construction and read anew
 * on every inject call. injectMembers is the untyped entry point that casts and then delegates,
 * and injectPresenter sets the presenter without any provider.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.BankCardPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class BankCardAddActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<BankCardPresenter> presenterProvider;

  public BankCardAddActivityMembersInjector(Provider<App> appProvider, Provider<BankCardPresenter> presenterProvider) {  
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<BankCardAddActivity> create(Provider<App> appProvider, Provider<BankCardPresenter> presenterProvider) {
    return new BankCardAddActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Passing anything other than a BankCardAddActivity throws ClassCastException here, leaving no
    // field changed.
    inject((BankCardAddActivity) instance);
  }

  public void inject(BankCardAddActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectPresenter(BankCardAddActivity instance, BankCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
