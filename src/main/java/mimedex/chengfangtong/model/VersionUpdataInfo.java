package mimedex.chengfangtong.model;

/**
 * Version check result; type 1 means the update is mandatory and 2 means optional.
 */
public class VersionUpdataInfo {
    /**
     * url :
     * versionCode : 0
     * versionUpdateId : 2
     * versionUpdateNum : VU20180402000001
     */

    public String url;
    public int versionCode;
    public int versionUpdateId;
    public String versionUpdateNum;
    public int type;// 是否强制更新 1是 2否
}
