/*
 * Dagger members injector for PayBaseActivity: injectMembers takes an App from the provider and
 * passes it to BaseActivity's injector, the only field it sets.
 */
package mimedex.chengfangtong.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import mimedex.chengfangtong.App;

public final class PayBaseActivity_MembersInjector implements MembersInjector<PayBaseActivity> {
  private final Provider<App> appProvider;

  public PayBaseActivity_MembersInjector(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<PayBaseActivity> create(Provider<App> appProvider) {
    return new PayBaseActivity_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(PayBaseActivity instance) {
    // get() runs on each injection, so the provider's scope decides whether the same App is
    // reused.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
