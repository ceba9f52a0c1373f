/*
 * Injects a HeaderPickerActivity, whose one injected value is the App instance, set through
 * BaseActivity_MembersInjector. There is no presenter and no static setter; injectMembers casts
 * its argument and forwards it to inject.
 */
package mimedex.chengfangtong.view.ui.mine;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class HeaderPickerActivityMembersInjector implements dagger.MembersInjector {
  private final Provider<App> appProvider;

  public HeaderPickerActivityMembersInjector(Provider<App> appProvider) {  
    this.appProvider = appProvider;
  }

  public static dagger.MembersInjector<HeaderPickerActivity> create(Provider<App> appProvider) {
    return new HeaderPickerActivityMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    inject((HeaderPickerActivity) instance);
  }

  public void inject(HeaderPickerActivity instance) {
    // The activity gets no field of its own, only the inherited one.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
  }
}
