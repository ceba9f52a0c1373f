/*
 * Implements ApplicationComponent by wrapping each ApplicationModule factory in a DoubleCheck
 * provider, so every binding is created lazily on first request and then shared for the
 * component's lifetime. The Builder checks that a module was supplied and passes it to initialize,
 * which wires the providers once; the provision getters and the private inject helpers then read
 * from those same providers. DaoSession is the only binding built from another: its factory
 * receives the DaoMaster provider, so the getters and DbHelper injection all see one DaoMaster.
 */
package mimedex.chengfangtong.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.AppMembersInjector;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.di.module.ApplicationModule;
import mimedex.chengfangtong.di.module.ApplicationModule_ProvideApiserviceFactory;
import mimedex.chengfangtong.di.module.ApplicationModule_ProvideAppFactory;
import mimedex.chengfangtong.di.module.ApplicationModule_ProvideCompressServiceFactory;
import mimedex.chengfangtong.di.module.ApplicationModule_ProvideDaoMasterFactory;
import mimedex.chengfangtong.di.module.ApplicationModule_ProvideDaoSessionFactory;
import mimedex.chengfangtong.di.module.ApplicationModule_ProvideLoadingDialogHelperFactory;
import mimedex.chengfangtong.model.DaoMaster;
import mimedex.chengfangtong.model.DaoSession;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.CacheHelper_MembersInjector;
import mimedex.chengfangtong.util.DbHelper;
import mimedex.chengfangtong.util.DbHelper_MembersInjector;
import mimedex.chengfangtong.util.LoadingDialogHelper;
import mimedex.chengfangtong.util.compressimage.CompressImageProxyService;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ApiService> provideApiserviceProvider;

  private Provider<LoadingDialogHelper> provideLoadingDialogHelperProvider;

  private Provider<DaoMaster> provideDaoMasterProvider;

  private Provider<DaoSession> provideDaoSessionProvider;

  private Provider<App> provideAppProvider;

  private Provider<CompressImageProxyService> provideCompressServiceProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: provideDaoMasterProvider must be set before the DaoSession factory
   * is created, because that factory receives the field's current value, and moving it later would
   * pass null.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck makes the first get() call the module method and return that same object on
    // every later call, locking so concurrent first calls still yield one instance.
    this.provideApiserviceProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApiserviceFactory.create(builder.applicationModule));

    this.provideLoadingDialogHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLoadingDialogHelperFactory.create(builder.applicationModule));

    this.provideDaoMasterProvider =
        DoubleCheck.provider(ApplicationModule_ProvideDaoMasterFactory.create(builder.applicationModule));

    this.provideDaoSessionProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDaoSessionFactory.create(
                builder.applicationModule, provideDaoMasterProvider));

    this.provideAppProvider =
        DoubleCheck.provider(ApplicationModule_ProvideAppFactory.create(builder.applicationModule));

    this.provideCompressServiceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCompressServiceFactory.create(builder.applicationModule));
  }

  @Override
  public CompressImageProxyService compressImageProxyService() {
    // Returns the cached singleton; two calls give the identical object.
    return provideCompressServiceProvider.get();
  }

  @Override
  public ApiService getApiService() {
    return provideApiserviceProvider.get();
  }

  @Override
  public void inject(CacheHelper cacheHelper) {
    injectCacheHelper(cacheHelper);
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  @Override
  public LoadingDialogHelper LoadingDialogHelper() {
    return provideLoadingDialogHelperProvider.get();
  }

  @Override
  public DaoMaster DaoMaster() {
    return provideDaoMasterProvider.get();
  }

  @Override
  public DaoSession DaoSession() {
    return provideDaoSessionProvider.get();
  }

  @Override
  public App getApp() {
    return provideAppProvider.get();
  }

  @Override
  public void inject(DbHelper dbHelper) {
    injectDbHelper(dbHelper);
  }

  /**
   * Values are fetched at injection time, so injecting a CacheHelper is what first creates the
   * ApiService if nothing asked for it earlier.
   */
  private CacheHelper injectCacheHelper(CacheHelper instance) {
    CacheHelper_MembersInjector.injectApiService(instance, provideApiserviceProvider.get());
    return instance;
  }

  private App injectApp(App instance) {
    AppMembersInjector.injectLoadingDialogHelper(instance, provideLoadingDialogHelperProvider.get());
    return instance;
  }

  private DbHelper injectDbHelper(DbHelper instance) {
    // DbHelper gets the DaoMaster first; the DaoSession that follows was built from that same
    // cached DaoMaster, so the two stay paired.
    DbHelper_MembersInjector.injectDaoMaster(instance, provideDaoMasterProvider.get());
    DbHelper_MembersInjector.injectDaoSession(instance, provideDaoSessionProvider.get());
    return instance;
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Fails fast: builder().build() without applicationModule(...) throws IllegalStateException
      // with the module's canonical class name followed by " must be set".
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull rejects null here with a NullPointerException, so build()'s null test only
      // catches the case where this setter was never called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
