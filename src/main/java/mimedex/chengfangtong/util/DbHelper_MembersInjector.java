/*
 * Fills DbHelper's two package-private injected fields from providers. create builds an injector
 * around a DaoMaster provider and a DaoSession provider. injectMembers pulls one value from each
 * provider and assigns it through the static inject methods, which can also be called directly to
 * set a single field.
 */
package mimedex.chengfangtong.util;

import dagger.MembersInjector;

import javax.inject.Provider;

import mimedex.chengfangtong.model.DaoMaster;
import mimedex.chengfangtong.model.DaoSession;

public final class DbHelper_MembersInjector implements MembersInjector<DbHelper> {
    private final Provider<DaoMaster> daoMasterProvider;
    private final Provider<DaoSession> daoSessionProvider;

    public DbHelper_MembersInjector(Provider<DaoMaster> daoMasterProvider, Provider<DaoSession> daoSessionProvider) {
        this.daoMasterProvider = daoMasterProvider;
        this.daoSessionProvider = daoSessionProvider;
    }

    public static MembersInjector<DbHelper> create(Provider<DaoMaster> daoMasterProvider, Provider<DaoSession> daoSessionProvider) {
        return new DbHelper_MembersInjector(daoMasterProvider, daoSessionProvider);
    }

    @Override
    public void injectMembers(DbHelper instance) {
        // Each injectMembers call asks the providers again, so which instances are received
        // depends on how the providers are scoped.
        injectDaoMaster(instance, daoMasterProvider.get());
        injectDaoSession(instance, daoSessionProvider.get());
    }

    public static void injectDaoMaster(DbHelper instance, DaoMaster daoMaster) {
        instance.daoMaster = daoMaster;
    }

    public static void injectDaoSession(DbHelper instance, DaoSession daoSession) {
        instance.daoSession = daoSession;
    }
}
