/*
 * Stand-in for SimplifySpan's SimplifySpanBuild (cn.iwgang.simplifyspan), which no registry here
 * serves: joins plain text and coloured units into one spanned text.
 */
package cn.iwgang.simplifyspan;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

public class SimplifySpanBuild {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SimplifySpanBuild append(String text) {
        builder.append(text);
        return this;
    }

    public SimplifySpanBuild append(SpecialTextUnit unit) {
        int start = builder.length();
        builder.append(unit.getText());
        if (unit.getTextColor() != null) {
            builder.setSpan(new ForegroundColorSpan(unit.getTextColor()), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpannableStringBuilder build() {
        return builder;
    }
}
