/*
 * Builds a bottom share sheet and, once a platform row is tapped, sends one share through
 * ShareSDK. The constructor fixes the mode. In QR code mode it draws the url as a QR bitmap
 * straight away and shows it above the menu, and share saves that bitmap to a file and shares the
 * picture. Otherwise share sends the title, text, picture url and link as a web page. The popup is
 * its own platform listener, and each outcome ends in a toast posted to the main thread.
 */
package mimedex.chengfangtong.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import mimedex.chengfangtong.util.CommonUtil;
import mimedex.chengfangtong.util.FileUtil;

/**
 * 分享面板: shares a link (title, text, picture, url) to WeChat friends or Moments through
 * ShareSDK. In QR code mode it shows the link as a QR code and shares that picture instead.
 */
public class SharePopWindow extends PopupWindow implements PlatformActionListener {
    /**
     * Order matches the menu rows: index 0 is friends and 1 is Moments. The cancel row at 2 is
     * past the end, so it only closes the sheet.
     */
    private static final String[] PLATFORMS = {Wechat.NAME, WechatMoments.NAME};

    private final boolean qrCode;
    private final Context context;
    private final String title;
    private final String text;
    private final String imageUrl;
    private final String url;
    /**
     * Set only in QR code mode, and share reads it only in that mode.
     */
    private Bitmap qrBitmap;

    public SharePopWindow(boolean qrCode, Context context, String title, String text, String imageUrl, String url) {
        super(context);
        this.qrCode = qrCode;
        this.context = context;
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.url = url;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFEEEEEE);
        if (qrCode) {
            // Half the screen width: on a 1080px wide screen the code is about 540px square.
            int qrSize = context.getResources().getDisplayMetrics().widthPixels / 2;
            // An url too long for a QR code makes this throw, so the constructor fails.
            qrBitmap = qrCode(url, qrSize);
            ImageView qrImage = new ImageView(context);
            qrImage.setImageBitmap(qrBitmap);
            qrImage.setBackgroundColor(Color.WHITE);
            root.addView(qrImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, qrSize));
        }
        root.addView(BottomMenu.build(context, new String[]{"微信好友", "微信朋友圈", "取消"}, new BottomMenu.OnItemClick() {
            @Override
            public void onItemClick(int index) {
                // Every row closes the sheet, and it closes before the share starts.
                dismiss();
                if (index < PLATFORMS.length) {
                    share(PLATFORMS[index]);
                }
            }
        }));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(android.R.style.Animation_InputMethod);
    }

    /** The text as a QR code (zxing's, with its quiet zone) about size pixels a side. */
    private static Bitmap qrCode(String text, int size) {
        try {
            // The writer can return a matrix larger than size when the content needs more modules,
            // so the bitmap side comes from the matrix and not from size.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            int side = matrix.getWidth();
            int[] pixels = new int[side * side];
            for (int i = 0; i < pixels.length; i++) {
                // Row-major order: with side 100, i = 205 is x 5, y 2.
                pixels[i] = matrix.get(i % side, i / side) ? Color.BLACK : Color.WHITE;
            }
            return Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            throw new IllegalArgumentException("Text too long for a QR code", e);
        }
    }

    public void showBottom(View parent) {
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void share(String platformName) {
        Platform.ShareParams params = new Platform.ShareParams();
        if (qrCode) {
            // A null file means saving failed, and nothing is shared then.
            File qrFile = FileUtil.saveBitmapFile(qrBitmap, "share_qr_code.jpg");
            if (qrFile == null) {
                CommonUtil.showToast("二维码保存失败");
                return;
            }
            params.setImagePath(qrFile.getAbsolutePath());
            params.setShareType(Platform.SHARE_IMAGE);
        } else {
            params.setTitle(title);
            params.setText(text);
            params.setImageUrl(imageUrl);
            params.setUrl(url);
            params.setShareType(Platform.SHARE_WEBPAGE);
        }
        Platform platform = ShareSDK.getPlatform(context, platformName);
        // The result comes back to onComplete, onError or onCancel below.
        platform.setPlatformActionListener(this);
        platform.share(params);
    }

    // ShareSDK may report from its own thread, so the toasts are posted to the main thread.
    private void toast(final String message) {
        // A Handler on the main looper runs the toast there, whatever thread calls this.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                CommonUtil.showToast(message);
            }
        });
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        toast("分享成功");
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        toast("分享失败");
    }

    @Override
    public void onCancel(Platform platform, int action) {
        toast("分享已取消");
    }
}
