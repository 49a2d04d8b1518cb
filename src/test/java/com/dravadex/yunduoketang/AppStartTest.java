/*
 * Robolectric test that checks three things: the application builds its dependency component, each
 * listed activity is declared, and the launcher entry opens MyCourseActivity.
 */
package com.dravadex.yunduoketang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity;
import com.dravadex.yunduoketang.view.activity.MsgDetailActivity;
import com.dravadex.yunduoketang.view.activity.MyCourseActivity;
import com.dravadex.yunduoketang.view.activity.MyTimeTableActivity;
import com.dravadex.yunduoketang.view.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void theAppBuildsItsComponentAndDeclaresEveryScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The cast also checks that the running application is a YunApplation.
        assertNotNull(((YunApplation) app).getAppComponent());
        PackageManager packageManager = app.getPackageManager();
        for (Class<?> screen : new Class<?>[]{MsgDetailActivity.class, MyCourseActivity.class,
                MyTimeTableActivity.class, SettingActivity.class, ModifyUserInfoActivity.class}) {
            // getActivityInfo throws NameNotFoundException for an undeclared activity, which fails
            // the test; the returned info is not needed.
            packageManager.getActivityInfo(new ComponentName(app, screen), 0);
        }
        // The launch intent's component shows which activity the launcher starts.
        assertEquals(MyCourseActivity.class.getName(),
                packageManager.getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
    }
}
