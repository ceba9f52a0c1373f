/*
 * Shows news headlines in a RecyclerView; each row has a title, a photo and a time. A tap on a row
 * opens the article in a web page. The list lives in a CopyOnWriteArrayList that setNews clears
 * and refills while locked on the adapter. Every view comes from one layout and one holder type.
 */
package app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.TodayBigNewsInfo;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.FileUtil;
import mimedex.chengfangtong.util.ImageUtil;

public class TodayNewsAdapter2 extends RecyclerView.Adapter {

    private Context context;
    private List<TodayBigNewsInfo> newsList = new CopyOnWriteArrayList<>();

    public TodayNewsAdapter2(Context context) {
        this.context = context;
    }

    /**
     * Entries are copied into the internal list, so later changes to itemsData are not seen, and
     * null leaves the list empty.
     */
    public void setNews(List<TodayBigNewsInfo> itemsData) {
        synchronized (this){
            newsList.clear();
            if(itemsData !=null){
                newsList.addAll(itemsData);
            }
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one, and attaches later so the
        // row gets the parent's layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_news_recyclerview_item, parent, false);

        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder returns only NewsViewHolder, so this cast holds for every holder.
        NewsViewHolder viewHolder = (NewsViewHolder) holder;

        viewHolder.titleText.setText(newsList.get(position).getTitle());
        // The photo is loaded through ImageUtil with placeholder_headline as the drawable passed
        // for the load.
        ImageUtil.loadIntoUseFitWidth(context, newsList.get(position).getMainPhoto(),R.drawable.placeholder_headline,viewHolder.photoView);

        viewHolder.timeText.setText(newsList.get(position).getTime());

        // Each bind installs a new listener in place of the previous one; it reads the entry at
        // this index when clicked, so it sees whatever entry the list holds at that index then.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The news number fills the path, so number N becomes
                // "app/external/newsInfo/N/headlineDetais" before FileUtil turns it into a web
                // view URL; the page title comes from the title_today_big_news string.
                context.startActivity(CommonUtil.getWebIntent(context,
                        FileUtil.getWbeViewUrl(String.format(("app/external/newsInfo/%s/headlineDetais"),newsList.get(position).getNewsNum())),
                        context.getResources().getString(R.string.title_today_big_news)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView titleText;
        ImageView photoView;
        TextView timeText;

        public NewsViewHolder(View itemView){
            super(itemView);
            container=(LinearLayout)itemView.findViewById(R.id.item_news);
            titleText=(TextView)itemView.findViewById(R.id.title_news);
            photoView=(ImageView)itemView.findViewById(R.id.img_news);
            timeText=(TextView)itemView.findViewById(R.id.time);
        }
    }
}
