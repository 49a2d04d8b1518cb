/*
 * Connects MsgDetailActivity's annotated fields to views in its layout, routes toolbar back clicks
 * to back(), and undoes both in unbind. Only the back button has a listener, so it is the one view
 * this binding keeps a reference to besides the activity itself. unbind throws if it is called a
 * second time.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class MsgDetailActivity_ViewBinding implements Unbinder {
  private MsgDetailActivity target;

  private View backClickTarget;

  @UiThread
  public MsgDetailActivity_ViewBinding(MsgDetailActivity target) {
    // Searches from the window's decor view, so the activity must set its content view before the
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgDetailActivity_ViewBinding(final MsgDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Fetched untyped first because the same view serves as both the mBack field and the click
    // source.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_back, "field 'mBack'", Button.class);
    backClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.msg_detail_time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.msg_detail_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.msg_detail_content, "field 'content'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the exception above.
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.time = null;
    target.title = null;
    target.content = null;

    // Removing the listener breaks the path from the button back to the activity, which the
    // anonymous listener captures.
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
  }
}
