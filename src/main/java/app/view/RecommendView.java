package app.view;

import java.util.List;
import mimedex.chengfangtong.model.User;

/**
 * Adding a recommendation.
 */
public interface RecommendView extends BaseView {
    void onRecommendAdded();
    void showCounselors(List<User> counselors);
}
