/*
 * Animates a view's layout height from one value to another. On every frame it also sets the
 * RecyclerView's top padding to the header container's measured height, so the list follows the
 * resize.
 */
package com.jalranex.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.recyclerview.widget.RecyclerView;

public class HeightAnimation extends Animation {
    protected final int originalHeight;
    protected final View view;
    protected float perValue;
    protected RecyclerView recycler;
    protected View topContainer;

    public HeightAnimation(View view, RecyclerView recycler, View topContainer, int fromHeight, int toHeight) {
        this.view = view;
        this.originalHeight = fromHeight;
        this.perValue = toHeight - fromHeight;
        this.recycler = recycler;
        this.topContainer = topContainer;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The height moves linearly in interpolated time: going from 100 to 300, a time of 0.5
        // gives 200.
        view.getLayoutParams().height = (int) (originalHeight + perValue * interpolatedTime);
        int height = topContainer.getMeasuredHeight();
        recycler.setPadding(0, height,0,0);
        view.requestLayout();
        recycler.requestLayout();
    }

    /**
     * Returning true tells the framework that the view's bounds change while the animation runs.
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
