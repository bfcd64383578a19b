package com.drabelia.droidcandies.mz_ui.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.drabelia.droidcandies.mz_ui.R;
import com.drabelia.droidcandies.mz_ui.customfonts.utils.MZCustomFontUtils;

/**
 * MZWidget: AppCompatTextView
 * <p>
 * An AppCompatTextView for the Displaying text with special fonts.
 * <p>The user can use custom fonts and styles specified in the
 * attr.xml or can use an android predifined styles.
 * </p>
 * </p>
 * @see AppCompatTextView
 */
public class MZAppCompatTextView extends AppCompatTextView {

    /**
     * Font family selector, read from cf_fontType in setCustomFont. It stays 0 until that runs,
     * including while the superclass constructor executes.
     */
    private int fontType;
    private int textStyle;

    public MZAppCompatTextView(Context context) {
        super(context);
        setCustomFont(context, null);
    }

    public MZAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public MZAppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context, attrs);
    }

    /**
     * Runs only after super() returns, so values read here replace anything stored during base
     * construction. attrs is null when built from code.
     */
    private void setCustomFont(Context context, AttributeSet attrs) {

        // Get the fontType attribute.
        fontType = MZCustomFontUtils.getFontType(context, attrs, R.styleable.MZAppCompatTextView, R.styleable.MZAppCompatTextView_cf_fontType);

        // Get the fontStyle attribute.
        textStyle = MZCustomFontUtils.getFontType(context, attrs, R.styleable.MZAppCompatTextView, R.styleable.MZAppCompatTextView_cf_fontStyle);

        // Assign default font styles depending on the attributes specified.
        MZCustomFontUtils.setCustomFont(context, attrs, this, fontType, textStyle);
    }

    /**
     * Overriden for assigning a custom font style using the user specified
     * attributes.
     */
    @Override
    public void setTypeface(Typeface tf, int style) {
        // The incoming Typeface is ignored; only the style is kept and paired with the current
        // fontType. If the base constructor calls this, fontType is still 0 and textStyle is later
        // overwritten by setCustomFont.
        this.textStyle = style;
        Typeface typeface = MZCustomFontUtils.selectTypeface(getContext(), this.textStyle, fontType);
        // Uses the one-argument overload, which this class does not override.
        setTypeface(typeface);
    }

    /**
     * Set the font type for this view.
     *
     * @param fontType the font type to select
     */
    public void setFontType(int fontType) {
        // Stored before selection so the new type is combined with the unchanged textStyle.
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
