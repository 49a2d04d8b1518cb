/*
 * Tests the timetable screen, reached from the my courses screen's right toolbar button, against
 * the stub server. `openFromMyCourses` clicks that button and starts the timetable from the intent
 * it fired, so the test also covers that route. One test checks the logged-in user's lessons in
 * start-time order; the other checks the hint for a user who has none.
 */
package com.dravadex.yunduoketang.view.activity;

import static com.dravadex.yunduoketang.AppRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dravadex.yunduoketang.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyTimeTableActivityTest {
    @Rule
    public AppRule app = new AppRule();

    /** Opens the timetable from My courses' right toolbar button. */
    private static MyTimeTableActivity openFromMyCourses() {
        MyCourseActivity courses = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        courses.mMenu.performClick();
        // The timetable is built from the intent that the click fired, so any extras it carries
        // reach the screen.
        return Robolectric.buildActivity(MyTimeTableActivity.class, shadowOf(courses).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsTheUsersLessonsByStartTime() throws Exception {
        app.login("zhangsan");
        MyTimeTableActivity activity = openFromMyCourses();
        // Rows only appear once the reply is in.
        await(() -> activity.mList.getChildCount() > 0);
        assertEquals("课程表", activity.mTitle.getText().toString());
        // Each row reads start, a dash, end, two spaces and the course name, ordered by start time
        // across days.
        assertEquals(Arrays.asList(
                "2026-12-21 08:00 - 2026-12-21 09:30  高等数学",
                "2026-12-21 10:00 - 2026-12-21 11:30  大学英语",
                "2026-12-21 14:00 - 2026-12-21 15:30  线性代数",
                "2026-12-22 10:00 - 2026-12-22 11:30  会计基础"), AppRule.texts(activity.mList));
        assertEquals(View.GONE, activity.empty.getVisibility());
        activity.mBack.performClick();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void aUserWithoutLessonsSeesTheHint() throws Exception {
        app.login("lisi");
        MyTimeTableActivity activity = openFromMyCourses();
        await(() -> activity.empty.getVisibility() == View.VISIBLE);
        // The empty view holds just the hint text.
        assertEquals(Arrays.asList("暂无课程安排"), AppRule.texts(activity.empty));
        assertEquals(0, activity.mList.getChildCount());
    }
}
