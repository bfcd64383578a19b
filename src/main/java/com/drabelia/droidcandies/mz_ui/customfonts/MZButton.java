package com.drabelia.droidcandies.mz_ui.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.drabelia.droidcandies.mz_ui.R;
import com.drabelia.droidcandies.mz_ui.customfonts.utils.MZCustomFontUtils;

public class MZButton extends Button {

    /**
     * Font family selector from cf_fontType; 0 until setCustomFont assigns it.
     */
    private int fontType;
    private int textStyle;

    public MZButton(Context context) {
        super(context);
        setCustomFont(context, null);
    }

    public MZButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public MZButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context, attrs);
    }

    /**
     * The four-argument base constructor exists only from API level 21.
     */
    public MZButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyle) {
        super(context, attrs, defStyleAttr, defStyle);
        setCustomFont(context, attrs);
    }

    /**
     * Called last in every constructor so the attribute values win over anything set during base
     * construction. attrs is null for the code-only constructor.
     */
    private void setCustomFont(Context context, AttributeSet attrs) {

        // Get the fontType attribute.
        fontType = MZCustomFontUtils.getFontType(context, attrs, R.styleable.MZButton, R.styleable.MZButton_cf_fontType);

        // Get the fontStyle attribute.
        textStyle = MZCustomFontUtils.getFontType(context, attrs, R.styleable.MZButton, R.styleable.MZButton_cf_fontStyle);

        // Assign default font styles depending on the attributes specified.
        MZCustomFontUtils.setCustomFont(context, attrs, this, fontType, textStyle);
    }

    /**
     * Overriden for assigning a custom font style using the user specified
     * attributes.
     */
    @Override
    public void setTypeface(Typeface tf, int style) {
        // The Typeface argument is discarded; the view's own fontType decides the family and only
        // the style is taken from the caller.
        this.textStyle = style;
        Typeface typeface = MZCustomFontUtils.selectTypeface(getContext(), this.textStyle, fontType);
        // Delegates to the one-argument overload, which is not overridden here.
        setTypeface(typeface);
    }

    /**
     * Set the font type for this view.
     *
     * @param fontType the font type to select
     */
    public void setFontType(int fontType) {
        // Assigned first so selectTypeface sees the new type together with the existing textStyle.
        this.fontType = fontType;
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
