/*
 * Root @Singleton graph built from ApplicationModule; its provision methods are all that dependent
 * components like ActivityComponent can reach.
 */
package mimedex.chengfangtong.di.component;

import dagger.Component;

import javax.inject.Singleton;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.api.ApiService;
import mimedex.chengfangtong.di.module.ApplicationModule;
import mimedex.chengfangtong.model.DaoMaster;
import mimedex.chengfangtong.model.DaoSession;
import mimedex.chengfangtong.util.CacheHelper;
import mimedex.chengfangtong.util.DbHelper;
import mimedex.chengfangtong.util.LoadingDialogHelper;
import mimedex.chengfangtong.util.compressimage.CompressImageProxyService;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {
    // Fill fields on objects Dagger does not construct: App gets LoadingDialogHelper, CacheHelper
    // gets ApiService, DbHelper gets DaoMaster and DaoSession.
    void inject(App app);
    void inject(CacheHelper cacheHelper);
    void inject(DbHelper dbHelper);


    App getApp();

    LoadingDialogHelper LoadingDialogHelper();

    ApiService getApiService();

    DaoMaster DaoMaster();

    DaoSession DaoSession();

    CompressImageProxyService compressImageProxyService();
}
