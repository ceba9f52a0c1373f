/*
 * Injects an ApplicationForMaidActivity: the App instance is handed to
 * BaseActivity_MembersInjector for the inherited field, then a CommissionPresenter is stored in
 * the activity's presenter field. create is the factory, injectMembers narrows its untyped
 * argument by cast and calls inject, and injectPresenter writes only the presenter.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.CommissionPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class ApplicationForMaidActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<CommissionPresenter> presenterProvider;

  public ApplicationForMaidActivityMembersInjector(Provider<App> appProvider, Provider<CommissionPresenter> presenterProvider) {  
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ApplicationForMaidActivity> create(Provider<App> appProvider, Provider<CommissionPresenter> presenterProvider) {
    return new ApplicationForMaidActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((ApplicationForMaidActivity) instance);
  }

  public void inject(ApplicationForMaidActivity instance) {
    // Base-class field first, subclass field second, following the class hierarchy from the top
    // down.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectPresenter(ApplicationForMaidActivity instance, CommissionPresenter presenter) {
    instance.presenter = presenter;
  }
}
