/*
 * Sets the presenter field of an AddBankCardActivity from a BankCardPresenter provider, and fills
 * no inherited field. create wraps the provider, injectMembers casts and delegates to inject, and
 * injectPresenter assigns a given presenter directly.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.BankCardPresenter;

import javax.inject.Provider;

public final class AddBankCardActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<BankCardPresenter> presenterProvider;

  public AddBankCardActivityMembersInjector(Provider<BankCardPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<AddBankCardActivity> create(Provider<BankCardPresenter> presenterProvider) {
    return new AddBankCardActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((AddBankCardActivity) instance);
  }

  public void inject(AddBankCardActivity instance) {
    // get() runs on every inject call, so whether activities share one presenter depends on the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectPresenter(AddBankCardActivity instance, BankCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
