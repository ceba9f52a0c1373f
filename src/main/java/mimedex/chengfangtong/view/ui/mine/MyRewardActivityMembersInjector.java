/*
 * Injects a MyRewardActivity, whose one injected value is the App instance, set on the inherited
 * field through BaseActivity_MembersInjector. injectMembers casts and delegates to inject; there
 * is no presenter and no static setter.
 */
package mimedex.chengfangtong.view.ui.mine;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class MyRewardActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  public MyRewardActivityMembersInjector(Provider<App> appProvider) {  
    this.appProvider = appProvider;
  }

  public static dagger.MembersInjector<MyRewardActivity> create(Provider<App> appProvider) {
    return new MyRewardActivityMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any other type fails this cast with ClassCastException.
    inject((MyRewardActivity) instance);
  }

  public void inject(MyRewardActivity instance) {
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
