package com.jalranex.util;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that provides the offset since the listener was set.
 */
public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Accumulated scroll distance, kept between 0 and mToolbarHeight whenever it is reported.
     */
    private int mToolbarOffset = 0;
    private int mToolbarHeight;

    public HidingScrollListener(Context context, int toolbarHeight) {
        this.mToolbarHeight = toolbarHeight;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        clipToolbarOffset();

        onMoved(mToolbarOffset);

        // The offset is clipped first and reported before this update, so onMoved always gets a
        // value from 0 to the toolbar height. With height 100, offset 90 and dy 30, it reports 90,
        // stores 120, and the next event clips it back to 100.
        if((mToolbarOffset < mToolbarHeight && dy>0) || (mToolbarOffset > 0 && dy<0)) {
            mToolbarOffset += dy;
        }

    }

    private void clipToolbarOffset() {
        if(mToolbarOffset > mToolbarHeight) {
            mToolbarOffset = mToolbarHeight;
        } else if(mToolbarOffset < 0) {
            mToolbarOffset = 0;
        }
    }

    public abstract void onMoved(int distance);
}
