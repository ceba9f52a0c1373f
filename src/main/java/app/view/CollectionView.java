package app.view;

/**
 * Collect state of one house.
 */
public interface CollectionView extends BaseView {
    void showCollectionStatus(int status);
    void onCollectionAdded();
    void onCollectionCancelled();
}
