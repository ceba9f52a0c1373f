/*
 * Presenter lifecycle contract: attach a view of type V, later detach it.
 */
package mimedex.chengfangtong.base;

public interface Presenter<V> {
    void attachView(V view);

    void detachView();
}
