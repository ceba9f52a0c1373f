/*
 * Holds a red-packet total and its list of entries, with plain getters and setters.
 */
package mimedex.chengfangtong.model;

import java.util.List;

public class RedPacketListInfo {
    public float total;
    public List<PacketListInfo> list;
    public float getTotal() {
        return total;
    }

    /**
     * Takes an int, which is widened into the float field; for example 5 is stored as 5.0f.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public List<PacketListInfo> getList() {
        return list;
    }

    public void setList(List<PacketListInfo> list) {
        this.list = list;
    }
}
