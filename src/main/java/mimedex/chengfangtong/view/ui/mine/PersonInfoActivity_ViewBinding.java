/*
 * Connects PersonInfoActivity's bound fields to views in its layout and later releases them. The
 * one-argument constructor searches the window's decor view, and the other searches any given
 * root. Each view is looked up by id, checked against its expected class and assigned to its
 * field. unbind nulls those fields and the stored target.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.TopBar;

public class PersonInfoActivity_ViewBinding implements Unbinder {
    private PersonInfoActivity target;

    @UiThread
    public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // class; the quoted field name goes into that error message.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
        target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
        target.llNickname = Utils.findRequiredViewAsType(source, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'nickName'", TextView.class);
        target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", TextView.class);
        target.rlImgHead = Utils.findRequiredViewAsType(source, R.id.rl_img_head, "field 'rlImgHead'", RelativeLayout.class);
        target.nameVertify = Utils.findRequiredViewAsType(source, R.id.ll_name_vertify, "field 'nameVertify'", LinearLayout.class);
        target.myBankcard = Utils.findRequiredViewAsType(source, R.id.my_bankcard, "field 'myBankcard'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonInfoActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.headImg = null;
        target.llNickname = null;
        target.nickName = null;
        target.realName = null;
        target.rlImgHead = null;
        target.nameVertify = null;
        target.myBankcard = null;
    }
}
