/*
 * Same three-field envelope as ResultBase, kept as its own type.
 */
package mimedex.chengfangtong.base;

public class ResultPageBase<T> {
    public int result;
    public T obj;
    public String msg;
}
