/*
 * Dagger members injector for AutoLayoutActivity: that class declares no injected fields of its
 * own, so injection only fills the inherited app field through the shared BaseActivity injector
 * helper.
 */
package mimedex.chengfangtong.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import mimedex.chengfangtong.App;

public final class AutoLayoutActivity_MembersInjector implements MembersInjector<AutoLayoutActivity> {
  private final Provider<App> appProvider;

  public AutoLayoutActivity_MembersInjector(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<AutoLayoutActivity> create(Provider<App> appProvider) {
    return new AutoLayoutActivity_MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(AutoLayoutActivity instance) {
    // Asks the provider for App on every injection.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
