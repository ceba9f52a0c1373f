/*
 * Display contract for a recommended person: time, name, gender and preference, plus a status
 * returned as styled SpannableStringBuilder text.
 */
package mimedex.chengfangtong.model.uimodel;

import android.text.SpannableStringBuilder;

import mimedex.chengfangtong.base.BaseViewModel;

public interface RecommendInfoUiModel extends BaseViewModel{
    String getTime();

    String getRecommendName();

    String getGender();

    String getFavorite();

    SpannableStringBuilder getRecommendStatus();
}
