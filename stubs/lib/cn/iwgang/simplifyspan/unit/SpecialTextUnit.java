/*
 * Stand-in for SimplifySpan's SpecialTextUnit (cn.iwgang.simplifyspan), which no registry here
 * serves: a piece of text with an optional colour.
 */
package cn.iwgang.simplifyspan.unit;

public class SpecialTextUnit {
    private final String text;
    private Integer textColor;

    public SpecialTextUnit(String text) {
        this.text = text;
    }

    public SpecialTextUnit setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public String getText() {
        return text;
    }

    public Integer getTextColor() {
        return textColor;
    }
}
