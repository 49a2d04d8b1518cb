/*
 * Tests the settings screen against the stub server: user info and logout, switches stored in
 * `Setting`, cache clearing, school choice and server address. `setting` is the same `Setting`
 * instance the screen writes to, so the tests read back what the screen saved. Opening the screen
 * a second time checks that stored values are shown again.
 */
package com.dravadex.yunduoketang.view.activity;

import static com.dravadex.yunduoketang.AppRule.await;
import static com.dravadex.yunduoketang.AppRule.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.dravadex.yunduoketang.AppRule;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.util.Setting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Obtained from the application, as the screen does, so both see the same stored values.
     */
    private final Setting setting = Setting.getInstance(RuntimeEnvironment.getApplication());

    private static SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void showsTheUserAndLogsOut() throws Exception {
        app.login("zhangsan");
        SettingActivity activity = open();
        // The nickname fills only after the profile reply.
        await(() -> activity.mNick.length() > 0);
        assertEquals("设置", activity.mTitle.getText().toString());
        assertEquals("张三", activity.mNick.getText().toString());
        assertEquals("zhangsan", activity.mLogin.getText().toString());
        assertTrue(activity.mLogo.getDrawable() != null);
        assertEquals("1.0", activity.tv_version.getText().toString());
        assertEquals(View.VISIBLE, activity.mLogoutBtn.getVisibility());

        click(activity.findViewById(com.dravadex.yunduoketang.R.id.setting_user_layout));
        assertEquals(ModifyUserInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity.mLogoutBtn);
        // Logging out removes both the token and the user id, and the screen switches to its
        // logged-out state.
        assertNull(setting.getToken());
        assertNull(setting.getUserId());
        assertEquals("未登录", activity.mLogin.getText().toString());
        assertEquals("", activity.mNick.getText().toString());
        assertEquals(View.GONE, activity.mLogoutBtn.getVisibility());
        click(activity.mBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nobodyLoggedInShowsTheLoggedOutState() {
        SettingActivity activity = open();
        assertEquals("未登录", activity.mLogin.getText().toString());
        assertEquals(View.GONE, activity.mLogoutBtn.getVisibility());
    }

    @Test
    public void theSwitchesKeepTheirState() {
        SettingActivity activity = open();
        // The defaults are: play on mobile data off, autoplay off, push on.
        assertFalse(activity.mUnWifi.isChecked());
        assertFalse(activity.mAutoPlay.isChecked());
        assertTrue(activity.mReceivePush.isChecked());
        activity.mUnWifi.setChecked(true);
        activity.mReceivePush.setChecked(false);
        assertTrue(setting.isUnWifiPlay());
        // Autoplay is still off, so each switch writes only its own setting.
        assertFalse(setting.isAutoPlay());
        assertFalse(setting.isReceivePush());
        activity.mAutoPlay.setChecked(true);
        assertTrue(setting.isAutoPlay());

        // A new screen reads the stored values back into its switches.
        activity = open();
        assertTrue(activity.mUnWifi.isChecked());
        assertTrue(activity.mAutoPlay.isChecked());
        assertFalse(activity.mReceivePush.isChecked());
    }

    @Test
    public void clearCacheEmptiesTheCacheDir() throws Exception {
        File cacheDir = RuntimeEnvironment.getApplication().getCacheDir();
        try (FileOutputStream out = new FileOutputStream(new File(cacheDir, "net_kept"))) {
            out.write(new byte[3000]);
        }
        SettingActivity activity = open();
        // 3000 bytes shows as "3.00 kB", so sizes count 1000 bytes to a kB, with two decimals.
        assertEquals("3.00 kB", activity.mCacheSize.getText().toString());
        click(activity.findViewById(com.dravadex.yunduoketang.R.id.setting_clear_cache_layout));
        // The file written before opening is deleted, and the size text drops to "0 B".
        assertEquals(0, cacheDir.listFiles().length);
        assertEquals("0 B", activity.mCacheSize.getText().toString());
    }

    @Test
    public void aChosenSchoolIsKeptShownAndSent() throws Exception {
        SettingActivity activity = open();
        click(activity.li_change_school);
        // The school list comes from the server, so the dialog appears only once the reply is in.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("北京校区", dialog.getListView().getAdapter().getItem(0));
        // Item 1 is school id 2, `上海校区`; choosing it stores both the id and the name.
        shadowOf(dialog).clickOnItem(1);
        assertEquals(Long.valueOf(2), setting.getSchoolId());
        assertEquals("上海校区", setting.getSchoolName());
        assertEquals("上海校区", activity.tv_schoolname.getText().toString());
        // Requests built afterwards carry the chosen school id.
        assertEquals(2, BasicBean.newInstance(activity).get("schoolId").getAsInt());
        assertEquals("上海校区", open().tv_schoolname.getText().toString());

        // A reply without a list leaves nothing to choose.
        app.replyToAll("{\"flag\":0,\"msg\":\"ok\"}");
        click(activity.li_change_school);
        // A new dialog, not the earlier one, must appear.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        assertEquals(0, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());
    }

    @Test
    public void anEmptyServerAddressIsRefused() {
        SettingActivity activity = open();
        String address = setting.getServerAddress();
        // Clicking the version text opens a dialog prefilled with the current server address.
        click(activity.tv_version);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText input = (EditText) shadowOf(dialog).getView();
        assertEquals(address, input.getText().toString());
        // A blank address is refused with a toast and the stored one is kept.
        input.setText("  ");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("服务器地址不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(address, setting.getServerAddress());

        click(activity.tv_version);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("http://localhost:9/");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertNotEquals(address, setting.getServerAddress());
        // A valid address is stored exactly as typed.
        assertEquals("http://localhost:9/", setting.getServerAddress());
    }
}
