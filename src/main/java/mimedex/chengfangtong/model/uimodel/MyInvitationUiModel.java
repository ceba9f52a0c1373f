package mimedex.chengfangtong.model.uimodel;

import mimedex.chengfangtong.base.BaseViewModel;

/**
 * Fields for one of the user's own posts; getNewsNum identifies the post.
 */
public interface MyInvitationUiModel extends BaseViewModel {

    /**
     * 获取图标链接
     *
     * @return
     */
    String getMainPhoto();

    /**
     * 我的帖子标题
     *
     * @return
     */
    String getTitle();

    /**
     * 发帖时间
     *
     * @return
     */
    String getTime();

    /**
     * 浏览数量
     *
     * @return
     */
    int getBrowseCount();

    /**
     * 获取帖子编号
     *
     * @return
     */
    String getNewsNum();
}
