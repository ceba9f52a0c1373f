/*
 * Covers binding and editing a bank card in two flows. The older one is a single two-step screen
 * opened from the profile editor. The newer one goes from person info through personal details and
 * card details to a final screen. Helpers from BankTestCase log in, open screens, pick a bank by
 * list index, choose in dialogs, supply coloured pictures and read the test server's user by
 * number, while storedColour matches a stored picture against a given colour. Each test ends by
 * reading both the server record and the screen text.
 */
package mimedex.chengfangtong.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import mimedex.chengfangtong.R;
import mimedex.chengfangtong.view.ui.mine.AddBankCardActivity;
import mimedex.chengfangtong.view.ui.mine.BankCardAddActivity;
import mimedex.chengfangtong.view.ui.mine.BankInfoListActivity;
import mimedex.chengfangtong.view.ui.mine.BindCardActivity;
import mimedex.chengfangtong.view.ui.mine.MyBankCardActivity;
import mimedex.chengfangtong.view.ui.mine.PerfectInfomation2Activity;
import mimedex.chengfangtong.view.ui.mine.PerfectInfomationActivity;
import mimedex.chengfangtong.view.ui.mine.PersonInfoActivity;
import mimedex.chengfangtong.view.ui.mine.ProfileEditActivity;

public class BankCardTest extends BankTestCase {

    /** Old flow from the profile editor: the bank chosen in the list, a wrong then the sent SMS code; the card is bound and shown. */
    @Test
    public void bindCardFromProfile() throws Exception {
        logIn("13800000002", "abc123");
        launch();
        // The profile editor is opened with a plain intent, and next(Class) then builds each
        // screen it starts.
        ProfileEditActivity profile = open(ProfileEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProfileEditActivity.class));
        tap(profile, R.id.tv_bank_card_add);
        BankCardAddActivity add = next(BankCardAddActivity.class);
        type(add, R.id.et_bank_card_owner, "李明");
        type(add, R.id.et_identity_id, "440301199202021234");
        type(add, R.id.et_bank_card_code, "6217000010009876");
        type(add, R.id.et_bank_branch, "南山支行");
        // The first step refuses to move on while no bank is chosen.
        tap(add, R.id.btn_bank_card_next);
        assertEquals("请选择银行", toast());
        tap(add, R.id.tv_bank_choose);
        // Index 0 of the bank list is the bank shown as 中国银行 and stored as BOC.
        bank(0);
        assertEquals("中国银行", text(add, R.id.tv_bank_choose));
        // Once a bank is chosen, the form moves to its second step, the phone and the SMS code.
        tap(add, R.id.btn_bank_card_next);

        type(add, R.id.et_bank_card_phone_number, "13800000002");
        tap(add, R.id.btn_valid_code);
        String code = server.code("13800000002");
        // Dropping the first character gives a wrong code while the real one stays issued, so the
        // retry with the full code can pass.
        type(add, R.id.et_valid_code, code.substring(1));
        // The agreement is tapped before the second step is submitted.
        tap(add, R.id.tv_agreement);
        tap(add, R.id.btn_bank_card_next);
        assertEquals("验证码不正确，请重新获取", toast());
        type(add, R.id.et_valid_code, code);
        tap(add, R.id.btn_bank_card_next);
        assertTrue(add.isFinishing());

        JsonObject user = user("U1002");
        assertEquals("6217000010009876", user.get("bankAccount").getAsString());
        assertEquals("BOC", user.get("cardType").getAsString());
        assertEquals("李明", user.get("userName").getAsString());
        assertEquals(1, user.get("bindStatus").getAsInt());
        assertEquals("中国银行", text(profile, R.id.tv_bank_name));
        // Of 6217000010009876 only the last four digits, 9876, are shown; the other groups are
        // masked.
        assertEquals("**** **** **** 9876", text(profile, R.id.tv_card_number));
    }

    /** With a bound card the profile opens the form filled in; back on the code step returns to the form; the card is bound again. */
    @Test
    public void rebindFromProfile() throws Exception {
        logIn("13800000001", "123456");
        launch();
        ProfileEditActivity profile = open(ProfileEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProfileEditActivity.class));
        tap(profile, R.id.flBankCard);
        BankCardAddActivity add = next(BankCardAddActivity.class);
        // U1001 already has a card, so the form opens filled with its bank and number.
        assertEquals("中国工商银行", text(add, R.id.tv_bank_choose));
        assertEquals("6222020200001234567", text(add, R.id.et_bank_card_code));
        type(add, R.id.et_bank_branch, "珠江新城支行");
        tap(add, R.id.btn_bank_card_next);
        // Back on the code step returns to the first step instead of closing the screen, shown by
        // the bank info step being visible again.
        tap(add, R.id.img_btn_left);
        assertFalse(add.isFinishing());
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_step_1_bank_info).getVisibility());
        tap(add, R.id.btn_bank_card_next);
        type(add, R.id.et_bank_card_phone_number, "13800000001");
        tap(add, R.id.btn_valid_code);
        type(add, R.id.et_valid_code, server.code("13800000001"));
        tap(add, R.id.tv_agreement);
        tap(add, R.id.btn_bank_card_next);
        assertTrue(add.isFinishing());
        // Only the branch changed, so the card type stays ICBC.
        assertEquals("珠江新城支行", user("U1001").get("bankBranch").getAsString());
        assertEquals("ICBC", user("U1001").get("cardType").getAsString());
    }

    /** New flow from person info: ID photos, then card, city, bank and card photo; bound with the pictures, and the last step closes the flow. */
    @Test
    public void completeProfileAndBind() throws Exception {
        logIn("13800000002", "abc123");
        launch();
        PersonInfoActivity info = open(PersonInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class));
        tap(info, R.id.my_bankcard);
        PerfectInfomationActivity perfect = next(PerfectInfomationActivity.class);
        type(perfect, R.id.name, "李明");
        tap(perfect, R.id.gender);
        // The gender is chosen in a dialog, and 男 is stored as userSex 1.
        choose("男");
        type(perfect, R.id.id_card_num, "440301199202021234");
        tap(perfect, R.id.id_card_1);
        // Each ID side gets its own colour so the record can show which picture went to which
        // field.
        picture(perfect, RED);
        tap(perfect, R.id.id_card_2);
        picture(perfect, BLUE);
        tap(perfect, R.id.btn_next);

        BindCardActivity bind = next(BindCardActivity.class);
        assertEquals("李明", text(bind, R.id.name));
        type(bind, R.id.bank_card, "6217000010009876");
        shadowOf(bind).setCurrentFocus(bind.findViewById(R.id.bank_card));
        tap(bind, R.id.open_city);
        // Confirming the city dialog without changing it gives 安徽省 合肥市, as the asserts expect.
        choose("确定");
        assertEquals("安徽省 合肥市", text(bind, R.id.open_city));
        tap(bind, R.id.open_bank);
        // Peeked, not taken, so bank(1) can still open the list while the test keeps the intent to
        // return the list's result.
        Intent listIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        BankInfoListActivity list = bank(1);
        // The bank list's result comes back under request code 1001, the same code the edit screen
        // uses.
        shadowOf(bind).receiveResult(listIntent, 1001, shadowOf(list).getResultIntent());
        assertEquals("中国农业银行", text(bind, R.id.open_bank));
        type(bind, R.id.open_bank_address, "合肥市政务区支行");
        tap(bind, R.id.btn_bind);
        // Binding is refused until a card photo is supplied.
        assertEquals("请选择银行卡照片", toast());
        tap(bind, R.id.bank_card_pic);
        picture(bind, GREEN);
        tap(bind, R.id.btn_bind);

        JsonObject user = user("U1002");
        assertEquals("6217000010009876", user.get("bankAccount").getAsString());
        assertEquals("ABC", user.get("cardType").getAsString());
        assertEquals("安徽省 合肥市", user.get("bankProvince").getAsString());
        assertEquals("合肥市政务区支行", user.get("bankBranch").getAsString());
        assertEquals("440301199202021234", user.get("cardNo").getAsString());
        assertEquals(1, user.get("userSex").getAsInt());
        assertTrue(storedColour(user.get("cardPositive").getAsString(), RED));
        assertTrue(storedColour(user.get("cardBack").getAsString(), BLUE));
        assertTrue(storedColour(user.get("bankPositive").getAsString(), GREEN));

        // Binding opens the final screen with the card screen still open underneath; the final
        // screen's button then closes all three screens of the flow.
        PerfectInfomation2Activity done = next(PerfectInfomation2Activity.class);
        assertFalse(bind.isFinishing());
        tap(done, R.id.btn_recommend);
        assertTrue(done.isFinishing() && bind.isFinishing() && perfect.isFinishing());
    }

    /** My bank card shows the last four digits; an edit of number, city, bank, address and photo is saved and shown; a second keeps the stored photo. */
    @Test
    public void editBoundCard() throws Exception {
        // External storage is mounted so that the stored photo can later appear under temp/ on it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        logIn("13800000001", "123456");
        launch();
        PersonInfoActivity info = open(PersonInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class));
        tap(info, R.id.my_bankcard);
        // Kept as a controller so the card screen can be paused and resumed, as happens while the
        // editor covers it.
        ActivityController<MyBankCardActivity> screen = Robolectric.buildActivity(MyBankCardActivity.class, next()).setup();
        MyBankCardActivity card = screen.get();
        // Only 4567, the last four digits of 6222020200001234567, is shown, after masked groups.
        assertEquals("****      ****      ****      4567", text(card, R.id.bank_num));
        tap(card, R.id.bank_info);
        screen.pause();
        // Peeked before next(Class) takes it, so the edit result can later be returned with this
        // same intent.
        Intent editIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        AddBankCardActivity edit = next(AddBankCardActivity.class);
        assertEquals("6222020200001234567", text(edit, R.id.bank_card));
        type(edit, R.id.bank_card, "6222020200007654321");
        shadowOf(edit).setCurrentFocus(edit.findViewById(R.id.bank_card));
        tap(edit, R.id.provience);
        choose("确定");
        tap(edit, R.id.bank_open);
        Intent listIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Index 2 is the bank stored as CCB and shown as 中国建设银行.
        BankInfoListActivity list = bank(2);
        shadowOf(edit).receiveResult(listIntent, 1001, shadowOf(list).getResultIntent());
        type(edit, R.id.open_address, "庐阳支行");
        tap(edit, R.id.bank_card_pic);
        picture(edit, RED);
        // The right title button saves the edit and finishes the screen.
        tap(edit, R.id.tv_title_right);
        assertTrue(edit.isFinishing());

        JsonObject user = user("U1001");
        assertEquals("6222020200007654321", user.get("bankAccount").getAsString());
        assertEquals("CCB", user.get("cardType").getAsString());
        assertEquals("安徽省 合肥市", user.get("bankProvince").getAsString());
        assertEquals("庐阳支行", user.get("bankBranch").getAsString());
        String photo = user.get("bankPositive").getAsString();
        assertTrue(storedColour(photo, RED));
        shadowOf(card).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        // Resuming and then idling lets the card screen show the saved bank name and number.
        screen.resume();
        idle();
        assertEquals("中国建设银行", text(card, R.id.bank_name));
        assertTrue(text(card, R.id.bank_num).endsWith("4321"));

        tap(card, R.id.bank_info);
        AddBankCardActivity again = next(AddBankCardActivity.class);
        // The second edit goes on only once the stored photo exists under temp/ on external
        // storage; saving without a new photo must still keep it.
        waitFor(new File(Environment.getExternalStorageDirectory(), "temp/" + photo)::exists);
        type(again, R.id.bank_card, "6222020200001111111");
        tap(again, R.id.tv_title_right);
        assertTrue(again.isFinishing());
        assertEquals("6222020200001111111", user("U1001").get("bankAccount").getAsString());
        // No new photo was picked, yet the stored picture still matches red.
        assertTrue(storedColour(user("U1001").get("bankPositive").getAsString(), RED));
    }
}
