/*
 * Looks up each view that MyCourseActivity needs inside a root view, casts it and stores it in the
 * activity's fields. Clicks on the two toolbar buttons go through debounced listeners to the
 * activity's back and toTimeTablePage methods. The binding keeps the activity and both clicked
 * views so that unbind can null the fields and detach the listeners. unbind may run only once: a
 * second call finds the target already cleared and throws.
 */
package com.dravadex.yunduoketang.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

/**
 * Binds the toolbar, the list and the empty hint of MyCourseActivity. The left toolbar button
 * closes the screen and the right one opens the timetable.
 */
public class MyCourseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value is what marks the bindings as already released.
   */
  private MyCourseActivity target;

  /**
   * Kept only so that unbind can remove the listener set on it.
   */
  private View backClickTarget;

  private View timeTableClickTarget;

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    // Searches the window's decor view, so every id is looked up in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws, and the description names both the field and
    // the method that rely on this view.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    backClickTarget = view;
    // Debounced: after one click, further clicks on any ButterKnife listener are dropped until the
    // re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mMenu' and method 'toTimeTablePage'");
    target.mMenu = Utils.castView(view, R.id.toolbar_right, "field 'mMenu'", Button.class);
    timeTableClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTimeTablePage();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.my_course_empty, "field 'empty'", EmptyHintView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseActivity target = this.target;
    // A second unbind stops here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mMenu = null;
    target.mRecyclerView = null;
    target.swipeToLoadLayout = null;
    target.empty = null;

    // Detaching the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    backClickTarget.setOnClickListener(null);
    backClickTarget = null;
    timeTableClickTarget.setOnClickListener(null);
    timeTableClickTarget = null;
  }
}
