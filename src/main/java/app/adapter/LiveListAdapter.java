/*
 * Shows live-stream entries in a RecyclerView. Position 0 is a full-width header and later
 * positions are normal items, all read from the same list, so the header displays the first entry.
 * The header is made full width for both grid and staggered-grid layout managers.
 * SpacingItemDecoration uses the adapter's position mapping to lay the other items out in two
 * columns. Tapping a cover of either kind opens MyLiveActivity with that entry's id.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.ItemsInfo;
import mimedex.chengfangtong.view.ui.mine.MyLiveActivity;

public class LiveListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns TYPE_HEADER for position 0 only and TYPE_ITEM for every other
     * position.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    private Context context;
    /**
     * A copy-on-write list lets reads during binding proceed while setItems changes the contents,
     * without a ConcurrentModificationException.
     */
    private List<ItemsInfo> items = new CopyOnWriteArrayList<>();

    public LiveListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {// 适配GridLayoutManager
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            // The header fills a whole row and every other position takes one span; with a span
            // count of 2, position 0 returns 2 and all others return 1.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    // isHeaderPosition receives a view type here; because TYPE_HEADER is 0, the
                    // test is true exactly for the header.
                    if (isHeaderPosition(adapter.getItemViewType(position))) {
                        return gridManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {// 适配StaggeredGridLayoutManager
        super.onViewAttachedToWindow(holder);

        // A staggered grid has no span lookup, so the header is widened through its layout params
        // each time its view is attached.
        int position = holder.getLayoutPosition();

        int viewType = getItemViewType(position);

        if (isHeaderPosition(viewType)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }

    /**
     * Clearing and refilling in one block locked on the adapter keeps two concurrent calls from
     * interleaving. Entries are copied into the internal list, so later changes to newItems are
     * not seen, and null leaves the list empty.
     */
    public void setItems(List<ItemsInfo> newItems) {
        synchronized (this){

            if(items.size()>0){
                items.clear();
            }

            if(newItems !=null){
                items.addAll(newItems);
            }
            // With an empty list getItemCount is 0, so not even the header is shown.
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType== TYPE_HEADER) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.layout_live_item_header, parent, false);
            return new HeaderViewHolder(rootView);
        }else {
            View rootView = LayoutInflater.from(context).inflate(R.layout.layout_live_item, parent, false);
            return new LiveItemViewHolder(rootView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            // Glide is bound to the application context, so these loads are not paused or cleared
            // with an activity's lifecycle.
            RequestManager requestManager = Glide.with(context.getApplicationContext());

            // DiskCacheStrategy.RESULT keeps the center-cropped result on disk, so a later load of
            // the header image can skip the transformation.
            requestManager.load(items.get(position).getImgCover()).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .error(R.drawable.placeholder1).placeholder(R.drawable.placeholder1)
                    .into(((HeaderViewHolder) holder).coverImage) ;

            ((HeaderViewHolder) holder).coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MyLiveActivity.class);
                    // position is captured at bind time, so the click reads whichever entry sits
                    // at that index when the click happens.
                    intent.putExtra("id",items.get(position).id);
                    context.startActivity(intent);
                }
            });

        }if (holder instanceof LiveItemViewHolder) {

            RequestManager requestManager = Glide.with(context.getApplicationContext());

            // createdAt needs a 'T' separator and at least five characters after it; a value like
            // dateThh:mm:ss becomes "date hh:mm".
            String time[] = items.get(position).getCreatedAt().split("T");
            String item2 = time[0]+" "+time[1].substring(0,5);

            requestManager.load(items.get(position).getImgCover()).centerCrop()
                    .error(R.drawable.placeholder2).placeholder(R.drawable.placeholder2)
                    .into(((LiveItemViewHolder) holder).coverImage) ;
            ((LiveItemViewHolder) holder).timeText.setText(item2);
            ((LiveItemViewHolder) holder).titleText.setText(items.get(position).name);

            ((LiveItemViewHolder) holder).coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MyLiveActivity.class);
                    intent.putExtra("id",items.get(position).id);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Called with view types, not positions; it is true only for 0, the header type.
     */
    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    /**
     * Maps an adapter position to an index among the non-header items: position 1 becomes item 0
     * and the header becomes -1.
     */
    private int toItemPosition(int position) {
        return position - 1;
    }

    @Override
    public int getItemViewType(int position) {
        if(position==0){
            return TYPE_HEADER;
        }else {
            return TYPE_ITEM;
        }
    }

    /**
     * Gives the non-header items spacing for a two-column grid; the header gets no offsets.
     */
    public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int edgeSpacing;
        private int spacing;
        private int verticalSpacing;

        private LiveListAdapter adapter;

        public SpacingItemDecoration(int edgeSpacing, int spacing, int verticalSpacing, LiveListAdapter adapter) {
            this.edgeSpacing = edgeSpacing;
            this.spacing = spacing;
            this.verticalSpacing = verticalSpacing;
            this.adapter = adapter;
        }

        @Override
        /**
         *  getItemOffsets 方法用于横向或纵向设置每一个 Item 的四边间距
         */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);

            int itemPosition = adapter.toItemPosition(position);
            // The header maps to -1, and a detached view's NO_POSITION maps to -2; both keep zero
            // offsets.
            if (itemPosition < 0) {
                return;
            }
            if (itemPosition == 0 || itemPosition == 1) {
                outRect.top = verticalSpacing;// 第一行时：设置顶部间距 verticalSpacing
            } else {
                // Later rows get half the spacing on top and the row above adds half on its
                // bottom, so rows end up about verticalSpacing apart; with 15, integer division
                // gives 7 + 7 = 14.
                outRect.top = verticalSpacing / 2;
            }
            outRect.bottom = verticalSpacing / 2;
            // Even items form the left column with the full edge spacing outside and half the
            // spacing inside. With edgeSpacing 20 and spacing 10, the left item gets 20/5, the
            // right item 5/20, and the gap between them is 10.
            if (itemPosition % 2 == 0) {// 第一列
                outRect.left = edgeSpacing;
                outRect.right = spacing / 2;
            } else {// 第二列
                outRect.left = spacing / 2;
                outRect.right = edgeSpacing;
            }
        }
    }



    /**
     * The header row holds only its cover image, bound from the first entry.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            coverImage= (ImageView) itemView.findViewById(R.id.heag_img);
        }
    }


    class LiveItemViewHolder extends RecyclerView.ViewHolder{
        ImageView coverImage;
        ImageView tagIcon;
        TextView timeText;
        TextView titleText;

        public LiveItemViewHolder(View itemView) {
            super(itemView);
            coverImage = (ImageView)itemView.findViewById(R.id.cover);
            tagIcon=(ImageView) itemView.findViewById(R.id.icon_tag);
            timeText = (TextView)itemView.findViewById(R.id.time);
            titleText = (TextView)itemView.findViewById(R.id.title);
        }
    }

}
