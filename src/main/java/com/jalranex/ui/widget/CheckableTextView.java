/*
 * A TextView that keeps a checked flag and exposes it through Checkable. While the flag is set, it
 * adds the state_checked drawable state, so state-list backgrounds and text colors can react to
 * it. setChecked and toggle both go through the same update, which makes the framework rebuild the
 * drawable state through onCreateDrawableState.
 */
package com.jalranex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.TextView;

public class CheckableTextView extends TextView implements Checkable {
    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    private boolean mChecked;

    public CheckableTextView(Context context) {
        super(context);
    }

    public CheckableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks the parent for more slots than the caller needs, so mergeDrawableStates has room to
        // append state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);
        if (mChecked)
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        return drawableState;
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Unchanged values are skipped to avoid needless redraws; refreshDrawableState is what
        // makes onCreateDrawableState run again with the new flag.
        if (mChecked != checked) {
            mChecked = checked;
            invalidate();
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }
}
