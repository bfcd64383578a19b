/*
 * Keeps a clear icon in the right compound drawable slot only while the field has text, and
 * empties the field when a touch is released over the icon. Every constructor ends in init, which
 * loads and sizes the icon and registers a text watcher. updateClearIcon is the one place that
 * shows or hides the icon.
 */
package com.drabelia.droidcandies.mz_ui.others;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

/**
 * An EditText with a clear icon at its right end, shown only while there is text. Tapping the
 * icon empties the field. The icon takes the right compound drawable slot.
 */
public class MZClearEditText extends EditText {

    private Drawable clearIcon;

    public MZClearEditText(Context context) {
        super(context);
        init();
    }

    public MZClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MZClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after super(), so text set from the layout is already there when the icon is first
     * shown or hidden.
     */
    private void init() {
        clearIcon = ResourcesCompat.getDrawable(getResources(),
                android.R.drawable.ic_menu_close_clear_cancel, getContext().getTheme()).mutate();
        // setCompoundDrawables draws with the bounds already set, so without this the icon would
        // be 0 by 0; setIconSize replaces these bounds later.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // The watcher only sees later edits, so this call sets the icon for any text present at
        // construction.
        updateClearIcon();
    }

    /**
     * Sets the icon's width and height, like setTextSize(unit, size): the unit is a
     * TypedValue.COMPLEX_UNIT_* value, e.g. setIconSize(TypedValue.COMPLEX_UNIT_DIP, 20).
     */
    public void setIconSize(int unit, int size) {
        // For example, COMPLEX_UNIT_DIP with 20 on a display of density 2.0 gives 40 px, used for
        // both width and height.
        int px = Math.round(TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics()));
        clearIcon.setBounds(0, 0, px, px);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // Keeps the left, top and bottom slots as they are; only the right slot is controlled
        // here.
        Drawable[] drawables = getCompoundDrawables();
        Drawable right = getText().length() > 0 ? clearIcon : null;
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }

    /**
     * A touch released over the shown icon clears the text; any other touch goes to the EditText.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Identity with the right slot means the icon is shown, which only holds while there is
        // text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == clearIcon) {
            // The icon sits just inside the right padding. For example, width 500, right padding
            // 16 and icon width 48 give 436, so a release at x 436 or more clears the field.
            int iconStart = getWidth() - getPaddingRight() - clearIcon.getBounds().width();
            if (event.getX() >= iconStart) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
