package app.view;

import mimedex.chengfangtong.model.RecommendInfo;

/**
 * One recommendation and its status updates.
 */
public interface RecommendDetailView extends BaseView {
    void showRecommendDetails(RecommendInfo recommendInfo);
    void onUpdateSuccess();
}
