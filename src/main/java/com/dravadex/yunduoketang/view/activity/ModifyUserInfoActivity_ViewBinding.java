/*
 * Connects ModifyUserInfoActivity's view fields to its layout and routes taps on the toolbar back
 * button and the profile rows to the matching activity methods. The constructor finds each
 * required view by id, stores the typed ones into the activity's fields, and gives each tappable
 * view a debouncing click listener that calls one activity method. Twelve listener views are kept
 * in private fields so that unbind can detach them later. unbind nulls the activity's view fields
 * and those references, and can succeed only once, because it clears target first and throws on
 * any later call.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private ModifyUserInfoActivity target;

  /**
   * Kept only so unbind can remove the listener from the back button; each other ...ClickTarget
   * field does the same for its row.
   */
  private View backClickTarget;

  private View mobileLayoutClickTarget;

  private View cardTypeLayoutClickTarget;

  private View modifyLogoLayoutClickTarget;

  private View nickLayoutClickTarget;

  private View signLayoutClickTarget;

  private View emailLayoutClickTarget;

  private View cardNoLayoutClickTarget;

  private View modifyPasswordLayoutClickTarget;

  private View nameLayoutClickTarget;

  private View addressLayoutClickTarget;

  private View otherLayoutClickTarget;

  @UiThread
  public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found, provided the content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyUserInfoActivity_ViewBinding(final ModifyUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description is used in that error message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The back button is both a field and a click source, so it is fetched untyped once, cast for
    // the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_back, "field 'mBack'", Button.class);
    backClickTarget = view;
    // DebouncingOnClickListener shares one enabled flag across all debounced views and re-enables
    // it on the next main-thread message, so taps that land together fire only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mUserLogoImage = Utils.findRequiredViewAsType(source, R.id.userInfo_logo_image, "field 'mUserLogoImage'", ImageView.class);
    target.mAccountName = Utils.findRequiredViewAsType(source, R.id.userInfo_account_name, "field 'mAccountName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.userInfo_nick_name, "field 'mNickName'", TextView.class);
    target.mSignText = Utils.findRequiredViewAsType(source, R.id.userInfo_sign_text, "field 'mSignText'", TextView.class);
    target.mEmailText = Utils.findRequiredViewAsType(source, R.id.userInfo_email_text, "field 'mEmailText'", TextView.class);
    target.mCardType = Utils.findRequiredViewAsType(source, R.id.userInfo_cardType_text, "field 'mCardType'", TextView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.userInfo_cardnumber_text, "field 'mCardNumber'", TextView.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.userInfo_mobile_text, "field 'mMobile'", TextView.class);
    target.mMobileIcon = Utils.findRequiredViewAsType(source, R.id.userInfo_mobile_icon, "field 'mMobileIcon'", TextView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.userInfo_name_text, "field 'mNameText'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.userInfo_address_name, "field 'mAddressText'", TextView.class);
    // The mobile and card-type rows are exposed to the activity as LinearLayout fields and are
    // click sources as well, so they follow the same fetch, cast and listen steps as the back
    // button.
    view = Utils.findRequiredView(source, R.id.userInfo_mobile_layout, "field 'userInfo_mobile_layout' and method 'mobile'");
    target.userInfo_mobile_layout = Utils.castView(view, R.id.userInfo_mobile_layout, "field 'userInfo_mobile_layout'", LinearLayout.class);
    mobileLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mobile();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_cardType_layout, "field 'userInfo_cardType_layout' and method 'cardType'");
    target.userInfo_cardType_layout = Utils.castView(view, R.id.userInfo_cardType_layout, "field 'userInfo_cardType_layout'", LinearLayout.class);
    cardTypeLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardType();
      }
    });
    // lineView is bound as a plain View, so it needs no cast and has no listener.
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    // From here each row is only a click source with no field on the activity, so only the
    // listener reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.userInfo_modify_logo_layout, "method 'modifyLogo'");
    modifyLogoLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyLogo();
      }
    });
    // The nick, sign, email, card number, password, name, address and other rows follow the same
    // pattern, with each id mapped to exactly one activity method.
    view = Utils.findRequiredView(source, R.id.userInfo_nick_layout, "method 'nick'");
    nickLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nick();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_sign_layout, "method 'sign'");
    signLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_email_layout, "method 'email'");
    emailLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.email();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_cardnumber_layout, "method 'cardNo'");
    cardNoLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardNo();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_modify_password_layout, "method 'modifyPassWord'");
    modifyPasswordLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPassWord();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_name_layout, "method 'name'");
    nameLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.name();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_address_layout, "method 'address'");
    addressLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_other_layout, "method 'other'");
    otherLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.other();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyUserInfoActivity target = this.target;
    // A second unbind fails fast here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the guard above sees null on any later call.
    this.target = null;

    // Dropping these references lets the activity be collected without keeping its old view tree
    // alive.
    target.mTitle = null;
    target.mBack = null;
    target.mUserLogoImage = null;
    target.mAccountName = null;
    target.mNickName = null;
    target.mSignText = null;
    target.mEmailText = null;
    target.mCardType = null;
    target.mCardNumber = null;
    target.mMobile = null;
    target.mMobileIcon = null;
    target.mNameText = null;
    target.mAddressText = null;
    target.userInfo_mobile_layout = null;
    target.userInfo_cardType_layout = null;
    target.lineView = null;

    // Each listener must be removed before its reference is dropped. The anonymous listener
    // captures target, so it would otherwise keep the activity reachable from the view.
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
    mobileLayoutClickTarget.setOnClickListener(null);
    mobileLayoutClickTarget = null;
    cardTypeLayoutClickTarget.setOnClickListener(null);
    cardTypeLayoutClickTarget = null;
    modifyLogoLayoutClickTarget.setOnClickListener(null);
    modifyLogoLayoutClickTarget = null;
    nickLayoutClickTarget.setOnClickListener(null);
    nickLayoutClickTarget = null;
    signLayoutClickTarget.setOnClickListener(null);
    signLayoutClickTarget = null;
    emailLayoutClickTarget.setOnClickListener(null);
    emailLayoutClickTarget = null;
    cardNoLayoutClickTarget.setOnClickListener(null);
    cardNoLayoutClickTarget = null;
    modifyPasswordLayoutClickTarget.setOnClickListener(null);
    modifyPasswordLayoutClickTarget = null;
    nameLayoutClickTarget.setOnClickListener(null);
    nameLayoutClickTarget = null;
    addressLayoutClickTarget.setOnClickListener(null);
    addressLayoutClickTarget = null;
    otherLayoutClickTarget.setOnClickListener(null);
    otherLayoutClickTarget = null;
  }
}
