package com.drabelia.droidcandies.mz_ui.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import com.drabelia.droidcandies.mz_ui.R;
import com.drabelia.droidcandies.mz_ui.customfonts.utils.MZCustomFontUtils;

public class MZCheckedTextView extends CheckedTextView {

    /**
     * Font family selector from cf_fontType; 0 until setCustomFont assigns it.
     */
    private int fontType;
    private int textStyle;

    public MZCheckedTextView(Context context) {
        super(context);
        setCustomFont(context, null);
    }

    public MZCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public MZCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context, attrs);
    }

    /**
     * The four-argument base constructor exists only from API level 21.
     */
    public MZCheckedTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyle) {
        super(context, attrs, defStyleAttr, defStyle);
        setCustomFont(context, attrs);
    }

    /**
     * Runs after super() in every constructor, so these attribute values replace any state set
     * during base construction. attrs is null when created without XML.
     */
    private void setCustomFont(Context context, AttributeSet attrs) {

        // Get the fontType attribute.
        fontType = MZCustomFontUtils.getFontType(context, attrs, R.styleable.MZCheckedTextView, R.styleable.MZCheckedTextView_cf_fontType);

        // Get the fontStyle attribute.
        textStyle = MZCustomFontUtils.getFontType(context, attrs, R.styleable.MZCheckedTextView, R.styleable.MZCheckedTextView_cf_fontStyle);

        // Applies the font with both values just read.
        MZCustomFontUtils.setCustomFont(context, attrs, this, fontType, textStyle);
    }

    /**
     * Overriden for assigning a custom font style using the user specified
     * attributes.
     */
    @Override
    public void setTypeface(Typeface tf, int style) {
        // The given Typeface is dropped; only the style survives, combined with the current
        // fontType.
        this.textStyle = style;
        Typeface typeface = MZCustomFontUtils.selectTypeface(getContext(), this.textStyle, fontType);
        setTypeface(typeface);
    }

    /**
     * Set the font type for this view.
     *
     * @param fontType the font type to select
     */
    public void setFontType(int fontType) {
        this.fontType = fontType;
        // Uses the freshly stored fontType with the textStyle already held, so changing one keeps
        // the other.
        Typeface typeface = MZCustomFontUtils.selectTypeface(getContext(), this.textStyle, this.fontType);
        setTypeface(typeface);
    }

    /**
     * Get the current fontType set for this view.
     */
    public int getFontType() {
        return fontType;
    }

    /**
     * Get the current Textstyle set for this view.
     */
    public int getTextStyle() {
        return textStyle;
    }
}
