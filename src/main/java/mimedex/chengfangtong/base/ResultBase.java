/*
 * Generic response envelope: result code, payload obj and message msg.
 */
package mimedex.chengfangtong.base;

public class ResultBase<T> {
    public int result;
    public T obj;
    public String msg;
}
