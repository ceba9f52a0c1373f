/*
 * Fills three fields of a MainActivity from Dagger providers: the App, a PacketPresenter and a
 * CheckStatusPresenter. injectMembers sets them in that order, the App through the base-activity
 * injector and the other two through the static injectPresenter and injectModel. The provider
 * names do not match the field names: mainPresenterProvider supplies redPacketPresenter and
 * mainModelProvider supplies versionPresenter.
 */
package mimedex.chengfangtong.view.ui;

import app.presenter.CheckStatusPresenter;
import app.presenter.PacketPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class MainActivityMembersInjector implements dagger.MembersInjector<MainActivity> {
  private final Provider<App> appProvider;

  private final Provider<PacketPresenter> mainPresenterProvider;

  /**
   * Despite its name this holds a CheckStatusPresenter provider; its value lands in
   * versionPresenter.
   */
  private final Provider<CheckStatusPresenter> mainModelProvider;

  public MainActivityMembersInjector(Provider<App> appProvider, Provider<PacketPresenter> mainPresenterProvider, Provider<CheckStatusPresenter> mainModelProvider) {
    this.appProvider = appProvider;
    this.mainPresenterProvider = mainPresenterProvider;
    this.mainModelProvider = mainModelProvider;
  }

  public static dagger.MembersInjector<MainActivity> create(Provider<App> appProvider, Provider<PacketPresenter> mainPresenterProvider, Provider<CheckStatusPresenter> mainModelProvider) {
      return new MainActivityMembersInjector(appProvider, mainPresenterProvider, mainModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, mainPresenterProvider.get());
    // The check-status presenter is injected last, after the App and the packet presenter.
    injectModel(instance, mainModelProvider.get());
  }

  /**
   * Stores the PacketPresenter in the activity's redPacketPresenter field.
   */
  public static void injectPresenter(MainActivity instance, PacketPresenter redPacketPresenter) {
    instance.redPacketPresenter = redPacketPresenter;
  }

  /**
   * Stores the CheckStatusPresenter in versionPresenter even though the method is named
   * injectModel.
   */
  public static void injectModel(MainActivity instance, CheckStatusPresenter versionPresenter) {
    instance.versionPresenter = versionPresenter;
  }
}
