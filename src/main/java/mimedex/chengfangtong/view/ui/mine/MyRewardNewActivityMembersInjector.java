/*
 * Injects a MyRewardNewActivity with the App instance only, placed in the inherited field through
 * BaseActivity_MembersInjector. The provider is held from construction, injectMembers casts its
 * argument and forwards it to inject, and there is no static setter.
 */
package mimedex.chengfangtong.view.ui.mine;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class MyRewardNewActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  public MyRewardNewActivityMembersInjector(Provider<App> appProvider) {  
    this.appProvider = appProvider;
  }

  public static dagger.MembersInjector<MyRewardNewActivity> create(Provider<App> appProvider) {
    return new MyRewardNewActivityMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((MyRewardNewActivity) instance);
  }

  public void inject(MyRewardNewActivity instance) {
    // Reads the provider anew on each call.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
