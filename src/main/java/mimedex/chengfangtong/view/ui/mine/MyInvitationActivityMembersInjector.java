/*
 * Injects a MyInvitationActivity only at its base-class levels: BaseActivity_MembersInjector
 * receives the App, and RefreshBaseActivity_MembersInjector receives an ApiService and a
 * PageListPresenter. No subclass field is filled and no static setter is offered. injectMembers is
 * the untyped entry point, casting before it calls inject, which reads each of the three providers
 * once.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.PageListPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;
import mimedex.chengfangtong.base.RefreshBaseActivity_MembersInjector;

public final class MyInvitationActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  /**
   * Supplies the ApiService placed on the RefreshBaseActivity level.
   */
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Supplies the PageListPresenter placed on the RefreshBaseActivity level.
   */
  private final Provider<PageListPresenter> refreshListPresenterProvider;

  public MyInvitationActivityMembersInjector(Provider<App> appProvider, Provider<ApiService> apiServiceProvider, Provider<PageListPresenter> refreshListPresenterProvider) {  
    this.appProvider = appProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.refreshListPresenterProvider = refreshListPresenterProvider;
  }

  public static dagger.MembersInjector<MyInvitationActivity> create(Provider<App> appProvider, Provider<ApiService> apiServiceProvider, Provider<PageListPresenter> refreshListPresenterProvider) {
    return new MyInvitationActivityMembersInjector(appProvider, apiServiceProvider, refreshListPresenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((MyInvitationActivity) instance);
  }

  public void inject(MyInvitationActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The order runs from the outermost base class inward.
    RefreshBaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    RefreshBaseActivity_MembersInjector.injectRefreshListPresenter(instance, refreshListPresenterProvider.get());
  }
}
