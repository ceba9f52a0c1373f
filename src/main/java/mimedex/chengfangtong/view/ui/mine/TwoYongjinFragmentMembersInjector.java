/*
 * Injects a fragment rather than an activity, so the App goes through the base-fragment injector.
 * The commission presenter from presenterProvider is then written to the fragment's presenter
 * field. create stores both providers; injectMembers runs the two steps in order, and
 * injectPresenter sets only the presenter.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.SecondCommissionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseFragment_MembersInjector;

public final class TwoYongjinFragmentMembersInjector implements MembersInjector<TwoYongjinFragment> {
  private final Provider<App> appProvider;

  private final Provider<SecondCommissionPresenter> presenterProvider;

  public TwoYongjinFragmentMembersInjector(Provider<App> appProvider, Provider<SecondCommissionPresenter> presenterProvider) {
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TwoYongjinFragment> create(Provider<App> appProvider, Provider<SecondCommissionPresenter> presenterProvider) {
      return new TwoYongjinFragmentMembersInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TwoYongjinFragment instance) {
    // The fragment base class has its own injector, separate from the activity one used by the
    // other injectors here.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TwoYongjinFragment instance, SecondCommissionPresenter presenter) {
    instance.presenter = presenter;
  }
}
