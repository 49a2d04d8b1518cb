/*
 * Tests the my courses list against the stub server: paging, refresh, a school filter, the empty
 * hint, server errors, and kept replies used when the server is down. `open()` builds the screen
 * and waits for its progress dialog to close. `pullUpAtEnd` scrolls to the last row and drags
 * upward to load the next page. `loadMoreOn` reads the swipe layout's private flag that tells
 * whether another page may be requested.
 */
package com.dravadex.yunduoketang.view.activity;

import static com.dravadex.yunduoketang.AppRule.await;
import static com.dravadex.yunduoketang.AppRule.click;
import static com.dravadex.yunduoketang.AppRule.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dravadex.yunduoketang.AppRule;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.event.ToCourseListEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyCourseActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /**
     * Set by `onEvent` while the test is registered on the default EventBus.
     */
    private ToCourseListEvent received;

    @Subscribe
    public void onEvent(ToCourseListEvent event) {
        received = event;
    }

    private MyCourseActivity open() throws InterruptedException {
        MyCourseActivity activity = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        // Building the screen shows its progress dialog at once; waiting for it to close means the
        // first reply has been handled.
        assertSame(activity.getIProgressDialog(), ShadowDialog.getLatestDialog());
        await(() -> !activity.getIProgressDialog().isShowing());
        return activity;
    }

    private static int rows(MyCourseActivity activity) {
        return activity.mRecyclerView.getAdapter().getItemCount();
    }

    private static boolean loadMoreOn(MyCourseActivity activity) {
        return ReflectionHelpers.getField(activity.swipeToLoadLayout, "mEnableLoadMore");
    }

    private static void pullUpAtEnd(MyCourseActivity activity) {
        activity.mRecyclerView.scrollToPosition(rows(activity) - 1);
        // Runs the pending scroll and layout, so the drag starts from the real bottom of the list.
        shadowOf(activity.getMainLooper()).idle();
        // A negative distance pulls upward, which asks for the next page.
        drag(activity.swipeToLoadLayout, -200);
    }

    @Test
    public void listsTheUsersCoursesPageByPage() throws Exception {
        app.login("zhangsan");
        MyCourseActivity activity = open();
        // The first page holds 20 rows and more may be loaded.
        assertEquals(20, rows(activity));
        assertTrue(AppRule.texts(activity.mRecyclerView).containsAll(java.util.Arrays.asList("高等数学", "王老师")));
        assertTrue(loadMoreOn(activity));

        pullUpAtEnd(activity);
        // The second page adds 6 rows for 26, and load-more is then turned off.
        await(() -> rows(activity) == 26);
        assertFalse(loadMoreOn(activity));

        activity.mRecyclerView.scrollToPosition(0);
        shadowOf(activity.getMainLooper()).idle();
        // A downward pull at the top refreshes back to the first page of 20, and load-more is
        // allowed again.
        drag(activity.swipeToLoadLayout, 200);
        await(() -> rows(activity) == 20);
        assertTrue(loadMoreOn(activity));

        click(activity.mMenu);
        assertEquals(MyTimeTableActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.mBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aChosenSchoolLimitsTheList() throws Exception {
        app.login("zhangsan");
        Setting.getInstance(RuntimeEnvironment.getApplication()).setSchool(1L, "北京校区");
        MyCourseActivity activity = open();
        // With school 1 only 16 rows come, fewer than a page, so load-more stays off.
        assertEquals(16, rows(activity));
        assertFalse(loadMoreOn(activity));
    }

    @Test
    public void aUserWithoutCoursesSeesTheHintThatLeadsToTheCourseList() throws Exception {
        app.login("lisi");
        MyCourseActivity activity = open();
        assertEquals(View.VISIBLE, activity.empty.getVisibility());
        TextView hint = (TextView) activity.empty.getChildAt(0);
        assertEquals("亲，您还没有购买课程，不如去课程看看吧.", hint.getText().toString());
        Spanned text = (Spanned) hint.getText();
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        // Only the word `课程` carries the colour span, and it is the app's green.
        assertEquals("课程", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString());
        assertEquals(activity.getColor(R.color.green), span.getForegroundColor());

        EventBus.getDefault().register(this);
        // Unregistering in `finally` keeps the test subscriber off the shared bus even if the
        // click throws.
        try {
            hint.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Clicking the hint posts a `ToCourseListEvent` and closes the screen.
        assertNotNull(received);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNonZeroFlagShowsTheServersMessage() throws Exception {
        app.login("zhangsan");
        Setting.getInstance(RuntimeEnvironment.getApplication()).setToken("stale");
        MyCourseActivity activity = open();
        // With a stale token the server's own message is toasted and no rows or load-more follow.
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertFalse(loadMoreOn(activity));
        assertEquals(0, rows(activity));
    }

    @Test
    public void aFailedRequestShowsTheKeptReplyElseTheError() throws Exception {
        app.login("zhangsan");
        // This first open, with the server up, stores the reply that the next open falls back on.
        open();
        app.server.stop();
        MyCourseActivity activity = open();
        // With the server stopped the kept reply fills the 20 rows, and no error toast is shown.
        assertEquals(20, rows(activity));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        MyCourseActivity kept = activity;
        pullUpAtEnd(kept);
        // The next page was never kept, so pulling up shows one error toast.
        await(() -> ShadowToast.shownToastCount() == 1);

        app.login("lisi");
        activity = open();
        // `lisi` has no kept reply, so the connection error is shown and the list stays empty;
        // this is the second toast.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Connection refused"));
        assertEquals(0, rows(activity));
        drag(activity.swipeToLoadLayout, 200);
        // A failed refresh shows the third toast.
        await(() -> ShadowToast.shownToastCount() == 3);

        // A failed pull ends like a finished one, so it can be taken again once the server is back.
        app.server = new StubServer(0);
        // Port 0 lets the new stub server take any free port, so its address has to be stored for
        // the app to reach it.
        Setting.getInstance(RuntimeEnvironment.getApplication()).setServerAddress(app.server.address());
        drag(activity.swipeToLoadLayout, 200);
        MyCourseActivity lisi = activity;
        await(() -> lisi.empty.getVisibility() == View.VISIBLE);
        app.login("zhangsan");
        pullUpAtEnd(kept);
        // The earlier failed pull did not leave load-more stuck, so it now brings the second page
        // to 26 rows.
        await(() -> rows(kept) == 26);
    }

    @Test
    public void aReplyWithoutAListShowsTheHint() throws Exception {
        // Every request now gets a success flag with no list.
        app.replyToAll("{\"flag\":0,\"msg\":\"ok\"}");
        MyCourseActivity activity = open();
        assertEquals(View.VISIBLE, activity.empty.getVisibility());
        assertEquals(0, rows(activity));
        assertFalse(loadMoreOn(activity));
    }
}
