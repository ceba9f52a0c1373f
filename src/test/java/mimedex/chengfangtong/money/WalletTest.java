/*
 * Checks the wallet's amount and records, the red packet the main screen grants a new user, and
 * the WeChat withdrawal through WXEntryActivity and InputPayPasswordActivity. The wallet figure is
 * the user's walletAmount, kept apart from the accountBalance that bank withdrawals lower.
 * Expected amounts are read back from the server's user record, so the tests hold for whatever
 * amount the server grants.
 */
package mimedex.chengfangtong.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.util.MD5;
import mimedex.chengfangtong.view.ui.MainActivity;
import mimedex.chengfangtong.view.ui.mine.InputPayPasswordActivity;
import mimedex.chengfangtong.view.ui.mine.MyWalletActivity;
import mimedex.chengfangtong.view.ui.mine.RedPacketDetailActivity;
import mimedex.chengfangtong.view.ui.mine.WithdrawCashAvtivtiy;
import mimedex.chengfangtong.wxapi.WXEntryActivity;

public class WalletTest extends MoneyTestCase {

    /** The wallet shows the stand-in's balance; its detail button lists the wallet's records. */
    @Test
    public void walletShowsBalanceAndList() {
        logIn("13800000001", "123456");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // walletAmount is shown with two decimals as 12.50, on both the wallet and its detail
        // screen.
        assertEquals("12.50", text(wallet, R.id.amount));
        wallet.findViewById(R.id.detail).performClick();
        RedPacketDetailActivity detail = next(wallet, RedPacketDetailActivity.class);
        assertEquals("12.50", text(detail, R.id.amount));
        ListView list = detail.findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getCount());
        // The single record's type column reads 红包.
        assertEquals("红包", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.type)).getText().toString());
    }

    /** Main gives a new user the red packet and says so; "查看钱包" opens the wallet holding it. */
    @Test
    public void mainRedPacketShownAndInWallet() {
        logIn("13800000002", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the main screen's requests finish before the dialog is read; the granted
        // amount comes from the server and is formatted with %.2f as the dialog shows it, e.g. 3.5
        // becomes "3.50".
        shadowOf(Looper.getMainLooper()).idle();
        double amount = user("U1002").get("walletAmount").getAsDouble();
        assertTrue(amount > 0);
        String shown = String.format("%.2f", amount);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(shown + "元已存入您的钱包", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button starts the wallet, which must show the same formatted amount.
        assertEquals(shown, text(next(main, MyWalletActivity.class), R.id.amount));
    }

    /** A WeChat withdrawal: sign-in gives the openid, a wrong pay password is refused, the right one lowers the balance and no logged URL holds it. */
    @Test
    public void wechatWithdrawalLowersBalance() throws InterruptedException {
        logIn("13800000001", "123456");
        // Sets walletAmount to 50, so "all" fills 50.00 and withdrawing 30 leaves 20.
        user("U1001").addProperty("walletAmount", 50);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        wallet.findViewById(R.id.draw).performClick();
        WithdrawCashAvtivtiy cash = next(wallet, WithdrawCashAvtivtiy.class);
        cash.findViewById(R.id.btn_cash_all).performClick();
        assertEquals("50.00", text(cash, R.id.edt_cash));
        ((TextView) cash.findViewById(R.id.edt_cash)).setText("30");
        cash.findViewById(R.id.btn_confirm).performClick();
        // Confirm hands off to WXEntryActivity for sign-in; after idling, the cash screen has
        // finished and started the pay password screen.
        next(cash, WXEntryActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cash.isFinishing());
        InputPayPasswordActivity pay = next(cash, InputPayPasswordActivity.class);

        ((TextView) pay.findViewById(R.id.edit_password)).setText("123456");
        // 123456 is refused and the screen stays open.
        pay.findViewById(R.id.tv_title_right).performClick();
        assertEquals("支付密码错误", toast());
        assertFalse(pay.isFinishing());
        Thread.sleep(1100); // the top bar drops a second click within a second (NoDoubleClicksListener)
        ((TextView) pay.findViewById(R.id.edit_password)).setText("666666");
        pay.findViewById(R.id.tv_title_right).performClick();
        assertEquals("提现成功", toast());
        assertTrue(pay.isFinishing());
        // 50 - 30 = 20 on the server.
        assertEquals(20, user("U1001").get("walletAmount").getAsDouble(), 0.001);
        // Only retrofit lines containing " http" are searched, and the password is looked for in
        // its MD5 form, not as plain text.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("retrofit")) if (log.msg.contains(" http")) assertFalse(log.msg, log.msg.contains(MD5.md5("666666")));
    }

    /** Empty, zero, over-balance, under-20 and non-numeric amounts are refused before WeChat is asked. */
    @Test
    public void wechatWithdrawalAmountRules() {
        // The available amount arrives in the cash extra, so these checks need no login.
        Intent intent = new Intent().putExtra("cash", "50.00");
        WithdrawCashAvtivtiy cash = Robolectric.buildActivity(WithdrawCashAvtivtiy.class, intent).setup().get();
        // Each case pairs an input with its refusal toast; 19.99 is one cent under the 20 minimum
        // and 60 is over the 50.00 passed in.
        String[][] cases = {{"", "输入金额不能为空"}, {"0", "输入金额不能为0"}, {"60", "输入金额不能大于可提现金额"}, {"19.99", "提现金额不能小于20元"}, {".", "请输入正确的金额"}};
        for (String[] c : cases) {
            ((TextView) cash.findViewById(R.id.edt_cash)).setText(c[0]);
            cash.findViewById(R.id.btn_confirm).performClick();
            assertEquals(c[1], toast());
        }
        // No activity was started for any case, so WeChat was never reached.
        assertEquals(null, shadowOf(cash).getNextStartedActivity());
    }
}
