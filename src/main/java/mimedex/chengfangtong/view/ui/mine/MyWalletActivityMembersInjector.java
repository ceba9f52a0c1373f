/*
 * Injects a MyWalletActivity: the App instance goes to BaseActivity_MembersInjector for the
 * inherited field, then a WalletPresenter goes into the activity's presenter field. injectMembers
 * narrows its argument by cast and calls inject, and injectPresenter sets a supplied presenter
 * without the provider.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.WalletPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class MyWalletActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<WalletPresenter> presenterProvider;

  public MyWalletActivityMembersInjector(Provider<App> appProvider, Provider<WalletPresenter> presenterProvider) {  
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<MyWalletActivity> create(Provider<App> appProvider, Provider<WalletPresenter> presenterProvider) {
    return new MyWalletActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((MyWalletActivity) instance);
  }

  public void inject(MyWalletActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    instance.presenter = presenterProvider.get();
  }
  
  /**
   * Writes only presenter; the App field is reached only through inject or
   * BaseActivity_MembersInjector.
   */
  public static void injectPresenter(MyWalletActivity instance, WalletPresenter presenter) {
    instance.presenter = presenter;
  }
}
