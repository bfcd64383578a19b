package com.drabelia.droidcandies.mz_ui.customfonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.drabelia.droidcandies.mz_ui.R;
import com.drabelia.droidcandies.mz_ui.customfonts.utils.MZCustomFontUtils;

public class MZEditText extends EditText {

    /**
     * Font family selector from cf_fontType; 0 until setCustomFont assigns it.
     */
    private int fontType;
    private int textStyle;

    public MZEditText(Context context) {
        super(context);
        setCustomFont(context, null);
    }

    public MZEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public MZEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context, attrs);
    }

    /**
     * The four-argument base constructor exists only from API level 21.
     */
    public MZEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyle) {
        super(context, attrs, defStyleAttr, defStyle);
        setCustomFont(context, attrs);
    }

    /**
     * Runs after super() in each constructor, so values read here overwrite anything set during
     * base construction. attrs is null when built from code.
     */
    private void setCustomFont(Context context, AttributeSet attrs) {

        // Get the fontType attribute.
        fontType = MZCustomFontUtils.getFontType(context, attrs, R.styleable.MZEditText, R.styleable.MZEditText_cf_fontType);

        // Get the fontStyle attribute.
        textStyle = MZCustomFontUtils.getFontType(context, attrs, R.styleable.MZEditText, R.styleable.MZEditText_cf_fontStyle);

        MZCustomFontUtils.setCustomFont(context, attrs, this, fontType, textStyle);
    }

    /**
     * While the soft keyboard is open, back is sent to this view's own dispatchKeyEvent before the
     * input method takes it, so key listeners on the view see it too. With the keyboard closed,
     * normal delivery reaches them. Returning false still lets the input method handle it. Both
     * down and up events pass through here.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(this);
            if (insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())) {
                dispatchKeyEvent(event);
            }
            return false;
        } else {
            return super.onKeyPreIme(keyCode, event);
        }
    }

    /**
     * Overriden for assigning a custom font style using the user specified
     * attributes.
     */
    @Override
    public void setTypeface(Typeface tf, int style) {
        // The Typeface argument is discarded; only the style is kept and paired with fontType.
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
        // Assigned before selection so the new type combines with the current textStyle.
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
