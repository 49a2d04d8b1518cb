/*
 * Built through Builder, which collects three provider callbacks and passes them to the private
 * constructor. getItemOffsets reserves space below each row that shows a divider, equal to the
 * paint's stroke width rounded up. onDraw draws a line centred in that space for each attached
 * child, inset by the margin provider. Both methods call the visibility and paint providers, and
 * onDraw also calls the margin provider, so all three must be set before build.
 */
package com.dravadex.yunduoketang.view.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a horizontal line under each row whose divider the visibility provider does not hide,
 * with the paint and the left and right margins that the providers give for that row.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {
    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    public interface MarginProvider {
        int dividerLeftMargin(int position, RecyclerView parent);

        int dividerRightMargin(int position, RecyclerView parent);
    }

    /**
     * Fixed at construction; the decoration reads them on every layout and draw pass.
     */
    private final PaintProvider mPaintProvider;
    private final VisibilityProvider mVisibilityProvider;
    private final MarginProvider mMarginProvider;

    private HorizontalDividerItemDecoration(Builder builder) {
        mPaintProvider = builder.mPaintProvider;
        mVisibilityProvider = builder.mVisibilityProvider;
        mMarginProvider = builder.mMarginProvider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view that has no adapter position yet, or is being removed, gives NO_POSITION and gets
        // no offset.
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && !mVisibilityProvider.shouldHideDivider(position, parent)) {
            // Only the bottom grows. For example, stroke 2 reserves 2 px, and stroke 1.5 rounds up
            // to 2.
            outRect.set(0, 0, 0, (int) Math.ceil(mPaintProvider.dividerPaint(position, parent).getStrokeWidth()));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Covers only the children currently attached, which are the rows being laid out on
        // screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The same rule as getItemOffsets, so a line is drawn only where space was reserved.
            if (position == RecyclerView.NO_POSITION || mVisibilityProvider.shouldHideDivider(position, parent)) {
                continue;
            }
            Paint paint = mPaintProvider.dividerPaint(position, parent);
            // Half a stroke below the child's bottom puts the line's centre in the middle of the
            // gap. For example, stroke 2 with bottom 100 gives y = 101, covering 100 to 102.
            float y = child.getBottom() + paint.getStrokeWidth() / 2;
            // The line spans the child's width, minus the left and right margins the provider
            // gives for that position.
            c.drawLine(child.getLeft() + mMarginProvider.dividerLeftMargin(position, parent), y,
                    child.getRight() - mMarginProvider.dividerRightMargin(position, parent), y, paint);
        }
    }

    public static class Builder {
        private PaintProvider mPaintProvider;
        private VisibilityProvider mVisibilityProvider;
        private MarginProvider mMarginProvider;

        public Builder(Context context) {
        }

        public Builder paintProvider(PaintProvider provider) {
            mPaintProvider = provider;
            return this;
        }

        public Builder visibilityProvider(VisibilityProvider provider) {
            mVisibilityProvider = provider;
            return this;
        }

        public Builder marginProvider(MarginProvider provider) {
            mMarginProvider = provider;
            return this;
        }

        /**
         * Copies the providers set so far; later builder calls do not change a decoration already
         * built.
         */
        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
