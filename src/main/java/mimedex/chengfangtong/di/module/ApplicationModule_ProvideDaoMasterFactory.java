/*
 * Adapts provideDaoMaster to a Factory. Because nothing is cached here, each get() opens the
 * database and makes a new DaoMaster, and a null result throws NullPointerException.
 * proxyProvideDaoMaster does the same for a module passed in.
 */
package mimedex.chengfangtong.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mimedex.chengfangtong.model.DaoMaster;

public final class ApplicationModule_ProvideDaoMasterFactory implements Factory<DaoMaster>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvideDaoMasterFactory(ApplicationModule module)
  {
    this.module = module;
  }

  @Override
  public DaoMaster get()
  {
    return Preconditions.checkNotNull(module.provideDaoMaster(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideDaoMasterFactory create(ApplicationModule module)
  {
    return new ApplicationModule_ProvideDaoMasterFactory(module);
  }

  public static DaoMaster proxyProvideDaoMaster( ApplicationModule instance)
  {
    return Preconditions.checkNotNull(instance.provideDaoMaster(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
