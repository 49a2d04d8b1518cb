package com.dravadex.yunduoketang.view.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DrawableUtils;
import com.dravadex.yunduoketang.util.Setting;

/**
 * Base of every screen: injection through createComponent before the screen's own work, a
 * progress dialog, and the error notice.
 */
public abstract class BaseActivity extends Activity {
    protected Context mCtx;

    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCtx = this;
        createComponent();
    }

    /**
     * Screens inject themselves here from the application's component.
     */
    protected void createComponent() {
    }

    public ProgressDialog getIProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        return mProgressDialog;
    }

    public void noticeError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A request of the logged-in user: the school from BasicBean plus token and userId.
     */
    protected JsonObject userRequest() {
        JsonObject object = BasicBean.newInstance(this);
        object.addProperty("token", Setting.getInstance(this).getToken());
        object.addProperty("userId", Setting.getInstance(this).getUserId());
        return object;
    }

    /**
     * The tinted back icon and the title of a toolbar.
     */
    protected void initToolbar(Button back, TextView title, int titleRes) {
        Drawable drawable = DrawableUtils.tintDrawable(CommonUtil.getDrawable(R.mipmap.fanhui), ColorStateList.valueOf(CommonUtil.getColor(R.color.navigation_title_color)));
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        back.setCompoundDrawables(drawable, null, null, null);
        title.setText(titleRes);
    }

    /**
     * Shows a profile picture kept as Base64 text, or the placeholder when there is none.
     */
    protected void showLogo(ImageView view, String logo) {
        if (CheckUtil.isNotEmpty(logo)) {
            byte[] bytes = Base64.decode(logo, Base64.DEFAULT);
            view.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } else {
            view.setImageResource(R.mipmap.default_logo);
        }
    }
}
