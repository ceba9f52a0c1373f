/*
 * Injects a CustomerDetailActivity: BaseActivity_MembersInjector receives the App instance for the
 * inherited field, then a CustomerDetailPresenter is placed in presenter. The injector keeps both
 * providers from construction and calls get() on each during inject. injectPresenter sets the
 * presenter alone, and injectMembers is the untyped entry point, cast and then delegated.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.CustomerDetailPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class CustomerDetailActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<CustomerDetailPresenter> presenterProvider;

  public CustomerDetailActivityMembersInjector(Provider<App> appProvider, Provider<CustomerDetailPresenter> presenterProvider) {  
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CustomerDetailActivity> create(Provider<App> appProvider, Provider<CustomerDetailPresenter> presenterProvider) {
    return new CustomerDetailActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((CustomerDetailActivity) instance);
  }

  public void inject(CustomerDetailActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    instance.presenter = presenterProvider.get();
  }
  
  /**
   * Writes only presenter; the inherited App field is left as it was.
   */
  public static void injectPresenter(CustomerDetailActivity instance, CustomerDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
