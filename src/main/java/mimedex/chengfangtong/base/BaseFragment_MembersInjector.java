/*
 * Dagger members injector that assigns the App field of a BaseFragment from a provider; the
 * HomeRefreshFragment injector reuses the static injectApp for its inherited field.
 */
package mimedex.chengfangtong.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import mimedex.chengfangtong.App;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<App> appProvider;

  public BaseFragment_MembersInjector(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<App> appProvider) {    
      return new BaseFragment_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {    
    // A value is requested from the provider on each injection.
    injectApp(instance, appProvider.get());
  }

  public static void injectApp(BaseFragment instance, App app) {
    instance.app = app;
  }
}
