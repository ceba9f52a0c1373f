/*
 * Injects a OneYongjinFragment: the App instance goes through BaseFragment_MembersInjector rather
 * than the activity helper, and then a FirstCommissionPresenter is stored in presenter. create
 * returns the injector typed for OneYongjinFragment. injectMembers casts its argument and forwards
 * it to inject, and injectPresenter sets a supplied presenter.
 */
package mimedex.chengfangtong.view.ui.mine;

import app.presenter.FirstCommissionPresenter;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseFragment_MembersInjector;

public final class OneYongjinPresenterInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  private final Provider<FirstCommissionPresenter> presenterProvider;

  public OneYongjinPresenterInjector(Provider<App> appProvider, Provider<FirstCommissionPresenter> presenterProvider) {  
    this.appProvider = appProvider;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<OneYongjinFragment> create(Provider<App> appProvider, Provider<FirstCommissionPresenter> presenterProvider) {
    return new OneYongjinPresenterInjector(appProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((OneYongjinFragment) instance);
  }

  public void inject(OneYongjinFragment instance) {
    // The inherited App field is set first and the presenter second, in hierarchy order.
    BaseFragment_MembersInjector.injectApp(instance, appProvider.get());
    instance.presenter = presenterProvider.get();
  }
  
  public static void injectPresenter(OneYongjinFragment instance, FirstCommissionPresenter presenter) {
    instance.presenter = presenter;
  }
}
