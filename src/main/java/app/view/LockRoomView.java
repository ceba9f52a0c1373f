package app.view;

/**
 * Locking a room.
 */
public interface LockRoomView extends BaseView {
    void lockSuccess();
}
