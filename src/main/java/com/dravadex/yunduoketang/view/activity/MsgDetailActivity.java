/*
 * Shows one message in detail. The message arrives as a JSON string in the launching intent under
 * KEY_MYMSG, is parsed into a MsgBean.DataBean, and its title, HTML body and creation time are
 * written into the bound views. onCreate binds the views before calling initData and then
 * initView, and initView relies on that order because it returns early when dataBean is null. The
 * toolbar back button just finishes the activity.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.response.bean.MsgBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.JsonUtil;

import java.util.Date;

public class MsgDetailActivity extends BaseActivity{
    /**
     * Intent extra key; the caller must put the message in as JSON text that parses into
     * MsgBean.DataBean.
     */
    public static final String KEY_MYMSG = "KEY_MYMSG";


    @BindView(R.id.msg_detail_time)
    TextView time;
    @BindView(R.id.msg_detail_title)
    TextView title;
    @BindView(R.id.msg_detail_content)
    WebView content;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_back)
    Button mBack;
    @OnClick(R.id.toolbar_back)
    void back(){
        finish();
    }

    private MsgBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        ButterKnife.bind(this);
        mTitle.setText(R.string.my_msg);
        initData();
        initView();
    }
    private void initData() {
        dataBean = JsonUtil.json2Bean(getIntent().getStringExtra(KEY_MYMSG),MsgBean.DataBean.class);
    }

    private void initView() {
        // With no parsed message the screen stays blank, and even the tinted back icon is not
        // applied.
        if (dataBean==null){
            return;
        }
        Drawable drawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
        // used to keep the icon at its natural size.
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable,null,null,null);
        title.setText(dataBean.getTitle());
        // Links tapped inside the message load in this same WebView rather than being handed to
        // another app.
        content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        try {
            // The body is rendered as HTML text in UTF-8; the first argument serves only as the
            // base for resolving relative links, and the history URL is left null.
            content.loadDataWithBaseURL("www.baidu.com", dataBean.getContent(), "text/html", "utf-8",null);
        } catch (NullPointerException e) {
        }
        // The time label is filled only when the creation time converts to a Date, shown as
        // DateUtil.FORMATOR_HM; otherwise the label keeps its layout default.
        Date date = DateUtil.getDate(dataBean.getCreateTime());
        if (CheckUtil.isNotEmpty(date)){
            time.setText(DateUtil.getString(date,DateUtil.FORMATOR_HM));
        }
    }
    @Override
    protected void createComponent() {
        super.createComponent();
       ((YunApplation)getApplication()).getAppComponent().inject(this);
    }
}
