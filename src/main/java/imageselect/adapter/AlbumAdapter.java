/*
 * Fills an album grid in which each cell shows an album's name and its cover, loaded by Glide and
 * cropped to a square whose edge is set through setImageSize on the base adapter.
 */
package imageselect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.darsh.multipleimageselect.R;
import com.darsh.multipleimageselect.models.Album;

import java.util.ArrayList;

public class AlbumAdapter extends BaseImageAdapter<Album> {
	public AlbumAdapter(Context context, ArrayList<Album> albums) {
		super(context, albums);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AlbumViewHolder holder;
		// A null convertView means there is no cell to recycle, so the layout is inflated and its
		// child views are kept in a holder on the tag; a recycled cell gets them back from getTag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.grid_view_item_album_select, null);
			holder = new AlbumViewHolder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.image_view_album_image);
			holder.nameView = (TextView) convertView.findViewById(R.id.text_view_album_name);
			convertView.setTag(holder);
		} else {
			holder = (AlbumViewHolder) convertView.getTag();
		}
		// Both sides are set to imageSize on every call, and the value is 0 if setImageSize was
		// never called.
		holder.imageView.getLayoutParams().width = imageSize;
		holder.imageView.getLayoutParams().height = imageSize;
		holder.nameView.setText(items.get(position).name);
		Glide.with(context)
			 .load(items.get(position).cover)
			 .placeholder(R.drawable.image_placeholder)
			 .centerCrop()
			 .into(holder.imageView);

		return convertView;
	}

	private static class AlbumViewHolder {
		public ImageView imageView;
		public TextView nameView;
	}
}
