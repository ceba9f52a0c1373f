/*
 * Adapts provideCompressService to a Factory. This class keeps no cached value, so every get()
 * builds a new CompressImageProxy and proxy service; only a caching provider around it would reuse
 * one. A null result throws NullPointerException.
 */
package mimedex.chengfangtong.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mimedex.chengfangtong.util.compressimage.CompressImageProxyService;

public final class ApplicationModule_ProvideCompressServiceFactory implements Factory<CompressImageProxyService>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvideCompressServiceFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public CompressImageProxyService get()
  {
    return Preconditions.checkNotNull(module.provideCompressService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideCompressServiceFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideCompressServiceFactory(module);
  }

  /**
   * Calls the provider method on the given module directly, with the same null check.
   */
  public static CompressImageProxyService proxyProvideCompressService( ApplicationModule instance)
  {
    return Preconditions.checkNotNull(instance.provideCompressService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
