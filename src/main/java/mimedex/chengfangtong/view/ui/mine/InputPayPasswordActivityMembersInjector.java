/*
 * Injects an InputPayPasswordActivity with the App instance, through BaseActivity_MembersInjector,
 * and a WithdrawDetailPresenter in its presenter field. The two providers come in through the
 * constructor or create. injectMembers casts its untyped argument and then calls inject, and
 * injectPresenter assigns a given presenter without consulting the stored provider.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.WithdrawDetailPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class InputPayPasswordActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<WithdrawDetailPresenter> presenterProvider;

  public InputPayPasswordActivityMembersInjector(Provider<App> appProvider, Provider<WithdrawDetailPresenter> presenterProvider) {  
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<InputPayPasswordActivity> create(Provider<App> appProvider, Provider<WithdrawDetailPresenter> presenterProvider) {
    return new InputPayPasswordActivityMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((InputPayPasswordActivity) instance);
  }

  public void inject(InputPayPasswordActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
    // The presenter is set after the inherited App field, following the class hierarchy from the
    // base down.
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectPresenter(InputPayPasswordActivity instance, WithdrawDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
