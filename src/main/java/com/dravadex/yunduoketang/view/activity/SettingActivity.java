/*
 * Runs the settings screen from the Setting singleton and the server. onCreate fills the version,
 * the school name and three switches from Setting, writes each switch change straight back, and
 * shows the cache size. Each onResume either shows the logged-out state when there is no token, or
 * fetches the profile to fill nick, account and logo and reveal logout. Tapping the version edits
 * the server address in a dialog. The school row fetches the school list and stores the pick. The
 * cache row empties the cache folder and measures it again.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.kyleduo.switchbutton.SwitchButton;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.School;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.widget.ImageTextView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * The settings: the user's profile and logout, the school, the play and push switches, the cache
 * and the server address (behind the version line).
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.setting_user_logo)
    ImageView mLogo;
    @BindView(R.id.setting_user_nick)
    TextView mNick;
    @BindView(R.id.setting_user_login)
    TextView mLogin;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.li_change_school)
    View li_change_school;
    @BindView(R.id.tv_schoolname)
    ImageTextView tv_schoolname;
    @BindView(R.id.toolbar_back)
    Button mBack;
    @BindView(R.id.setting_cache_size)
    TextView mCacheSize;
    @BindView(R.id.setting_unwifi_play_switch)
    SwitchButton mUnWifi;
    @BindView(R.id.setting_auto_play_switch)
    SwitchButton mAutoPlay;
    @BindView(R.id.setting_receive_push_switch)
    SwitchButton mReceivePush;
    @BindView(R.id.setting_logout_btn)
    Button mLogoutBtn;
    @Inject
    NetManager mNetManager;

    private Setting mSetting;

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // mSetting must be set before anything below reads it, and onResume also relies on it.
        mSetting = Setting.getInstance(this);
        initToolbar(mBack, mTitle, R.string.setting);
        // The version name comes from the package manager; if the package lookup fails, the label
        // is cleared instead.
        try {
            tv_version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tv_version.setText(null);
        }
        tv_schoolname.setText(mSetting.getSchoolName());
        // The stored value is applied before the listener is attached, so loading it does not
        // write it straight back.
        mUnWifi.setChecked(mSetting.isUnWifiPlay());
        mUnWifi.setOnCheckedChangeListener((button, checked) -> mSetting.setUnWifiPlay(checked));
        mAutoPlay.setChecked(mSetting.isAutoPlay());
        mAutoPlay.setOnCheckedChangeListener((button, checked) -> mSetting.setAutoPlay(checked));
        mReceivePush.setChecked(mSetting.isReceivePush());
        mReceivePush.setOnCheckedChangeListener((button, checked) -> mSetting.setReceivePush(checked));
        showCacheSize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so a login or logout made on another screen is reflected when
        // the user returns.
        if (!CheckUtil.isNotEmpty(mSetting.getToken())) {
            showLoggedOut();
            return;
        }
        mNetManager.getApiDataFirstNet("user/queryUserInfo", userRequest())
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<UserInfo> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<UserInfo>>() {
                        });
                        // A non-zero flag shows the server's message and leaves the profile fields
                        // as they were.
                        if (0 != result.getFlag()) {
                            noticeError(result.getMsg());
                            return;
                        }
                        UserInfo userInfo = result.getData();
                        mNick.setText(userInfo.getNickName());
                        mLogin.setText(userInfo.getAccount());
                        showLogo(mLogo, userInfo.getLogo());
                        // Logout is offered only after a profile has loaded.
                        mLogoutBtn.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Clears the nick, shows the not-logged-in text, passes a null logo and hides the logout
     * button.
     */
    private void showLoggedOut() {
        mNick.setText(null);
        mLogin.setText(R.string.not_login);
        showLogo(mLogo, null);
        mLogoutBtn.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_version)
    void toDevelopSetting() {
        // The field starts with the current address, so the user edits it rather than typing it
        // again.
        final EditText input = new EditText(this);
        input.setText(mSetting.getServerAddress());
        new AlertDialog.Builder(this)
                .setTitle(R.string.server_address_title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The entry is trimmed; a blank one is refused with an error and the old
                    // address is kept.
                    String address = input.getText().toString().trim();
                    if (address.isEmpty()) {
                        noticeError(getString(R.string.server_address_empty));
                    } else {
                        mSetting.setServerAddress(address);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @OnClick(R.id.li_change_school)
    void onViewClick(View view) {
        // Guard: the body runs only for the school row.
        if (view.getId() != R.id.li_change_school) {
            return;
        }
        mNetManager.getApiDataFirstNet("school/querySchoolList", BasicBean.newInstance(this))
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiListResult<School> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<School>>() {
                        });
                        if (0 != result.getFlag()) {
                            noticeError(result.getMsg());
                            return;
                        }
                        // Only a successful reply opens the chooser.
                        chooseSchool(result.getData());
                    }
                });
    }

    private void chooseSchool(final List<School> schools) {
        // A null list gives an empty name array, so the dialog opens with no choices.
        String[] names = new String[schools == null ? 0 : schools.size()];
        // Stays -1, meaning no row is preselected, when the stored school id matches none of the
        // schools.
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = schools.get(i).getName();
            // Preselects the row whose id equals the stored school id. For example, a stored id
            // "3" with ids [1, 3, 5] gives checked = 1.
            if (schools.get(i).getId().equals(mSetting.getSchoolId())) {
                checked = i;
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.change_school)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    // which is the tapped row's index, the same in schools as in names.
                    School school = schools.get(which);
                    // A tap saves the id and name, updates the label and closes the dialog at
                    // once; there is no separate confirm step.
                    mSetting.setSchool(school.getId(), school.getName());
                    tv_schoolname.setText(school.getName());
                    dialog.dismiss();
                })
                .show();
    }

    @OnClick(R.id.setting_logout_btn)
    void logout() {
        // Clears the stored login through Setting, then resets the views locally without any
        // request.
        mSetting.logout();
        showLoggedOut();
    }

    @OnClick(R.id.setting_user_layout)
    void userSetting() {
        startActivity(new Intent(mCtx, ModifyUserInfoActivity.class));
    }

    @OnClick(R.id.setting_clear_cache_layout)
    void clearCache() {
        // Only the contents go, then the size is measured from disk again, so any file that could
        // not be deleted is still counted.
        delete(getCacheDir());
        showCacheSize();
    }

    private void showCacheSize() {
        // Formatter turns the byte count into a readable size with units for the current locale.
        mCacheSize.setText(Formatter.formatFileSize(this, size(getCacheDir())));
    }

    /**
     * Recursive: listFiles gives null for a plain file (or a folder it cannot list), so that entry
     * counts its own length, while a folder sums its children. For example, files of 100 and 250
     * bytes plus a subfolder holding 50 give 400.
     */
    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += size(child);
        }
        return size;
    }

    /** Deletes everything inside the folder, keeping the folder itself. */
    private static void delete(File dir) {
        // A null listing means a plain file or an unreadable folder, so there is nothing to
        // recurse into.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child is emptied first, because File.delete removes a folder only when it
                // is empty.
                delete(child);
                child.delete();
            }
        }
    }

    @Override
    protected void createComponent() {
        // Injection fills mNetManager, which onResume and the school row use.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }
}
