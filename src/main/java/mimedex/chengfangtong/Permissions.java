package mimedex.chengfangtong;

/**
 * Permission names used by the app.
 */
public final class Permissions {
  public static final class JPush {
    /** mimedex.chengfangtong.permission.JPUSH_MESSAGE */
    public static final String messagePermission = "mimedex.chengfangtong.permission.JPUSH_MESSAGE";
  }

}
