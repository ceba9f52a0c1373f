package app.view;

/**
 * Sending feedback.
 */
public interface FeedBackView extends BaseView {
    void onFeedBackSuccess();
}
