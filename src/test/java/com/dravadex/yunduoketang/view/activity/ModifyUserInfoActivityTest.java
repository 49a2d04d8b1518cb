/*
 * Tests the profile editing screen against the stub server that `AppRule` runs. `open()` logs in,
 * opens the settings screen and starts the screen from the intent fired by the user item. It then
 * waits until the profile reply has filled the account name. Each edit goes through an alert
 * dialog filled by `answer()`, and the change is checked on screen and in `stored`, the server's
 * own copy of the user, read through `profile()`.
 */
package com.dravadex.yunduoketang.view.activity;

import static com.dravadex.yunduoketang.AppRule.await;
import static com.dravadex.yunduoketang.AppRule.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.dravadex.yunduoketang.AppRule;
import com.dravadex.yunduoketang.util.Setting;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModifyUserInfoActivityTest {
    @Rule
    public AppRule app = new AppRule();

    private ModifyUserInfoActivity activity;
    /**
     * The server-side JSON for the logged-in user, so assertions see what the server actually
     * saved rather than what the screen shows.
     */
    private JsonObject stored;

    /** Opens the screen from the settings' user item, once the profile has come. */
    @Before
    public void open() throws Exception {
        app.login("zhangsan");
        stored = app.server.user("zhangsan");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(com.dravadex.yunduoketang.R.id.setting_user_layout).performClick();
        activity = Robolectric.buildActivity(ModifyUserInfoActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        // The account name is only filled once the profile request has been answered, so later
        // steps can rely on the loaded values.
        await(() -> activity.mAccountName.length() > 0);
    }

    private String profile(String field) {
        // Reads under `app.server`'s monitor; a missing profile or field makes `get` return null
        // and the read then throws.
        synchronized (app.server) {
            return stored.getAsJsonObject("profile").get(field).getAsString();
        }
    }

    /** Types the texts into the latest dialog's inputs and presses OK. */
    private static void answer(String... texts) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View view = shadowOf(dialog).getView();
        for (int i = 0; i < texts.length; i++) {
            // A dialog with one input uses the `EditText` itself as its view, while one with
            // several wraps them in a `LinearLayout`, so the i-th text goes to the i-th child.
            EditText input = (EditText) (view instanceof EditText ? view : ((LinearLayout) view).getChildAt(i));
            input.setText(texts[i]);
        }
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void showsAndEditsTheProfile() throws Exception {
        assertEquals("个人信息", activity.mTitle.getText().toString());
        assertEquals(java.util.Arrays.asList("zhangsan", "张三", "好好学习", "zhangsan@example.com", "身份证",
                        "110101199001011234", "13800000001", "张三", "北京市海淀区"),
                java.util.Arrays.asList(activity.mAccountName.getText().toString(), activity.mNickName.getText().toString(),
                        activity.mSignText.getText().toString(), activity.mEmailText.getText().toString(),
                        activity.mCardType.getText().toString(), activity.mCardNumber.getText().toString(),
                        activity.mMobile.getText().toString(), activity.mNameText.getText().toString(),
                        activity.mAddressText.getText().toString()));

        click(activity.findViewById(com.dravadex.yunduoketang.R.id.userInfo_nick_layout));
        // The nickname dialog opens prefilled with the current value.
        assertEquals("张三", ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getText().toString());
        answer("小张");
        await(() -> "小张".equals(activity.mNickName.getText().toString()));
        // The server copy changed too, so the edit was sent and not just shown.
        assertEquals("小张", profile("nickName"));

        click(activity.findViewById(com.dravadex.yunduoketang.R.id.userInfo_other_layout));
        answer("备注");
        // Only the server copy is checked for this field.
        await(() -> "备注".equals(profile("other")));

        click(activity.userInfo_cardType_layout);
        // Item 1 is the second entry in the list, which the next line expects to read `护照`.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        await(() -> "护照".equals(activity.mCardType.getText().toString()));
        assertEquals("护照", profile("cardType"));

        // A 3 by 5 picture, so the height later seen in the image view can be told apart from its
        // width.
        Bitmap picture = Bitmap.createBitmap(3, 5, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF2E9E44);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/picture/1");
        // Makes the content resolver return these PNG bytes for the picked URI, standing in for a
        // gallery image.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        click(activity.findViewById(com.dravadex.yunduoketang.R.id.userInfo_modify_logo_layout));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker asks for any image type.
        assertEquals("image/*", pick.getType());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        await(() -> !profile("logo").isEmpty());
        // The stored logo equals the Base64 of the exact PNG bytes with no line breaks, so the
        // file is uploaded as read and not re-encoded.
        assertEquals(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP), profile("logo"));
        // The new picture shows on screen: its decoded height of 5 proves it is the picked image.
        await(() -> ((BitmapDrawable) activity.mUserLogoImage.getDrawable()).getBitmap().getHeight() == 5);
    }

    @Test
    public void anEmptyValueIsRefusedAndAnErrorFlagShown() throws Exception {
        click(activity.findViewById(com.dravadex.yunduoketang.R.id.userInfo_sign_layout));
        // A text of only a space counts as empty; the screen refuses it with a toast and sends
        // nothing, so the server keeps `好好学习`.
        answer(" ");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("好好学习", profile("sign"));

        // With a stale token the server rejects the request; its message is shown and neither the
        // screen nor the server copy changes.
        Setting.getInstance(activity).setToken("stale");
        click(activity.findViewById(com.dravadex.yunduoketang.R.id.userInfo_email_layout));
        answer("new@example.com");
        await(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("zhangsan@example.com", activity.mEmailText.getText().toString());
        assertEquals("zhangsan@example.com", profile("email"));
    }

    @Test
    public void thePasswordChangesOnlyWithTheRightOldOne() throws Exception {
        click(activity.findViewById(com.dravadex.yunduoketang.R.id.userInfo_modify_password_layout));
        // The dialog has two inputs, the old password first and the new one second.
        answer("wrong", "abcdef");
        await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong old password leaves the server's password unchanged.
        assertEquals("123456", stored.get("password").getAsString());

        click(activity.findViewById(com.dravadex.yunduoketang.R.id.userInfo_modify_password_layout));
        answer("123456", "abcdef");
        await(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("abcdef", stored.get("password").getAsString());
    }
}
