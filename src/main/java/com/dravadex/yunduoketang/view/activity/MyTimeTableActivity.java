/*
 * Builds the timetable screen. onCreate binds the views, sets the toolbar and the empty-hint text,
 * then requests user/queryMyTimeTable. A reply whose flag is 0 becomes one text row per lesson in
 * a vertical layout, or reveals the hint when no lesson comes back. Any other flag shows the
 * server's message and leaves the list as it is. mNetManager is filled by the component injection
 * in createComponent.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.List;

import javax.inject.Inject;

/**
 * The user's timetable: each lesson's start and end time and course name, in the order the server
 * gives (by start time).
 */
public class MyTimeTableActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_back)
    Button mBack;
    @BindView(R.id.time_table_list)
    LinearLayout mList;
    @BindView(R.id.time_table_empty)
    EmptyHintView empty;
    @Inject
    NetManager mNetManager;

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_time_table);
        // Binding has to come before initToolbar and setHintContent, which both use the bound
        // fields.
        ButterKnife.bind(this);
        initToolbar(mBack, mTitle, R.string.time_table);
        empty.setHintContent(getString(R.string.no_lesson));
        mNetManager.getApiDataFirstNet("user/queryMyTimeTable", userRequest())
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiListResult<CourseBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<CourseBean>>() {
                        });
                        // Flag 0 means success; any other value only shows the message, so neither
                        // rows nor the hint appear.
                        if (0 != result.getFlag()) {
                            noticeError(result.getMsg());
                            return;
                        }
                        showLessons(result.getData());
                    }
                });
    }

    private void showLessons(List<CourseBean> lessons) {
        // When CheckUtil does not report the list as non-empty, only the hint is shown and no rows
        // are added.
        if (!CheckUtil.isNotEmpty(lessons)) {
            empty.setVisibility(View.VISIBLE);
            return;
        }
        // Rows are appended to whatever the layout already holds, in the order of the list.
        for (CourseBean lesson : lessons) {
            TextView item = new TextView(this);
            // Padding is in raw pixels: 16 above and 16 below, none at the sides.
            item.setPadding(0, 16, 0, 16);
            // For example, start 08:00, end 09:40 and course Math give "08:00 - 09:40  Math", with
            // two spaces before the name.
            item.setText(lesson.getStartTime() + " - " + lesson.getEndTime() + "  " + lesson.getCourseName());
            mList.addView(item);
        }
    }

    @Override
    protected void createComponent() {
        // Injection fills mNetManager; without it the field stays null.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }
}
