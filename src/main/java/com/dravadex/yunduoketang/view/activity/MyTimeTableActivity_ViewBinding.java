/*
 * Finds MyTimeTableActivity's four views in a root view, stores them in the activity, and routes
 * clicks on the back button to back() through a debounced listener. unbind nulls those fields and
 * removes that one listener. It throws if called a second time, because the target is already
 * cleared.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

/**
 * Binds the toolbar, the lesson list and the empty hint of MyTimeTableActivity. Only the back
 * button gets a click listener.
 */
public class MyTimeTableActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as released.
   */
  private MyTimeTableActivity target;

  /**
   * Held only so unbind can detach its listener.
   */
  private View backClickTarget;

  @UiThread
  public MyTimeTableActivity_ViewBinding(MyTimeTableActivity target) {
    // The decor view is the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTimeTableActivity_ViewBinding(final MyTimeTableActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // A missing id makes this throw, with a message naming the field and the method that depend on
    // it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_back, "field 'mBack'", Button.class);
    backClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mList = Utils.findRequiredViewAsType(source, R.id.time_table_list, "field 'mList'", LinearLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.time_table_empty, "field 'empty'", EmptyHintView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTimeTableActivity target = this.target;
    // Stops a second unbind before it touches views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mBack = null;
    target.mList = null;
    target.empty = null;

    // Removing the listener drops the view's hold on the listener, which references the activity.
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
  }
}
