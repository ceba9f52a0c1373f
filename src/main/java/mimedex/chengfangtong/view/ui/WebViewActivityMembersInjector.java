/*
 * Dagger injector for WebViewActivity that fills only the App field inherited from the base
 * activity. The activity has no injected fields of its own.
 */
package mimedex.chengfangtong.view.ui;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.base.BaseActivity_MembersInjector;

public final class WebViewActivityMembersInjector implements dagger.MembersInjector<WebViewActivity> {
  private final Provider<App> appProvider;

  public WebViewActivityMembersInjector(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  public static dagger.MembersInjector<WebViewActivity> create(Provider<App> appProvider) {
      return new WebViewActivityMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Reads the App provider once per injection and hands the value to the shared base-activity
    // injector.
    BaseActivity_MembersInjector.injectApp(instance, appProvider.get());
  }

}
