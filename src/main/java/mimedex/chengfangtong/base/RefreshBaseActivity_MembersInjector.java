/*
 * Dagger members injector for RefreshBaseActivity that fills three fields from their providers:
 * the App through BaseActivity's injector, then apiService and refreshListPresenter.
 */
package mimedex.chengfangtong.base;

import dagger.MembersInjector;

import app.presenter.PageListPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.api.ApiService;

public final class RefreshBaseActivity_MembersInjector implements MembersInjector<RefreshBaseActivity> {
  private final Provider<App> appProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PageListPresenter> refreshListPresenterProvider;

  /**
   * Keeps the providers; no instance is fetched until injectMembers runs.
   */
  public RefreshBaseActivity_MembersInjector(
      Provider<App> appProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PageListPresenter> refreshListPresenterProvider) {
    this.appProvider = appProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.refreshListPresenterProvider = refreshListPresenterProvider;
  }

  public static MembersInjector<RefreshBaseActivity> create(
      Provider<App> appProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PageListPresenter> refreshListPresenterProvider) {
    return new RefreshBaseActivity_MembersInjector(
        appProvider, apiServiceProvider, refreshListPresenterProvider);
  }

  @Override
  public void injectMembers(RefreshBaseActivity instance) {
    // A fresh get() is made for each field on every injection, so each provider's scope decides
    // whether the activity receives shared or new instances.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectRefreshListPresenter(instance, refreshListPresenterProvider.get());
  }

  /**
   * Static helpers write the protected fields directly, so they can be called with any
   * RefreshBaseActivity, subclasses included.
   */
  public static void injectApiService(RefreshBaseActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  /**
   * Used by injectMembers to set the presenter that initRefreshLayout attaches and onDestroy
   * detaches.
   */
  public static void injectRefreshListPresenter(
      RefreshBaseActivity instance, PageListPresenter refreshListPresenter) {
    instance.refreshListPresenter = refreshListPresenter;
  }
}
