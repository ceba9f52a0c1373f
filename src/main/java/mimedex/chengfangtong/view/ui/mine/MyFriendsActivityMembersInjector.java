/*
 * Injects a MyFriendsActivity only through its base classes: the App via
 * BaseActivity_MembersInjector, then the ApiService and a PageListPresenter via
 * RefreshBaseActivity_MembersInjector. The activity has no field of its own to fill, so there is
 * no static setter. injectMembers casts its argument and calls inject, which reads each provider
 * once.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.PageListPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;
import mimedex.chengfangtong.base.RefreshBaseActivity_MembersInjector;

public final class MyFriendsActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Feeds the refresh-list presenter on the RefreshBaseActivity level.
   */
  private final Provider<PageListPresenter> refreshListPresenterProvider;

  public MyFriendsActivityMembersInjector(Provider<App> appProvider, Provider<ApiService> apiServiceProvider, Provider<PageListPresenter> refreshListPresenterProvider) {  
    this.appProvider = appProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.refreshListPresenterProvider = refreshListPresenterProvider;
  }

  public static dagger.MembersInjector<MyFriendsActivity> create(Provider<App> appProvider, Provider<ApiService> apiServiceProvider, Provider<PageListPresenter> refreshListPresenterProvider) {
    return new MyFriendsActivityMembersInjector(appProvider, apiServiceProvider, refreshListPresenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((MyFriendsActivity) instance);
  }

  public void inject(MyFriendsActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Set after the App field so the hierarchy is filled from the base class down.
    RefreshBaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    RefreshBaseActivity_MembersInjector.injectRefreshListPresenter(instance, refreshListPresenterProvider.get());
  }
}
