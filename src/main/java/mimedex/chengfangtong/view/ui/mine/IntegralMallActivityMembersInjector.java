/*
 * Injects an IntegralMallActivity across three levels of its hierarchy, in order: the App through
 * BaseActivity_MembersInjector, then the ApiService and a PageListPresenter through
 * RefreshBaseActivity_MembersInjector, and last a HomePresenter into the activity's own presenter
 * field. Each provider is read once per inject call. injectMembers casts and delegates, and
 * injectPresenter sets only the subclass presenter.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.HomePresenter;
import app.presenter.PageListPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;
import mimedex.chengfangtong.base.RefreshBaseActivity_MembersInjector;

public final class IntegralMallActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Provides the PageListPresenter handed to the RefreshBaseActivity level as its refresh-list
   * presenter.
   */
  private final Provider<PageListPresenter> refreshListPresenterProvider;

  /**
   * Provides the HomePresenter for the activity's own presenter field, separate from the
   * PageListPresenter above.
   */
  private final Provider<HomePresenter> presenterProvider;

  public IntegralMallActivityMembersInjector(Provider<App> appProvider, Provider<ApiService> apiServiceProvider, Provider<PageListPresenter> refreshListPresenterProvider, Provider<HomePresenter> presenterProvider) {  
    this.appProvider = appProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.refreshListPresenterProvider = refreshListPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<IntegralMallActivity> create(Provider<App> appProvider, Provider<ApiService> apiServiceProvider, Provider<PageListPresenter> refreshListPresenterProvider, Provider<HomePresenter> presenterProvider) {
    return new IntegralMallActivityMembersInjector(appProvider, apiServiceProvider, refreshListPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((IntegralMallActivity) instance);
  }

  public void inject(IntegralMallActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Both RefreshBaseActivity fields are set after the BaseActivity one and before the subclass
    // field, matching the inheritance order.
    RefreshBaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    RefreshBaseActivity_MembersInjector.injectRefreshListPresenter(instance, refreshListPresenterProvider.get());
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectPresenter(IntegralMallActivity instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
