/*
 * Adapts ApplicationModule.provideApp to a Factory: get() returns the module's App and throws
 * NullPointerException if it is null. create() matches the constructor, and proxyProvideApp
 * applies the same check to any given module.
 */
package mimedex.chengfangtong.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mimedex.chengfangtong.App;

public final class ApplicationModule_ProvideAppFactory implements Factory<App>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public App get()
  {
    return Preconditions.checkNotNull(module.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAppFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideAppFactory(module);
  }

  public static App proxyProvideApp( ApplicationModule instance)
  {
    return Preconditions.checkNotNull(instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
