package com.drabelia.droidcandies.mz_ui.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Chronometer;

import com.drabelia.droidcandies.mz_ui.R;
import com.drabelia.droidcandies.mz_ui.customfonts.utils.MZCustomFontUtils;

public class MZChronometer extends Chronometer {

    /**
     * Font family selector from cf_fontType; 0 until setCustomFont assigns it.
     */
    private int fontType;
    private int textStyle;

    public MZChronometer(Context context) {
        super(context);
        setCustomFont(context, null);
    }

    public MZChronometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public MZChronometer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context, attrs);
    }

    /**
     * The four-argument base constructor exists only from API level 21.
     */
    public MZChronometer(Context context, AttributeSet attrs, int defStyleAttr, int defStyle) {
        super(context, attrs, defStyleAttr, defStyle);
        setCustomFont(context, attrs);
    }

    /**
     * Invoked after super() in each constructor, so the values read here overwrite anything
     * assigned while the base class was being built. attrs is null for the code-only constructor.
     */
    private void setCustomFont(Context context, AttributeSet attrs) {

        // Get the fontType attribute.
        fontType = MZCustomFontUtils.getFontType(context, attrs, R.styleable.MZChronometer, R.styleable.MZChronometer_cf_fontType);

        // Get the fontStyle attribute.
        textStyle = MZCustomFontUtils.getFontType(context, attrs, R.styleable.MZChronometer, R.styleable.MZChronometer_cf_fontStyle);

        // Assign default font styles depending on the attributes specified.
        MZCustomFontUtils.setCustomFont(context, attrs, this, fontType, textStyle);
    }

    /**
     * Overriden for assigning a custom font style using the user specified
     * attributes.
     */
    @Override
    public void setTypeface(Typeface tf, int style) {
        // Ignores the passed Typeface; the family always comes from fontType and only the style is
        // taken.
        this.textStyle = style;
        Typeface typeface = MZCustomFontUtils.selectTypeface(getContext(), this.textStyle, fontType);
        // Goes through the one-argument overload, which this class leaves as inherited.
        setTypeface(typeface);
    }

    /**
     * Set the font type for this view.
     *
     * @param fontType the font type to select
     */
    public void setFontType(int fontType) {
        // Set before selection so the new type pairs with the current textStyle.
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
