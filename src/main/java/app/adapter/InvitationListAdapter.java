/*
 * Fills a ListView-style list with invitation entries: avatar, nickname, two counts, and a phone
 * icon that opens the dialer for the entry's login name. Rows are reused through a holder kept in
 * each row view's tag. getView either inflates a row and caches its child views or reads the
 * cached holder back. The avatar load stores a per-bind token on the avatar's tag, and the Glide
 * callbacks compare against it before drawing.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.model.MyInvitationInfo;
import mimedex.chengfangtong.util.FileUtil;

public class InvitationListAdapter extends BaseAdapter {

    private int layoutResId;
    private Context context;
    /**
     * The constructor replaces this empty list with its argument, which may be null; getCount then
     * reports zero rows.
     */
    List<MyInvitationInfo> invitations = new ArrayList<>();

    public  InvitationListAdapter(Context context, int layoutResId, List<MyInvitationInfo> infos){
        this.layoutResId = layoutResId;
        this.context = context;
        invitations = infos;
    }

    /**
     * Replaces the list by reference; passing null empties the view because getCount returns 0 for
     * null.
     */
    public void setInvitations(List<MyInvitationInfo> invitations) {
        this.invitations = invitations;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (invitations == null) ? 0 : invitations.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getView index the list directly and rely on the framework asking only for
        // positions below getCount.
        return invitations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so an id does not stay with an entry when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final InvitationViewHolder holder;
        final MyInvitationInfo info = invitations.get(position);

        // Only a newly inflated row looks up its child views; a reused row gets them from its tag,
        // which avoids findViewById on every scroll.
        if (convertView == null) {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it; the list adds the row itself.
            convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            holder = new InvitationViewHolder();
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.civ_avatar);
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            holder.phoneIcon = (ImageView) convertView.findViewById(R.id.phone);
            holder.customerNumText = (TextView) convertView.findViewById(R.id.customer_num);
            holder.transactionNumText = (TextView) convertView.findViewById(R.id.transaction_num);
            convertView.setTag(holder);
        } else {
            holder = (InvitationViewHolder) convertView.getTag();
        }

        // The avatar is loaded into a SimpleTarget instead of the ImageView. Glide does not tie
        // this load to the view, so each load tags the avatar and only the latest one is shown.
        final Object loadTag = new Object();
        holder.avatar.setTag(loadTag);
        // The URL comes from FileUtil applied to the user's photo; if the load fails, Glide passes
        // the drawable set by error() to onLoadFailed as errorDrawable.
        Glide.with(context).load(FileUtil.getImageUrl(info.getUserPhoto()))
                .error(R.drawable.head_portrait_male)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        showDrawable(resource, glideAnimation);
                    }

                    public void showDrawable(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        if (holder.avatar.getTag() == loadTag) {
                            holder.avatar.setImageDrawable(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // The fallback image is drawn only if this bind's token still sits on the
                        // avatar.
                        super.onLoadFailed(e, errorDrawable);
                        if (holder.avatar.getTag() == loadTag) {
                            holder.avatar.setImageDrawable(errorDrawable);
                        }
                    }
                });

        holder.nameText.setText(info.getNickName());
        // String concatenation turns the count into text, so the CharSequence overload of setText
        // is used.
        holder.customerNumText.setText(info.getBbkhrs()+"");
        holder.transactionNumText.setText(info.getCjs()+"");
        // Each bind installs a new listener in place of the one from the row's previous entry, so
        // the dialer always gets the current entry's login name.
        holder.phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + info.getLoginName());
                intent.setData(data);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Stored in each row's tag to cache its child views while the row is reused.
     */
    class InvitationViewHolder {
        CircleImageView avatar;
        TextView nameText;
        ImageView phoneIcon;
        TextView customerNumText;
        TextView transactionNumText;
    }
}
