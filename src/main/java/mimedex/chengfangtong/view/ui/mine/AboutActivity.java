/*
 * Shows a static about screen: it inflates the layout, sets a white status bar, binds the top bar
 * through ButterKnife, then gives the bar its title and back button with this activity as click
 * listener, so that tapping the left image button closes the screen.
 */
package mimedex.chengfangtong.view.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.githang.statusbar.StatusBarCompat;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.base.AutoLayoutActivity;
import mimedex.chengfangtong.view.widget.TopBar;

public class AboutActivity extends AutoLayoutActivity implements TopBar.onTopBarClickListener {
    @BindView(R.id.topbar)
    TopBar topbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_about_activity);
        StatusBarCompat.setStatusBarColor(this, Color.WHITE);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // layout that was just inflated.
        ButterKnife.bind(this);
        topbar.setTitleText("关于我们")
                .setBackBtnEnable(true)
                .setBackBtnClick()
                .setTopBarClickListener(this);
    }

    @Override
    public void onTopBarViewClick(View view) {
        if (view.getId() == R.id.img_btn_left) {
            finish();
        }
    }
}
