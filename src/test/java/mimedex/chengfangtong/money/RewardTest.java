/*
 * Checks the reward lists and the bank withdrawal flow for user U1001: amount checks, pay password
 * entry through the popup keypad, and the server's balance and withdrawals afterwards. Each
 * payPassword() call presses withdraw again and opens a fresh popup. A second user without a bound
 * card checks the redirect to adding one.
 */
package mimedex.chengfangtong.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.ui.login.ForgetPasswordActivity;
import mimedex.chengfangtong.view.ui.mine.BankCardAddActivity;
import mimedex.chengfangtong.view.ui.mine.MyRewardActivity;
import mimedex.chengfangtong.view.ui.mine.WithdrawActivity;

public class RewardTest extends MoneyTestCase {

    /**
     * Counts a tab's list rows through its adapter; tab 1 holds withdrawals.
     */
    static int rows(android.support.v4.app.FragmentActivity activity, int tab) {
        return ((ListView) activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.list)).getAdapter().getCount();
    }

    static void payPassword(WithdrawActivity withdraw, String password) {
        // Runs pending main-looper tasks before the click, so the button acts on the amount just
        // entered.
        shadowOf(Looper.getMainLooper()).idle();
        withdraw.findViewById(R.id.bt_withdraw).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Each digit is found by its text in the popup's keypad and clicked in turn; the password
        // reaches the screen only through these clicks.
        for (char digit : password.toCharArray()) find(popup.getContentView(), String.valueOf(digit)).performClick();
    }

    /** Rewards and withdrawals are listed; a bank withdrawal refuses a wrong pay password, takes the right one and is listed. */
    @Test
    public void bankWithdrawal() throws InterruptedException {
        logIn("13800000001", "123456");
        launch();
        MyRewardActivity reward = Robolectric.buildActivity(MyRewardActivity.class).setup().get();
        assertEquals("刘女士", rowText(reward, 0, R.id.tv_customer_name));
        assertEquals("680.50", rowText(reward, 0, R.id.tv_reward));
        assertEquals(1, rows(reward, 1));
        reward.findViewById(R.id.tv_title_right).performClick();
        WithdrawActivity withdraw = next(reward, WithdrawActivity.class);
        assertTrue(text(withdraw, R.id.tv_bank_card).endsWith("(4567)"));
        // 1280.50 is accountBalance; withdrawing 100 leaves 1180.5 on the server.
        assertEquals("当前钱包余额 1280.50", text(withdraw, R.id.tv_balance));
        assertEquals("提现预计3个工作日内到账，手续费率0.6%", text(withdraw, R.id.tv_rate));

        ((TextView) withdraw.findViewById(R.id.tv_withdraw_amount)).setText("100");
        // 123456 is the login password, not the pay password: it is refused and the screen stays
        // open; 666666 is accepted.
        payPassword(withdraw, "123456");
        assertEquals("支付密码错误", toast());
        assertFalse(withdraw.isFinishing());
        payPassword(withdraw, "666666");
        assertEquals("提现申请已提交", toast());
        assertTrue(withdraw.isFinishing());
        assertEquals(1180.5, user("U1001").get("accountBalance").getAsDouble(), 0.001);
        assertEquals(1, server.data().getAsJsonArray("withdrawals").size());
        // The withdrawal tab now has 2 rows and row 0 shows 100.00, so the newest withdrawal is
        // listed first.
        assertEquals(2, rows(reward, 1));
        assertEquals("100.00", rowText(reward, 1, R.id.tv_integral));
    }

    /** A lone point or more than the balance is refused; no pay password leads to setting one; no bound card to binding one. */
    @Test
    public void withdrawalRules() {
        logIn("13800000001", "123456");
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        ((TextView) withdraw.findViewById(R.id.tv_withdraw_amount)).setText(".");
        // A lone "." is cleared from the field as soon as it is set.
        assertEquals("", text(withdraw, R.id.tv_withdraw_amount));
        ((TextView) withdraw.findViewById(R.id.tv_withdraw_amount)).setText("1280.51");
        // 1280.51 is one cent over the 1280.50 balance, so the balance check is exact to the cent.
        withdraw.findViewById(R.id.bt_withdraw).performClick();
        assertEquals("余额不足", toast());
        // Clearing payPassword on the locally held user makes the next withdrawal open the
        // set-password screen instead of the popup, and the server balance stays 1280.5.
        App.getInstance().getUserInfo().payPassword = null;
        ((TextView) withdraw.findViewById(R.id.tv_withdraw_amount)).setText("100");
        shadowOf(Looper.getMainLooper()).idle();
        withdraw.findViewById(R.id.bt_withdraw).performClick();
        assertEquals(withdraw.getString(R.string.set_pay_password), next(withdraw, ForgetPasswordActivity.class).getIntent().getStringExtra("title"));
        assertEquals(1280.5, user("U1001").get("accountBalance").getAsDouble(), 0.001);

        // User U1002 has no bound card: the withdraw button shows a toast and opens card adding.
        logIn("13800000002", "abc123");
        MyRewardActivity reward = Robolectric.buildActivity(MyRewardActivity.class).setup().get();
        reward.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请先完善资料", toast());
        next(reward, BankCardAddActivity.class);
    }
}
