/*
 * Adapts ApplicationModule.provideApiservice to a Factory. This class caches nothing, so each
 * get() calls the module again, which runs ApiManger.init() each time. A null result throws
 * NullPointerException with the message below.
 */
package mimedex.chengfangtong.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mimedex.chengfangtong.api.ApiService;

public final class ApplicationModule_ProvideApiserviceFactory implements Factory<ApiService>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvideApiserviceFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public ApiService get()
  {
    return Preconditions.checkNotNull(module.provideApiservice(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApiserviceFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideApiserviceFactory(module);
  }

  /**
   * Static route to the same provider method for a given module instance, with the same null check
   * and without building a factory.
   */
  public static ApiService proxyProvideApiservice( ApplicationModule instance)
  {
    return Preconditions.checkNotNull(instance.provideApiservice(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
