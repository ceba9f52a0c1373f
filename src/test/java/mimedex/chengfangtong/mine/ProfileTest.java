/*
 * Checks the profile screens of a logged-in user: changing the avatar through camera, crop and
 * upload, editing the nickname, the certification and bank-card rows, and the separate profile
 * editor. profile() logs in as the first user and opens the profile. Each change is checked both
 * in the backend record, read through the inherited user helper, and on the screen that shows it.
 */
package mimedex.chengfangtong.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.mimedex.imagepicker.AndroidImagePicker;
import com.mimedex.imagepicker.ui.ImageCropActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import mimedex.chengfangtong.App;
import mimedex.chengfangtong.AppTestCase;
import mimedex.chengfangtong.R;
import mimedex.chengfangtong.api.ApiManger;
import mimedex.chengfangtong.view.ui.mine.CertificationActivity;
import mimedex.chengfangtong.view.ui.mine.MyBankCardActivity;
import mimedex.chengfangtong.view.ui.mine.MyNicknameActivity;
import mimedex.chengfangtong.view.ui.mine.PersonInfoActivity;
import mimedex.chengfangtong.view.ui.mine.ProfileEditActivity;

public class ProfileTest extends AppTestCase {

    /**
     * Logs in before opening, since the profile screen shows the logged-in user's data.
     */
    static PersonInfoActivity profile() {
        logIn("13800000001", "123456");
        return open(PersonInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), PersonInfoActivity.class));
    }

    /** A picture taken with the camera is cropped, uploaded as the avatar, kept by the server and shown. */
    @Test
    public void takenPictureBecomesTheAvatar() throws Exception {
        PersonInfoActivity profile = profile();
        tap(profile.findViewById(R.id.head_img));
        // The system asks for the storage permissions; the user allows them.
        ShadowActivity.PermissionsRequest asked = shadowOf(profile).getLastRequestedPermission();
        // Both grants are 0, which is PackageManager.PERMISSION_GRANTED, so the screen goes on to
        // show its photo popup.
        profile.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        tap(find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "拍照"));
        Intent camera = shadowOf(profile).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // No camera runs here, so the test writes a 40 by 30 JPEG to the path the picker handed
        // the camera. It must exist before the result arrives.
        try (FileOutputStream out = new FileOutputStream(AndroidImagePicker.getInstance().getCurrentPhotoPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, null);
        // The camera result leads to the crop screen, and the checks below then find the upload
        // done.
        next(ImageCropActivity.class);

        String photo = user("U1001").get("userPhoto").getAsString();
        assertEquals(photo, App.getInstance().getUserInfo().userPhoto);
        // card.jpg in the external files directory holds the bytes that were sent. It is compared
        // byte for byte with what the image server now serves at the stored path.
        byte[] sent = Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "card.jpg").toPath());
        try (InputStream in = new URL(ApiManger.IMG_URL + photo).openStream()) {
            assertArrayEquals(sent, in.readAllBytes());
        }
        ImageView head = profile.findViewById(R.id.head_img);
        // Glide loads the avatar asynchronously, so the test polls until the view holds Glide's
        // drawable.
        waitFor(() -> head.getDrawable() instanceof GlideDrawable);
    }

    /** The nickname row: an empty name is refused; a new one reaches the server and the profile. */
    @Test
    public void newNicknameIsSavedAndShown() {
        PersonInfoActivity profile = profile();
        tap(profile.findViewById(R.id.ll_nickname));
        MyNicknameActivity nickname = next(MyNicknameActivity.class);
        assertEquals("张经纪", text(nickname.getWindow().getDecorView(), R.id.nick_name));
        ((TextView) nickname.findViewById(R.id.nick_name)).setText("  ");
        tap(nickname.findViewById(R.id.confirm));
        assertEquals("请输入昵称", toast());
        ((TextView) nickname.findViewById(R.id.nick_name)).setText("张大经纪");
        tap(nickname.findViewById(R.id.confirm));
        // Confirming a valid name updates the server record, closes the nickname screen and
        // refreshes the profile's name.
        assertEquals("张大经纪", user("U1001").get("nickName").getAsString());
        assertTrue(nickname.isFinishing());
        assertEquals("张大经纪", text(profile.getWindow().getDecorView(), R.id.nick_name));
    }

    /** The profile shows the names; the certification and bank card rows show what the user has. */
    @Test
    public void rowsOpenCertificationAndBankCard() {
        PersonInfoActivity profile = profile();
        assertEquals("张经纪", text(profile.getWindow().getDecorView(), R.id.nick_name));
        assertEquals("张明", text(profile.getWindow().getDecorView(), R.id.real_name));
        tap(profile.findViewById(R.id.ll_name_vertify));
        Intent certification = next();
        assertEquals(CertificationActivity.class.getName(), certification.getComponent().getClassName());
        // The certification screen receives the user's ID card number as the cardNo extra.
        assertEquals("440101199001011234", certification.getStringExtra("cardNo"));
        tap(profile.findViewById(R.id.my_bankcard));
        assertEquals(MyBankCardActivity.class.getName(), next().getComponent().getClassName());
    }

    /** The profile editor saves the gender and the name. */
    @Test
    public void profileEditSavesGenderAndName() {
        // A second user, whose stored gender shows as female, so that switching to male is a
        // visible change.
        logIn("13800000002", "abc123");
        ProfileEditActivity edit = open(ProfileEditActivity.class, new Intent(RuntimeEnvironment.getApplication(), ProfileEditActivity.class));
        assertEquals("女", text(edit.getWindow().getDecorView(), R.id.et_gender));
        tap(edit.findViewById(R.id.ll_gender));
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "男"));
        ((TextView) edit.findViewById(R.id.et_name)).setText("李大顾问");
        // The title bar's right-hand action saves the form. After saving, userSex is stored as 1
        // for male and the editor closes.
        tap(edit.findViewById(R.id.tv_title_right));
        assertEquals(1, user("U1002").get("userSex").getAsInt());
        assertEquals("李大顾问", user("U1002").get("nickName").getAsString());
        assertTrue(edit.isFinishing());
    }
}
