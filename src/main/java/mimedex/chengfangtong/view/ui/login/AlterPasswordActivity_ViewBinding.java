/*
 * Binds AlterPasswordActivity's views and its click handler from a root view. The constructor
 * looks up the topbar and three password fields by id and routes btn_register clicks to the
 * activity's onClick. unbind reverses this: it nulls the fields and removes the listener, so the
 * views no longer point at the activity.
 */
package mimedex.chengfangtong.view.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.widget.CleanableEditText;
import mimedex.chengfangtong.view.widget.TopBar;

public class AlterPasswordActivity_ViewBinding implements Unbinder {
    private AlterPasswordActivity target;

    private View btnRegisterView;

    @UiThread
    public AlterPasswordActivity_ViewBinding(AlterPasswordActivity target) {
        // When only the activity is given, the decor view of its window is used as the lookup
        // root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlterPasswordActivity_ViewBinding(final AlterPasswordActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type fails here, with the field description in the
        // message, so a layout mismatch shows up at bind time.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", TopBar.class);
        target.editRawPassword = Utils.findRequiredViewAsType(source, R.id.edit_raw_password, "field 'editRawPassword'", CleanableEditText.class);
        target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", CleanableEditText.class);
        target.editConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edit_confirm_password, "field 'editConfirmPassword'", CleanableEditText.class);
        // The button is kept in btnRegisterView only so unbind can remove its listener; the
        // activity holds no field for it.
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
        btnRegisterView = view;
        // The debouncing listener drops a click that comes right after one it passed on, so a
        // quick double tap submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AlterPasswordActivity target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topbar = null;
        target.editRawPassword = null;
        target.editPassword = null;
        target.editConfirmPassword = null;

        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;
    }
}
