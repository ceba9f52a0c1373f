/*
 * Fills the presenter field of a CertificationActivity with a BankCardPresenter, the same
 * presenter type the bank-card activities in this package use. injectMembers narrows its argument
 * by cast and forwards it to inject, and injectPresenter writes a supplied presenter instead.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.BankCardPresenter;

import javax.inject.Provider;

public final class CertificationActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<BankCardPresenter> presenterProvider;

  public CertificationActivityMembersInjector(Provider<BankCardPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<CertificationActivity> create(Provider<BankCardPresenter> presenterProvider) {
    return new CertificationActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((CertificationActivity) instance);
  }

  public void inject(CertificationActivity instance) {
    // One get() per inject call; the provider's binding decides whether the instance is new.
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectPresenter(CertificationActivity instance, BankCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
