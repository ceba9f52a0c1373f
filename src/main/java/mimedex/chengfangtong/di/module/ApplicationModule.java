/*
 * Supplies application-wide objects: the App itself, a loading-dialog helper, the network
 * ApiService, a database master and session, and an image-compression service. The DaoSession
 * binding takes the DaoMaster binding as input, so the database is opened before a session is
 * made. Each provider is @Singleton, so a component keeps one value per binding.
 */
package mimedex.chengfangtong.di.module;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.model.DaoMaster;
import mimedex.chengfangtong.model.DaoSession;
import mimedex.chengfangtong.util.LoadingDialogHelper;
import mimedex.chengfangtong.util.compressimage.CompressImageProxy;
import mimedex.chengfangtong.util.compressimage.CompressImageProxyService;
import mimedex.chengfangtong.util.compressimage.DefaultCompressResultFactory;

@Module
public class ApplicationModule {
  private final App app;

  public ApplicationModule(App application) {
    this.app = application;
  }

  @Provides
  @Singleton
  public App provideApp() {
    return app;
  }

  @Provides
  @Singleton
  public LoadingDialogHelper provideLoadingDialogHelper() {
    return new LoadingDialogHelper();
  }

  @Provides
  @Singleton
  public ApiService provideApiservice() {
    // ApiManger must be initialised before it is asked for the service.
    ApiManger.init();
    return ApiManger.getApiService();
  }

  @Provides
  @Singleton
  public DaoMaster provideDaoMaster() {
    // Opens or creates the database named "info_db" with no custom cursor factory; the
    // getWritableDatabase call below does the actual opening.
    DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(app,"info_db",null);
    DaoMaster daoMaster = new DaoMaster(helper.getWritableDatabase());
    return daoMaster;
  }

  @Provides
  @Singleton
  public DaoSession provideDaoSession(DaoMaster daoMaster) {
    DaoSession daoSession = daoMaster.newSession();
    return daoSession;
  }

  @Provides
  @Singleton
  public CompressImageProxyService provideCompressService() {
    CompressImageProxy compressImageProxy=new CompressImageProxy();
    DefaultCompressResultFactory defaultFactory=new DefaultCompressResultFactory();
    // The result converter has to be set before the proxy is created from the
    // CompressImageProxyService interface.
    compressImageProxy.setResultConverter(defaultFactory.creat());
    return compressImageProxy.getProxyService(CompressImageProxyService.class);
  }
}
