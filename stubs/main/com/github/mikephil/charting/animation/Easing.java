// Stand-in for MPAndroidChart's Easing: the easing names the app passes to the chart animations.
package com.github.mikephil.charting.animation;

/**
 * Easing curves for chart animations. The stand-in charts draw their final state at once, so the
 * option only names the curve.
 */
public class Easing {

    /** Curves an animation can follow. */
    public enum EasingOption {
        EaseInOutQuad
    }
}
