/*
 * Dagger members injector for RefreshBaseFragment: it sets the App through BaseFragment's injector
 * and then the refreshListPresenter, each from its own provider.
 */
package mimedex.chengfangtong.base;

import dagger.MembersInjector;

import app.presenter.PageListPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;

public final class RefreshBaseFragment_MembersInjector implements MembersInjector<RefreshBaseFragment> {
  private final Provider<App> appProvider;

  private final Provider<PageListPresenter> refreshListPresenterProvider;

  /**
   * Stores the providers only; instances are fetched later, inside injectMembers.
   */
  public RefreshBaseFragment_MembersInjector(
      Provider<App> appProvider, Provider<PageListPresenter> refreshListPresenterProvider) {
    this.appProvider = appProvider;
    this.refreshListPresenterProvider = refreshListPresenterProvider;
  }

  public static MembersInjector<RefreshBaseFragment> create(
      Provider<App> appProvider, Provider<PageListPresenter> refreshListPresenterProvider) {
    return new RefreshBaseFragment_MembersInjector(appProvider, refreshListPresenterProvider);
  }

  @Override
  public void injectMembers(RefreshBaseFragment instance) {
    // Both providers are queried on every injection, so their scopes decide whether fragments
    // share instances.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectRefreshListPresenter(instance, refreshListPresenterProvider.get());
  }

  /**
   * Writes the protected field directly, so it works for any RefreshBaseFragment subclass;
   * onDestroy later detaches what it sets.
   */
  public static void injectRefreshListPresenter(
      RefreshBaseFragment instance, PageListPresenter refreshListPresenter) {
    instance.refreshListPresenter = refreshListPresenter;
  }
}
