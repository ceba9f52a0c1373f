package app.base;

/**
 * One row type of a multi-type adapter: its layout, which items it shows, and how it fills a row.
 * A list-view delegate (BaseMultiItemAdapter) fills a BaseViewHolder, a RecyclerView delegate
 * (MultiItemAdapter) an ItemViewHolder; each overrides the convert its adapter calls.
 */
public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    default void convert(BaseViewHolder holder, T item, int position) {
    }

    default void convert(ItemViewHolder holder, T item, int position) {
    }
}
