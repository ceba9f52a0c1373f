package imageselect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * An abstract base class for the image grid adapters.
 */
public abstract class BaseImageAdapter<T> extends BaseAdapter {
	protected ArrayList<T> items;
	protected int imageSize;
	protected Context context;
	protected LayoutInflater inflater;

	/**
	 * @param items The items shown by the adapter.
	 */
	public BaseImageAdapter(Context context, ArrayList<T> items) {
		this.items = items;
		this.context = context;
		inflater = LayoutInflater.from(this.context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setImageSize(int imageSize) {
		this.imageSize = imageSize;
	}

	/**
	 * Drops the references to the items and the context.
	 */
	public void release() {
		items = null;
		context = null;
	}
}
