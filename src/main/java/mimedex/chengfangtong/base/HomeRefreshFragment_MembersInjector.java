/*
 * Dagger members injector for HomeRefreshFragment that fills two fields: the inherited App through
 * BaseFragment_MembersInjector, then the presenter through its own static setter.
 */
package mimedex.chengfangtong.base;

import app.presenter.HomeInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import mimedex.chengfangtong.App;

public final class HomeRefreshFragment_MembersInjector implements MembersInjector<HomeRefreshFragment> {
  private final Provider<App> appProvider;

  private final Provider<HomeInfoPresenter> refreshListPresenterProvider;

  public HomeRefreshFragment_MembersInjector(
      Provider<App> appProvider, Provider<HomeInfoPresenter> refreshListPresenterProvider) {
    this.appProvider = appProvider;
    this.refreshListPresenterProvider = refreshListPresenterProvider;
  }

  public static MembersInjector<HomeRefreshFragment> create(
      Provider<App> appProvider, Provider<HomeInfoPresenter> refreshListPresenterProvider) {
    return new HomeRefreshFragment_MembersInjector(appProvider, refreshListPresenterProvider);
  }

  @Override
  public void injectMembers(HomeRefreshFragment instance) {
    // App is set first, then the presenter; each provider is asked for a value on every injection.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectRefreshListPresenter(instance, refreshListPresenterProvider.get());
  }

  /**
   * Static so a subclass injector can set the inherited presenter field, the same way this class
   * reuses injectApp.
   */
  public static void injectRefreshListPresenter(
      HomeRefreshFragment instance, HomeInfoPresenter refreshListPresenter) {
    instance.refreshListPresenter = refreshListPresenter;
  }
}
