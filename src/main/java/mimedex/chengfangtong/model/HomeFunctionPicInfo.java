package mimedex.chengfangtong.model;

/**
 * 用于展示首页的功能链接的信息
 *
 */

public class HomeFunctionPicInfo{
}
