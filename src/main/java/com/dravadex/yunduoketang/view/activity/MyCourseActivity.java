/*
 * Lists the user's opened courses, paging them from the user/queryMyCourse endpoint into a
 * RecyclerView inside a SmartRefreshLayout. refresh resets the page counter to 1 and replaces the
 * adapter data, while loadMore requests the page held in mNextRequestPage and appends the result.
 * Both go through setData, which advances the counter after each successful response and turns
 * load-more off once a page holds fewer than PAGE_SIZE items. An empty first page shows a hint;
 * tapping it posts ToCourseListEvent and closes this screen. The right toolbar button opens the
 * timetable.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.adapter.MyCourseAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.event.ToCourseListEvent;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyCourseActivity extends BaseActivity {
    /**
     * Items requested per page; a response shorter than this is treated as the last page.
     */
    public static final int PAGE_SIZE = 20;
    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_right)
    Button mMenu;
    @OnClick(R.id.toolbar_left)
    void back(){
        finish();
    }

    @OnClick(R.id.toolbar_right)
    void toTimeTablePage(){
        startActivity(new Intent(mCtx, MyTimeTableActivity.class));
    }
    @Inject
    DaoSession mDaoSession;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    @Inject
    NetManager mNetManager;

    // 已开通课程适配器
    private MyCourseAdapter mAdapter;
    /**
     * 1-based page number for the next request. For example, after refresh loads page 1 it becomes
     * 2, so the next loadMore asks for page 2 and then moves the counter to 3.
     */
    private int mNextRequestPage = 1;

    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;
    @BindView(R.id.my_course_empty)
    EmptyHintView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        ButterKnife.bind(this);
        // This dialog is dismissed only in refresh's onComplete, so it covers the first load.
        getIProgressDialog().show();
        initView();
        refresh();
    }
    private void refresh() {
        // Reset before the request is built, so pull-to-refresh always starts from page 1 no
        // matter how far loadMore had got.
        mNextRequestPage = 1;
        JsonObject object = BasicBean.newInstance(this);
        object.addProperty("token", Setting.getInstance(this).getToken());
        object.addProperty("userId", Setting.getInstance(this).getUserId());
        object.addProperty("pageSize", PAGE_SIZE);
        object.addProperty("page", mNextRequestPage);
        mNetManager.getApiDataFirstNet("user/queryMyCourse", object)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override protected void onHandleSuccess(Response<String> response) {
                        swipeToLoadLayout.finishRefresh();
                        final YunduoApiListResult<CourseBean> result = JsonUtil.json2Bean(response.body(),new TypeToken<YunduoApiListResult<CourseBean>>(){});
                        // A flag of 0 means success; any other flag shows the server message and
                        // disables load-more while leaving the current list as it is.
                        if (0 == result.getFlag()) {
                            List<CourseBean> list = result.getData();
                            // The hint is shown for an empty first page and hidden otherwise, so
                            // that a later non-empty refresh removes a hint shown earlier.
                            if (list == null || list.size()==0){
                                showEmptyHintView();
                            }else {
                                empty.setVisibility(View.GONE);
                            }
                            // Passed even when the list is empty or null so that the adapter's old
                            // items are replaced.
                            setData(true, list);
                        } else {
                            noticeError(result.getMsg());
                            swipeToLoadLayout.setEnableLoadMore(false);
                        }
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        swipeToLoadLayout.finishRefresh();
                        MyCourseActivity.this.getIProgressDialog().dismiss();
                    }
                });
    }
    /**
     * No page reset here: the request uses whatever page setData last advanced to.
     */
    private void loadMore() {
        JsonObject object = BasicBean.newInstance(this);
        object.addProperty("token", Setting.getInstance(this).getToken());
        object.addProperty("userId", Setting.getInstance(this).getUserId());
        object.addProperty("pageSize", PAGE_SIZE);
        object.addProperty("page", mNextRequestPage);
        mNetManager.getApiDataFirstNet("user/queryMyCourse", object)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override protected void onHandleSuccess(Response<String> response) {
                        swipeToLoadLayout.finishLoadMore();
                        final YunduoApiListResult<CourseBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<CourseBean>>() {
                        });
                        if (0 == result.getFlag()) {
                            List<CourseBean> list = result.getData();
                            setData(false, list);
                        } else {
                            // setData is skipped on this path, so the page counter stays where it
                            // was, and load-more is switched off so scrolling does not repeat the
                            // failed request.
                            noticeError(result.getMsg());
                            swipeToLoadLayout.setEnableLoadMore(false);
                        }
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        swipeToLoadLayout.finishLoadMore();
                    }
                }
                );
    }
    /**
     * Builds the hint text with only the middle word in green, sets it on the empty view and makes
     * that view visible.
     */
    private void showEmptyHintView() {//显示无课程提示
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        simplifySpanBuild.append(new SpecialTextUnit("亲，您还没有购买课程，不如去")).append(new SpecialTextUnit("课程").setTextColor(getResources().getColor(R.color.green))).append("看看吧.");
        empty.setHintContent(simplifySpanBuild.build());
        empty.setVisibility(View.VISIBLE);
        empty.addClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //1.回到首页课程列表  2.关闭当前Activity
                EventBus.getDefault().post(new ToCourseListEvent());
                finish();
            }
        });
    }

    private void initView() {
        Drawable drawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        Drawable drawable2 = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.kechengbiao_right), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        drawable2.setBounds(0,0,drawable2.getMinimumWidth(),drawable2.getMinimumHeight());
        mBack.setCompoundDrawables(drawable,null,null,null);
        mMenu.setCompoundDrawables(null,null,drawable2,null);
        ((FrameLayout.LayoutParams)mMenu.getLayoutParams()).setMargins(0,0,26,0);
        mTitle.setText(R.string.my_course);
        // The adapter starts with no data; the first refresh fills it through setNewData.
        mAdapter = new MyCourseAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter supplies the divider paint, visibility and margins, so the divider rules
        // stay with the item layout logic.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paintProvider(mAdapter)
                .visibilityProvider(mAdapter)
                .marginProvider(mAdapter)
                .build());

        // Pull-down restarts from page 1 and pull-up fetches the next page. Both replies reach
        // setData, which is where the counter moves.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    @Override
    protected void createComponent() {
        super.createComponent();
       ((YunApplation)getApplication()).getAppComponent().inject(this);
    }

    private void setData(boolean isRefresh, List<CourseBean> list) {
        // Incremented on every call, even for an empty or short page, so the counter always points
        // one past the last page received.
        mNextRequestPage++;
        // A null list counts as zero items, which also turns load-more off below.
        int size = null == list? 0 : list.size();
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else if (size > 0) {
            mAdapter.addData(list);
        }

        // For example, a page of 20 items keeps load-more on, while a page of 7 or 0 items turns
        // it off because no further page is expected.
        if (size < PAGE_SIZE) {
            swipeToLoadLayout.setEnableLoadMore(false);
        } else {
            swipeToLoadLayout.setEnableLoadMore(true);
        }
    }
}
