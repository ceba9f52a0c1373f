/*
 * Single access point to the greenDAO store for two tables: dictionary entries (ParentCodeInfo)
 * grouped by parent code, and city records (CityInfo) linked by parent number. getInstance creates
 * the one DbHelper lazily. Its constructor has the app's component inject the DaoMaster and
 * DaoSession, then takes both DAOs from that session, so every read and write goes through the
 * shared session. Inserts replace rows that have the same key, and the single-row lookups return
 * "" when nothing matches.
 */
package mimedex.chengfangtong.util;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.Query;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.model.CityInfo;
import mimedex.chengfangtong.model.CityInfoDao;
import mimedex.chengfangtong.model.DaoMaster;
import mimedex.chengfangtong.model.DaoSession;
import mimedex.chengfangtong.model.ParentCodeInfo;
import mimedex.chengfangtong.model.ParentCodeInfoDao;

public class DbHelper {
    /**
     * Package-private so that the members injector in this package can assign it.
     */
    @Inject
    DaoMaster daoMaster;
    @Inject
    DaoSession daoSession;

    private static DbHelper instance;

    /**
     * Double-checked creation: the unlocked check avoids taking the lock after the first call, and
     * the second check inside the lock keeps two threads from both constructing an instance.
     */
    public static DbHelper getInstance() {
        if (instance == null) {
            synchronized (DbHelper.class) {
                if (instance == null) {
                    instance = new DbHelper();
                }
            }
        }
        return instance;
    }

    DbHelper() {
        // Injection has to run first, because the next two lines read daoSession and would fail on
        // null otherwise.
        App.getInstance().getComponent().inject(this);
        parentCodeInfoDao = daoSession.getParentCodeInfoDao();
        cityInfoDao = daoSession.getCityInfoDao();
    }

    private ParentCodeInfoDao parentCodeInfoDao;

    public void insertParentCode(ParentCodeInfo info) {
        // insertOrReplace overwrites an existing row with the same key instead of failing on the
        // duplicate.
        parentCodeInfoDao.insertOrReplace(info);
    }

    public void insertParentCodes(List<ParentCodeInfo> infos) {
        // Writes the whole list in one transaction.
        parentCodeInfoDao.insertOrReplaceInTx(infos);
    }

    public List<ParentCodeInfo> getParentCodeList(String parentCode) {
        return parentCodeInfoDao.queryBuilder()
                               .where(ParentCodeInfoDao.Properties.ParentCode.eq(parentCode))
                               .build()
                               .list();
    }

    public List<ParentCodeInfo> getAllParentCodeList() {
        return parentCodeInfoDao.queryBuilder().build().list();
    }

    public String getParentName(String itemCode, String parentCode) {
        // Both conditions must hold. unique() returns null when no row matches and throws a
        // greenDAO exception when more than one row does.
        ParentCodeInfo unique = parentCodeInfoDao.queryBuilder()
                                        .where(ParentCodeInfoDao.Properties.ParentCode.eq(parentCode))
                                        .where(ParentCodeInfoDao.Properties.ItemCode.eq(itemCode))
                                        .build()
                                        .unique();
        if (unique == null) {
            return  "";
        }
        return unique.getItemName();
    }
    /**
     * 通过字典表的ParentCode 获取  item_name
     * @param parentCode
     * @return
     */
    public String getParentName(String parentCode) {
        // Filters on parentCode alone, so it only works for a parent code with a single entry;
        // several matching rows make unique() throw.
        ParentCodeInfo unique = parentCodeInfoDao.queryBuilder()
                                        .where(ParentCodeInfoDao.Properties.ParentCode.eq(parentCode))
                                        .build()
                                        .unique();
        if (unique == null) {
            return  "";
        }
        return unique.getItemName();
    }

    public String getItemCode(String itemNum) {
        // The itemNum argument is matched against the ParentCode column, and the matching entry's
        // item code is returned.
        ParentCodeInfo unique = parentCodeInfoDao.queryBuilder()
                .where(ParentCodeInfoDao.Properties.ParentCode.eq(itemNum))
                .build()
                .unique();
        if (unique == null) {
            return  "";
        }
        return unique.getItemCode();
    }


    //******************************城市信息**************************************

    private CityInfoDao cityInfoDao;

    public void insertCityInfos(List<CityInfo> infos) {
        cityInfoDao.insertOrReplaceInTx(infos);
    }

    public long getCityInfoCount() {
        return cityInfoDao.count();
    }


    public String getCityAreaCode(String cityName) {
        // Rows whose ParentNum is "000000" are excluded. So when a city name appears both on such
        // a row and on another row, the other row is the one found.
        Query<CityInfo> cityInfoQuery = cityInfoDao.queryBuilder()
                                                   .where(CityInfoDao.Properties.CityName.eq(cityName))
                                                   .where(CityInfoDao.Properties.ParentNum.notEq("000000"))
                                                   .build();

        // The query runs twice: once for the null check and once to read the code.
        if (cityInfoQuery.unique() != null) {
            return cityInfoQuery.unique().getCode();
        }
        return "";
    }

    public List<CityInfo> getCityInfoList(String parentNum) {
        return cityInfoDao.queryBuilder()
                          .where(CityInfoDao.Properties.ParentNum.eq(parentNum))
                          .build()
                          .list();
    }

    public List<CityInfo> getCityInfoList() {
        return cityInfoDao.queryBuilder().build().list();
    }
}
