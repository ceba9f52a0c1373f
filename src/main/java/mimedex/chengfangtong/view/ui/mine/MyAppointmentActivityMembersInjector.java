/*
 * Injects a MyAppointmentActivity level by level: the App through BaseActivity_MembersInjector,
 * the ApiService and a PageListPresenter through RefreshBaseActivity_MembersInjector, then a
 * CancelAppointPresenter into its own presenter field. The four providers are captured at
 * construction and each is read once per inject call. injectMembers casts its argument, and
 * injectPresenter sets only the subclass presenter.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.CancelAppointPresenter;
import app.presenter.PageListPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;
import mimedex.chengfangtong.base.RefreshBaseActivity_MembersInjector;

public final class MyAppointmentActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  /**
   * Supplies the ApiService stored on the RefreshBaseActivity level, not on the activity itself.
   */
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Supplies the list presenter for the RefreshBaseActivity level; the activity also has a second,
   * separate presenter.
   */
  private final Provider<PageListPresenter> refreshListPresenterProvider;

  private final Provider<CancelAppointPresenter> presenterProvider;

  public MyAppointmentActivityMembersInjector(Provider<App> appProvider, Provider<ApiService> apiServiceProvider, Provider<PageListPresenter> refreshListPresenterProvider, Provider<CancelAppointPresenter> presenterProvider) {  
    this.appProvider = appProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.refreshListPresenterProvider = refreshListPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<MyAppointmentActivity> create(Provider<App> appProvider, Provider<ApiService> apiServiceProvider, Provider<PageListPresenter> refreshListPresenterProvider, Provider<CancelAppointPresenter> presenterProvider) {
    return new MyAppointmentActivityMembersInjector(appProvider, apiServiceProvider, refreshListPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((MyAppointmentActivity) instance);
  }

  public void inject(MyAppointmentActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Inherited fields go in before the subclass presenter, the base class first and then
    // RefreshBaseActivity.
    RefreshBaseActivity_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    RefreshBaseActivity_MembersInjector.injectRefreshListPresenter(instance, refreshListPresenterProvider.get());
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectPresenter(MyAppointmentActivity instance, CancelAppointPresenter presenter) {
    instance.presenter = presenter;
  }
}
