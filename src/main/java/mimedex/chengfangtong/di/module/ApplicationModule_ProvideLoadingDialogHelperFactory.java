/*
 * Adapts provideLoadingDialogHelper to a Factory. This class caches nothing, so each get() yields
 * a new LoadingDialogHelper unless a caching provider wraps it. A null result throws
 * NullPointerException with the message below.
 */
package mimedex.chengfangtong.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mimedex.chengfangtong.util.LoadingDialogHelper;

public final class ApplicationModule_ProvideLoadingDialogHelperFactory implements Factory<LoadingDialogHelper>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoadingDialogHelperFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public LoadingDialogHelper get()
  {
    return Preconditions.checkNotNull(
        module.provideLoadingDialogHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideLoadingDialogHelperFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideLoadingDialogHelperFactory(module);
  }

  /**
   * Static route to the same provider method for a given module instance, without building a
   * factory.
   */
  public static LoadingDialogHelper proxyProvideLoadingDialogHelper(ApplicationModule instance)
  {
    return Preconditions.checkNotNull(
        instance.provideLoadingDialogHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
