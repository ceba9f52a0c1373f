/*
 * Injects a RedPacketDetailActivity: the App from appProvider goes through the base-activity
 * injector, then the wallet presenter from presenterProvider is stored in the activity's presenter
 * field. The providers are fixed at construction by create, and injectPresenter can set the
 * presenter on its own.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.WalletPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class RedPacketDetailActivityMembersInjector implements MembersInjector<RedPacketDetailActivity> {
  private final Provider<App> appProvider;

  private final Provider<WalletPresenter2> presenterProvider;

  public RedPacketDetailActivityMembersInjector(Provider<App> appProvider, Provider<WalletPresenter2> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedPacketDetailActivity> create(Provider<App> appProvider, Provider<WalletPresenter2> presenterProvider) {
      return new RedPacketDetailActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RedPacketDetailActivity instance) {
    // Two steps, base first: an exception from either provider leaves the later field unset.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RedPacketDetailActivity instance, WalletPresenter2 presenter) {
    instance.presenter = presenter;
  }
}
