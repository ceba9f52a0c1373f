package app.view;

/**
 * View for screens with no server calls.
 */
public interface BlankView extends BaseView {
}
