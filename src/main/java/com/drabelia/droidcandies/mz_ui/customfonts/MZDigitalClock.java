package com.drabelia.droidcandies.mz_ui.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.DigitalClock;

import com.drabelia.droidcandies.mz_ui.R;
import com.drabelia.droidcandies.mz_ui.customfonts.utils.MZCustomFontUtils;

public class MZDigitalClock extends DigitalClock {

    /**
     * Font family selector from cf_fontType; 0 until setCustomFont assigns it.
     */
    private int fontType;
    private int textStyle;

    public MZDigitalClock(Context context) {
        super(context);
        setCustomFont(context, null);
    }

    /**
     * Only the code and XML constructors exist; there is no defStyleAttr variant.
     */
    public MZDigitalClock(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    /**
     * Runs after super(), so attribute values replace state set during base construction. attrs is
     * null when created from code.
     */
    private void setCustomFont(Context context, AttributeSet attrs) {

        // Get the fontType attribute.
        fontType = MZCustomFontUtils.getFontType(context, attrs, R.styleable.MZDigitalClock, R.styleable.MZDigitalClock_cf_fontType);

        // Get the fontStyle attribute.
        textStyle = MZCustomFontUtils.getFontType(context, attrs, R.styleable.MZDigitalClock, R.styleable.MZDigitalClock_cf_fontStyle);

        // Applies the font using both values read above.
        MZCustomFontUtils.setCustomFont(context, attrs, this, fontType, textStyle);
    }

    /**
     * Overriden for assigning a custom font style using the user specified
     * attributes.
     */
    @Override
    public void setTypeface(Typeface tf, int style) {
        // The Typeface argument is unused; the family comes from fontType, the style from the
        // caller.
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
        // Stored first so the new type combines with the existing textStyle.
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
