/*
 * Dagger members injector for App. It holds a LoadingDialogHelper provider and, on each
 * injectMembers call, asks that provider for a value and writes it into the public
 * loadingDialogHelper field of the App.
 */
package mimedex.chengfangtong;

import dagger.MembersInjector;

import javax.inject.Provider;

import mimedex.chengfangtong.util.LoadingDialogHelper;

public final class AppMembersInjector implements MembersInjector<App> {
  private final Provider<LoadingDialogHelper> loadingDialogHelperProvider;

  public AppMembersInjector(
      Provider<LoadingDialogHelper> loadingDialogHelperProvider) {
    this.loadingDialogHelperProvider = loadingDialogHelperProvider;
  }

  public static MembersInjector<App> create(
      Provider<LoadingDialogHelper> loadingDialogHelperProvider) {
    return new AppMembersInjector(loadingDialogHelperProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectLoadingDialogHelper(instance, loadingDialogHelperProvider.get());
  }

  /**
   * It is static so a caller can set the field directly from a helper it already has, without a
   * provider.
   */
  public static void injectLoadingDialogHelper(
      App instance, LoadingDialogHelper loadingDialogHelper) {
    instance.loadingDialogHelper = loadingDialogHelper;
  }
}
