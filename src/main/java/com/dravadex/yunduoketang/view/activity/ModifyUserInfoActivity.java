/*
 * Shows the logged-in user's profile and lets each part of it be changed. On creation the profile
 * is fetched; every change then posts the user's token and id plus the one changed field, and a
 * reply with flag 0 is read as the whole profile and redrawn. Text fields share one input dialog,
 * the card type is picked from a resource list, the password goes to its own path, and a picked
 * picture is read whole and sent as Base64 text. mUserInfo holds the last profile shown and
 * prefills the editors.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;

import java.io.IOException;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * The user's profile: each item opens an editor whose value is sent to the server on its own;
 * the password and the picture have editors of their own.
 */
public class ModifyUserInfoActivity extends BaseActivity {
    /**
     * Request code that ties the picture picker's result to this screen in onActivityResult.
     */
    private static final int REQUEST_LOGO = 1;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_back)
    Button mBack;
    @BindView(R.id.userInfo_logo_image)
    ImageView mUserLogoImage;
    @BindView(R.id.userInfo_account_name)
    TextView mAccountName;
    @BindView(R.id.userInfo_nick_name)
    TextView mNickName;
    @BindView(R.id.userInfo_sign_text)
    TextView mSignText;
    @BindView(R.id.userInfo_email_text)
    TextView mEmailText;
    @BindView(R.id.userInfo_cardType_text)
    TextView mCardType;
    @BindView(R.id.userInfo_cardnumber_text)
    TextView mCardNumber;
    @BindView(R.id.userInfo_mobile_text)
    TextView mMobile;
    @BindView(R.id.userInfo_mobile_icon)
    TextView mMobileIcon;
    @BindView(R.id.userInfo_name_text)
    TextView mNameText;
    @BindView(R.id.userInfo_address_name)
    TextView mAddressText;
    @BindView(R.id.userInfo_mobile_layout)
    LinearLayout userInfo_mobile_layout;
    @BindView(R.id.userInfo_cardType_layout)
    LinearLayout userInfo_cardType_layout;
    @BindView(R.id.lineView)
    View lineView;
    /**
     * Set by createComponent, which BaseActivity.onCreate calls before this class's onCreate body
     * runs.
     */
    @Inject
    NetManager mNetManager;

    /** Empty until the profile arrives, so an early editor opens blank. */
    private UserInfo mUserInfo = new UserInfo();

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_user_info);
        ButterKnife.bind(this);
        initToolbar(mBack, mTitle, R.string.user_info);
        // The profile query carries only the school, token and userId that userRequest adds.
        request("user/queryUserInfo", userRequest());
    }

    /**
     * Sends a profile request; a reply with flag 0 carries the profile, which is then shown.
     */
    private void request(String path, JsonObject object) {
        // The reply arrives on the main thread, so views can be set in onHandleSuccess; on a
        // failed connection NetManager may hand back the reply it cached for the same path and
        // body.
        mNetManager.getApiDataFirstNet(path, object)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        // Query and update replies alike are parsed as a profile result, so the
                        // update path's reply is read as a full profile too.
                        YunduoApiResult<UserInfo> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<UserInfo>>() {
                        });
                        // Any flag other than 0 shows the server's msg and leaves the shown
                        // profile as it was.
                        if (0 != result.getFlag()) {
                            noticeError(result.getMsg());
                            return;
                        }
                        showUserInfo(result.getData());
                    }
                });
    }

    private void showUserInfo(UserInfo userInfo) {
        // Replacing mUserInfo here makes later editors start from the values just shown.
        mUserInfo = userInfo;
        showLogo(mUserLogoImage, userInfo.getLogo());
        mAccountName.setText(userInfo.getAccount());
        mNickName.setText(userInfo.getNickName());
        mSignText.setText(userInfo.getSign());
        mEmailText.setText(userInfo.getEmail());
        mCardType.setText(userInfo.getCardType());
        mCardNumber.setText(userInfo.getCardNo());
        mMobile.setText(userInfo.getMobile());
        mNameText.setText(userInfo.getName());
        mAddressText.setText(userInfo.getAddress());
    }

    private void updateUserInfo(String field, String value) {
        JsonObject object = userRequest();
        // One field per request: the nick-name editor, for example, yields schoolId, token, userId
        // and nickName set to the typed text.
        object.addProperty(field, value);
        request("user/updateUserInfo", object);
    }

    /**
     * One input dialog for every text field: prefilled with the current value; OK sends the new
     * one, and an empty value is refused without a request.
     */
    private void editField(int titleRes, final String field, String value) {
        final EditText input = new EditText(this);
        // A null value, as before the profile arrives, leaves the box empty.
        input.setText(value);
        new AlertDialog.Builder(this)
                .setTitle(titleRes)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Trimmed text is sent, so "  a  " goes out as "a" and a box of only spaces
                    // counts as empty.
                    String text = input.getText().toString().trim();
                    if (text.isEmpty()) {
                        noticeError(getString(R.string.value_empty));
                    } else {
                        updateUserInfo(field, text);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @OnClick(R.id.userInfo_nick_layout)
    void nick() {
        // The second argument is the JSON key sent, matching the UserInfo property of the same
        // name.
        editField(R.string.nick_name, "nickName", mUserInfo.getNickName());
    }

    @OnClick(R.id.userInfo_sign_layout)
    void sign() {
        editField(R.string.sign, "sign", mUserInfo.getSign());
    }

    @OnClick(R.id.userInfo_email_layout)
    void email() {
        editField(R.string.email, "email", mUserInfo.getEmail());
    }

    @OnClick(R.id.userInfo_cardnumber_layout)
    void cardNo() {
        editField(R.string.card_no, "cardNo", mUserInfo.getCardNo());
    }

    @OnClick(R.id.userInfo_mobile_layout)
    void mobile() {
        editField(R.string.mobile, "mobile", mUserInfo.getMobile());
    }

    @OnClick(R.id.userInfo_name_layout)
    void name() {
        editField(R.string.name, "name", mUserInfo.getName());
    }

    @OnClick(R.id.userInfo_address_layout)
    void address() {
        editField(R.string.address, "address", mUserInfo.getAddress());
    }

    @OnClick(R.id.userInfo_other_layout)
    void other() {
        // other has no view on this screen, so its new value shows only through mUserInfo when
        // this editor is opened again.
        editField(R.string.other, "other", mUserInfo.getOther());
    }

    @OnClick(R.id.userInfo_cardType_layout)
    void cardType() {
        // The choices come from the card_types array, and the value sent is the chosen text
        // itself.
        final String[] types = getResources().getStringArray(R.array.card_types);
        // indexOf gives -1 when the current type is null or not in the list, which leaves no item
        // checked.
        new AlertDialog.Builder(this)
                .setTitle(R.string.card_type)
                .setSingleChoiceItems(types, Arrays.asList(types).indexOf(mUserInfo.getCardType()), (dialog, which) -> {
                    // Picking an item sends it at once and closes the dialog; there is no OK
                    // button.
                    updateUserInfo("cardType", types[which]);
                    dialog.dismiss();
                })
                .show();
    }

    @OnClick(R.id.userInfo_modify_password_layout)
    void modifyPassWord() {
        final EditText oldPassword = passwordInput(R.string.old_password);
        final EditText newPassword = passwordInput(R.string.new_password);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(oldPassword);
        layout.addView(newPassword);
        new AlertDialog.Builder(this)
                .setTitle(R.string.modify_password)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Passwords are not trimmed, unlike the text fields; only a completely empty
                    // box is refused.
                    if (oldPassword.length() == 0 || newPassword.length() == 0) {
                        noticeError(getString(R.string.value_empty));
                        return;
                    }
                    JsonObject object = userRequest();
                    object.addProperty("oldPassword", oldPassword.getText().toString());
                    object.addProperty("newPassword", newPassword.getText().toString());
                    // Sent to its own path and read as a result with untyped data, so only the
                    // flag and msg are used.
                    mNetManager.getApiDataFirstNet("user/updatePassword", object)
                            .subscribe(new BaseSubscriber<Response<String>>() {
                                @Override
                                protected void onHandleSuccess(Response<String> response) {
                                    YunduoApiResult<Object> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<Object>>() {
                                    });
                                    if (0 == result.getFlag()) {
                                        Toast.makeText(mCtx, R.string.modify_password_success, Toast.LENGTH_SHORT).show();
                                    } else {
                                        noticeError(result.getMsg());
                                    }
                                }
                            });
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private EditText passwordInput(int hintRes) {
        EditText input = new EditText(this);
        input.setHint(hintRes);
        // The password variation hides the typed characters.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        return input;
    }

    @OnClick(R.id.userInfo_modify_logo_layout)
    void modifyLogo() {
        // Any app offering image content can answer; the result comes back through
        // onActivityResult with REQUEST_LOGO.
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_LOGO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled pick, or a result without a content Uri end here with
        // nothing sent.
        if (requestCode != REQUEST_LOGO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            // readBytes reads the whole picture into memory and closes the stream.
            byte[] picture = CommonUtil.readBytes(getContentResolver().openInputStream(data.getData()));
            // NO_WRAP keeps the Base64 on one line; showLogo decodes it back with Base64.DEFAULT,
            // which accepts that form.
            updateUserInfo("logo", Base64.encodeToString(picture, Base64.NO_WRAP));
        } catch (IOException e) {
            // A read failure is shown as a notice and nothing is sent.
            noticeError(e.getMessage());
        }
    }

    @Override
    protected void createComponent() {
        // Injection happens here, inside BaseActivity.onCreate and before setContentView, so
        // mNetManager is set before the profile request in onCreate.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }
}
