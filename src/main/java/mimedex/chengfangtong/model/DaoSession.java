/*
 * Builds the greenDAO data-access objects for CityInfo and ParentCodeInfo on one database. Each
 * DAO gets its own copy of the shared config, with an identity scope of the requested type, and is
 * then registered with the base session under its entity class. clear() empties both identity
 * scopes.
 */
package mimedex.chengfangtong.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 会话控制器
 *
 */
public class DaoSession extends AbstractDaoSession {
    private final DaoConfig cityInfoDaoConfig;
    private final DaoConfig parentCodeInfoDaoConfig;

    private final CityInfoDao cityInfoDao;
    private final ParentCodeInfoDao parentCodeInfoDao;


    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session a private config and cache. The map must hold an entry for
        // CityInfoDao.class, or get returns null and clone throws.
        cityInfoDaoConfig =daoConfigMap.get(CityInfoDao.class).clone();
        cityInfoDaoConfig.initIdentityScope(type);

        parentCodeInfoDaoConfig = daoConfigMap.get(ParentCodeInfoDao.class).clone();
        parentCodeInfoDaoConfig.initIdentityScope(type);

        cityInfoDao = new CityInfoDao(cityInfoDaoConfig,this);
        parentCodeInfoDao = new ParentCodeInfoDao(parentCodeInfoDaoConfig,this);

        registerDao(CityInfo.class,cityInfoDao);
        registerDao(ParentCodeInfo.class,parentCodeInfoDao);
    }

    public void clear(){
        cityInfoDaoConfig.clearIdentityScope();
        parentCodeInfoDaoConfig.clearIdentityScope();
    }

    public CityInfoDao getCityInfoDao(){return cityInfoDao;}
    public ParentCodeInfoDao getParentCodeInfoDao(){return parentCodeInfoDao;}

}
