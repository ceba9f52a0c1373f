/*
 * Injects a MyCustomerActivity with the App instance, handed to BaseActivity_MembersInjector for
 * the inherited field, and a MyCustomerPresenter in its presenter field. injectMembers casts its
 * untyped argument and forwards it to inject, and injectPresenter assigns a caller-supplied
 * presenter without using the provider.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.MyCustomerPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class MyCustomerActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<MyCustomerPresenter> presenterProvider;

  public MyCustomerActivityMembersInjector(Provider<App> appProvider, Provider<MyCustomerPresenter> presenterProvider) {  
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<MyCustomerActivity> create(Provider<App> appProvider, Provider<MyCustomerPresenter> presenterProvider) {
    return new MyCustomerActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((MyCustomerActivity) instance);
  }

  public void inject(MyCustomerActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // get() runs on every inject, so injecting the same activity again replaces the presenter with
    // whatever the provider then returns.
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectPresenter(MyCustomerActivity instance, MyCustomerPresenter presenter) {
    instance.presenter = presenter;
  }
}
