/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry here serves:
 * a frame around one scrolling content view. A downward drag while the content is at its top
 * calls onRefresh; an upward drag while it is at its bottom calls onLoadMore, as long as load
 * more is on. It draws no header or footer.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mTouchSlop;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
    }

    public void finishRefresh() {
        mRefreshing = false;
    }

    public void finishLoadMore() {
        mLoading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event.getY() - mDownY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (action == MotionEvent.ACTION_UP) {
            int pull = pull(event.getY() - mDownY);
            if (pull > 0 && mRefreshListener != null) {
                mRefreshing = true;
                mRefreshListener.onRefresh(this);
            } else if (pull < 0 && mLoadMoreListener != null) {
                mLoading = true;
                mLoadMoreListener.onLoadMore(this);
            }
        }
        return true;
    }

    /**
     * 1 for a pull down at the top, -1 for a pull up at the bottom with load more on, else 0.
     */
    private int pull(float dy) {
        View content = getChildAt(0);
        if (mRefreshing || mLoading || content == null || Math.abs(dy) < mTouchSlop) {
            return 0;
        }
        if (dy > 0 && !content.canScrollVertically(-1)) {
            return 1;
        }
        return dy < 0 && mEnableLoadMore && !content.canScrollVertically(1) ? -1 : 0;
    }
}
