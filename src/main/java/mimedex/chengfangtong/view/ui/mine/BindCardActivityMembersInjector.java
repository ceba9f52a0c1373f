/*
 * Assigns a BankCardPresenter to the presenter field of a BindCardActivity, the one field this
 * injector touches. The provider is fixed at construction; injectMembers casts and calls inject,
 * while injectPresenter sets a presenter passed in by the caller.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.BankCardPresenter;

import javax.inject.Provider;

public final class BindCardActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<BankCardPresenter> presenterProvider;

  public BindCardActivityMembersInjector(Provider<BankCardPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<BindCardActivity> create(Provider<BankCardPresenter> presenterProvider) {
    return new BindCardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((BindCardActivity) instance);
  }

  public void inject(BindCardActivity instance) {
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectPresenter(BindCardActivity instance, BankCardPresenter presenter) {
    // Skips the stored provider entirely.
    instance.presenter = presenter;
  }
}
