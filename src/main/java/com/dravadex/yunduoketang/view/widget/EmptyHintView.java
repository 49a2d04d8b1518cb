/*
 * A frame that holds one centred TextView, created in the constructor. setHintContent changes that
 * text, and addClickListener attaches the listener to the text view only, not to the whole frame.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A centred hint shown in place of an empty list; its text can carry a link.
 */
public class EmptyHintView extends FrameLayout {
    private final TextView mHint;

    public EmptyHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHint = new TextView(context);
        mHint.setGravity(Gravity.CENTER);
        // Padding is in raw pixels on all four sides.
        mHint.setPadding(32, 32, 32, 32);
        // Full width, as tall as its text, centred vertically in the frame.
        addView(mHint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setHintContent(CharSequence content) {
        mHint.setText(content);
    }

    public void addClickListener(View.OnClickListener listener) {
        mHint.setOnClickListener(listener);
    }
}
