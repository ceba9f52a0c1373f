/*
 * Dagger members injector that assigns the App field of a BaseActivity from a provider. Subclass
 * injectors reuse the static injectApp, which is how AutoLayoutActivity gets its app.
 */
package mimedex.chengfangtong.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import mimedex.chengfangtong.App;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<App> appProvider;

  public BaseActivity_MembersInjector(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<App> appProvider) {    
      return new BaseActivity_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {    
    injectApp(instance, appProvider.get());
  }

  public static void injectApp(BaseActivity instance, App app) {
    instance.app = app;
  }
}
