package mimedex.chengfangtong.model;

/**
 * EventBus message: subscribers match on key (and keyInt/type where a list item posts them) and
 * read value.
 */
public class Event<T> {
    public String key;
    public T value;
    /** Which list posted the event (e.g. 1006 home, 1007 collect/browse). */
    public int keyInt;
    /** The action asked for, e.g. "share", "project_map". */
    public String type;

    public Event(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
