/*
 * Injects a MyNicknameActivity with the App instance, through BaseActivity_MembersInjector, and a
 * PersonInfoPresenter stored in its presenter field. Both providers are fixed at construction.
 * injectMembers casts its untyped argument and forwards it to inject, and injectPresenter writes a
 * supplied presenter directly without touching the App field.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.PersonInfoPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class MyNicknameActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<PersonInfoPresenter> presenterProvider;

  public MyNicknameActivityMembersInjector(Provider<App> appProvider, Provider<PersonInfoPresenter> presenterProvider) {  
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<MyNicknameActivity> create(Provider<App> appProvider, Provider<PersonInfoPresenter> presenterProvider) {
    return new MyNicknameActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((MyNicknameActivity) instance);
  }

  public void inject(MyNicknameActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // Set after the inherited field; a fresh get() runs on each inject call.
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectPresenter(MyNicknameActivity instance, PersonInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
