package app.view;

/**
 * Red packet registration on the main screen.
 */
public interface PacketView extends BaseView {
    void showPacket(String packet);
    void showPacketError(int code);
}
