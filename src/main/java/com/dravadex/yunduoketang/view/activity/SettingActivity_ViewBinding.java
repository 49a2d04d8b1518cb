/*
 * Binds SettingActivity's layout views to its fields and sends clicks on six views to its handler
 * methods, then undoes both in unbind. The constructor finds each view by resource id under a root
 * view and casts it where the field needs a specific type. It stores the view on the activity. For
 * clickable views it also keeps the view privately so unbind can detach the listener. Binding must
 * run on the UI thread before the fields are read, and unbind works only once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.ImageTextView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks that bindings were already cleared.
   */
  private SettingActivity target;

  /**
   * These six view fields exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View versionClickTarget;

  private View changeSchoolClickTarget;

  private View backClickTarget;

  private View logoutBtnClickTarget;

  private View userLayoutClickTarget;

  private View clearCacheLayoutClickTarget;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the quoted text names the field in
    // that error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.setting_user_logo, "field 'mLogo'", ImageView.class);
    target.mNick = Utils.findRequiredViewAsType(source, R.id.setting_user_nick, "field 'mNick'", TextView.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.setting_user_login, "field 'mLogin'", TextView.class);
    // Looked up once, then cast, because the same view feeds both a field and a click handler.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tv_version' and method 'toDevelopSetting'");
    target.tv_version = Utils.castView(view, R.id.tv_version, "field 'tv_version'", TextView.class);
    versionClickTarget = view;
    // The debouncing listener drops a repeat tap that arrives while an earlier click is still
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDevelopSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.li_change_school, "field 'li_change_school' and method 'onViewClick'");
    // Kept as a plain View, so no cast is needed.
    target.li_change_school = view;
    changeSchoolClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only this handler receives the clicked view.
        target.onViewClick(p0);
      }
    });
    target.tv_schoolname = Utils.findRequiredViewAsType(source, R.id.tv_schoolname, "field 'tv_schoolname'", ImageTextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_back, "field 'mBack'", Button.class);
    backClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mCacheSize = Utils.findRequiredViewAsType(source, R.id.setting_cache_size, "field 'mCacheSize'", TextView.class);
    target.mUnWifi = Utils.findRequiredViewAsType(source, R.id.setting_unwifi_play_switch, "field 'mUnWifi'", SwitchButton.class);
    target.mAutoPlay = Utils.findRequiredViewAsType(source, R.id.setting_auto_play_switch, "field 'mAutoPlay'", SwitchButton.class);
    target.mReceivePush = Utils.findRequiredViewAsType(source, R.id.setting_receive_push_switch, "field 'mReceivePush'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.setting_logout_btn, "field 'mLogoutBtn' and method 'logout'");
    target.mLogoutBtn = Utils.castView(view, R.id.setting_logout_btn, "field 'mLogoutBtn'", Button.class);
    logoutBtnClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // No field takes this view; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.setting_user_layout, "method 'userSetting'");
    userLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_cache_layout, "method 'clearCache'");
    clearCacheLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity holding views after unbinding.
    target.mTitle = null;
    target.mLogo = null;
    target.mNick = null;
    target.mLogin = null;
    target.tv_version = null;
    target.li_change_school = null;
    target.tv_schoolname = null;
    target.mBack = null;
    target.mCacheSize = null;
    target.mUnWifi = null;
    target.mAutoPlay = null;
    target.mReceivePush = null;
    target.mLogoutBtn = null;

    // Each listener captures target, so clearing it keeps the views from holding the activity.
    versionClickTarget.setOnClickListener(null);
    versionClickTarget = null;
    changeSchoolClickTarget.setOnClickListener(null);
    changeSchoolClickTarget = null;
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
    logoutBtnClickTarget.setOnClickListener(null);
    logoutBtnClickTarget = null;
    userLayoutClickTarget.setOnClickListener(null);
    userLayoutClickTarget = null;
    clearCacheLayoutClickTarget.setOnClickListener(null);
    clearCacheLayoutClickTarget = null;
  }
}
