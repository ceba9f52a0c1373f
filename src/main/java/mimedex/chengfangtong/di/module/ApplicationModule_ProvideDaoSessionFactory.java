/*
 * Adapts provideDaoSession to a Factory that needs a DaoMaster. get() first pulls a DaoMaster from
 * the supplied provider, then asks the module for a session on it. Whether sessions share one
 * master depends on that provider: a caching one yields one master, while a plain
 * ApplicationModule_ProvideDaoMasterFactory opens a new one per call.
 */
package mimedex.chengfangtong.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mimedex.chengfangtong.model.DaoMaster;
import mimedex.chengfangtong.model.DaoSession;

public final class ApplicationModule_ProvideDaoSessionFactory implements Factory<DaoSession>
{
  private final ApplicationModule module;

  private final Provider<DaoMaster> daoMasterProvider;

  public ApplicationModule_ProvideDaoSessionFactory(ApplicationModule module, Provider<DaoMaster> daoMasterProvider)
  {
    this.module = module;
    this.daoMasterProvider = daoMasterProvider;
  }

  @Override
  public DaoSession get()
  {
    return Preconditions.checkNotNull(
        module.provideDaoSession(daoMasterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideDaoSessionFactory create(ApplicationModule module,
      Provider<DaoMaster> daoMasterProvider)
  {
    return new ApplicationModule_ProvideDaoSessionFactory(module, daoMasterProvider);
  }

  /**
   * Takes the DaoMaster directly instead of through a provider, with the same null check.
   */
  public static DaoSession proxyProvideDaoSession(ApplicationModule instance, DaoMaster daoMaster)
  {
    return Preconditions.checkNotNull(instance.provideDaoSession(daoMaster), "Cannot return null from a non-@Nullable @Provides method");
  }
}
