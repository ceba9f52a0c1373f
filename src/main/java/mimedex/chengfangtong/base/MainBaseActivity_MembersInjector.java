/*
 * Dagger members injector for MainBaseActivity: injectMembers takes an App from the provider and
 * hands it to BaseActivity's injector, the only field it sets.
 */
package mimedex.chengfangtong.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import mimedex.chengfangtong.App;

public final class MainBaseActivity_MembersInjector implements MembersInjector<MainBaseActivity> {
  private final Provider<App> appProvider;

  public MainBaseActivity_MembersInjector(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<MainBaseActivity> create(Provider<App> appProvider) {
    return new MainBaseActivity_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(MainBaseActivity instance) {
    // A fresh get() is made on every call, so the provider's scoping decides whether instances
    // share one App.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
