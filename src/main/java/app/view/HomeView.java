package app.view;

import java.util.List;
import mimedex.chengfangtong.model.AdverInfo;

/**
 * Points mall banner and daily sign-in.
 */
public interface HomeView extends BaseView {
    void showAdverts(List<AdverInfo> adverInfos);
    void showSignStatus(String status);
    void signSuccess();
}
