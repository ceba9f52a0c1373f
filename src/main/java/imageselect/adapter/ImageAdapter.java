/*
 * Fills a grid of selectable images. Each cell holds the image and an overlay view, both sized to
 * imageSize, and a selected item gets a half-transparent overlay and a check-mark foreground on
 * the cell.
 */
package imageselect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.darsh.multipleimageselect.R;
import com.darsh.multipleimageselect.models.Image;

import java.util.ArrayList;

public class ImageAdapter extends BaseImageAdapter<Image> {

	public ImageAdapter(Context context, ArrayList<Image> images) {
		super(context, images);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageViewHolder holder;
		// The later casts to FrameLayout need the root of this inflated layout to be a
		// FrameLayout.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.grid_view_item_image_select, null);
			holder = new ImageViewHolder();
			holder.imageView = (ImageView) convertView.findViewById(R.id.image_view_image_select);
			holder.alphaView = convertView.findViewById(R.id.view_alpha);
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}
		holder.imageView.getLayoutParams().width = imageSize;
		holder.imageView.getLayoutParams().height = imageSize;
		holder.alphaView.getLayoutParams().width = imageSize;
		holder.alphaView.getLayoutParams().height = imageSize;
		// Both branches set the overlay alpha and the foreground, because a recycled cell may
		// still show the state of the item it held before. Selection is read from the item on each
		// call.
		if (items.get(position).isSelected)
		{
			holder.alphaView.setAlpha(0.5f);
			((FrameLayout)convertView).setForeground(context.getResources().getDrawable(R.drawable.ic_done_white));
		}
		else
		{
			holder.alphaView.setAlpha(0f);
			((FrameLayout)convertView).setForeground(null);
		}
		// Unlike the album cells, the image is loaded from the item's path without centerCrop.
		Glide.with(context)
			 .load(items.get(position).path)
			 .placeholder(R.drawable.image_placeholder)
			 .into(holder.imageView);
		return convertView;
	}

	private static class ImageViewHolder {
		public View alphaView;
		public ImageView imageView;
	}
}
