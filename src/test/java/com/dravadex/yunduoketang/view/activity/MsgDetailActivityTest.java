/*
 * Tests the message detail screen, which reads one message from a JSON string extra. `open()`
 * starts the screen with that extra, or with none when given null, and `message()` builds the
 * JSON. The tests check a good message shown in full, a bad or missing extra that leaves only the
 * toolbar, and a creation time that fails to parse.
 */
package com.dravadex.yunduoketang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.dravadex.yunduoketang.AppRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MsgDetailActivityTest {
    private static MsgDetailActivity open(String extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MsgDetailActivity.class);
        // A null argument means no extra at all, which differs from an empty string.
        if (extra != null) {
            intent.putExtra(MsgDetailActivity.KEY_MYMSG, extra);
        }
        return Robolectric.buildActivity(MsgDetailActivity.class, intent).setup().get();
    }

    private static String message(String title, String content, String createTime) {
        JsonObject message = new JsonObject();
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("createTime", createTime);
        return message.toString();
    }

    @Test
    public void showsTheMessageOfItsExtra() {
        // Each row holds title, HTML content, raw creation time and the time expected on screen;
        // the seconds are cut, not rounded, so "18:30:59" shows as "18:30".
        String[][] messages = {{"放假通知", "<p>元旦放假一天</p>", "2026-12-30 09:05:00", "2026-12-30 09:05"},
                {"课程更新", "<p><b>高等数学</b>新增三节</p>", "2027-01-02 18:30:59", "2027-01-02 18:30"}};
        for (String[] m : messages) {
            MsgDetailActivity activity = open(message(m[0], m[1], m[2]));
            assertEquals("我的消息", activity.mTitle.getText().toString());
            assertEquals(m[0], activity.title.getText().toString());
            // The content goes into a WebView as HTML, unchanged, through `loadDataWithBaseURL`.
            assertEquals(m[1], shadowOf(activity.content).getLastLoadDataWithBaseURL().data);
            assertEquals(m[3], activity.time.getText().toString());
            // A good message gives the back button a left-hand icon.
            assertNotNull(activity.mBack.getCompoundDrawables()[0]);
            activity.mBack.performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void aMissingOrBadExtraShowsOnlyTheToolbarTitle() {
        // Covers no extra, an empty one, broken JSON, and valid JSON that is a string rather than
        // an object.
        for (String extra : new String[]{null, "", "{\"title\": [", "\"text\""}) {
            MsgDetailActivity activity = open(extra);
            // Only the back label and the title remain, so no message field was filled.
            assertEquals(Arrays.asList("返回", "我的消息"), AppRule.texts(activity.getWindow().getDecorView()));
            assertNull(activity.mBack.getCompoundDrawables()[0]);
        }
    }

    @Test
    public void aTimeThatDoesNotParseLeavesTheTimeText() {
        // A null time, a word, and a date with no clock time all fail to parse, and the time text
        // stays empty while the title still shows.
        for (String time : new String[]{null, "昨天", "2026-12-30"}) {
            MsgDetailActivity activity = open(message("放假通知", "<p>元旦</p>", time));
            assertEquals("放假通知", activity.title.getText().toString());
            assertEquals("", activity.time.getText().toString());
        }
    }
}
