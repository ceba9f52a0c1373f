package app.view;

import android.content.Context;

/**
 * What every MVP view offers its presenter.
 */
public interface BaseView {
    Context getContext();

    void showToast(String message);

    void showToast(int resId);

    void showLoadingView(String message);

    void disMissLoadingView();
}
