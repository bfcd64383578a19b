/*
 * Static animation helpers that slide an MZSlidingMenu in and out and push the activity content
 * aside while it is open. The direction comes from the menu's gravity: the horizontal bits choose
 * left or right sliding by the menu's width, and when there are none, the full gravity chooses top
 * or bottom sliding by its height. The open helper places the menu off screen, makes it visible
 * and animates it to zero offset, while the close helper animates it back out and hides it when
 * the animation ends. pushActivityView and returnFromPushActivityView form a pair that shift and
 * vertically scale the activity view and then undo it.
 */
package com.drabelia.droidcandies.mz_ui.menus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.Gravity;
import android.view.View;

public class MZMenuAnimationBank {

    /**
     * Shifts the activity view by the menu width toward the side away from the menu and scales its
     * height by scale; e.g. a left menu 300 px wide moves the content to +300 and a right one to
     * -300, while any other gravity keeps translation 0, so only the scaling happens.
     */
    public static void pushActivityView(final MZSlidingMenu menu, float scale) {
        final View activityView = menu.getActivityView();

        int translation = 0;

        // Resetting the offset first makes the slide always start from the unshifted position,
        // even if an earlier push left the view moved.
        activityView.setTranslationX(0);
        switch (menu.getMenuSide() & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                translation = menu.getMenuWidth();
                break;

            case Gravity.RIGHT:
                translation = -menu.getMenuWidth();
                break;
        }

        activityView.animate()
                .translationX(translation)
                .scaleY(scale)
                .setDuration(menu.getAnimationDuration());
    }

    /**
     * Animates back to scale 1 and offset 0 from wherever the view currently is, with the same
     * duration as the push.
     */
    public static void returnFromPushActivityView(final MZSlidingMenu menu) {
        final View activityView = menu.getActivityView();

        activityView.animate()
                .scaleY(1)
                .translationX(0)
                .setDuration(menu.getAnimationDuration());
    }

    public static void translateOpenMenu(final MZSlidingMenu menu) {
        // The mask keeps only the left/right bits, so e.g. LEFT combined with CENTER_VERTICAL
        // still matches LEFT.
        switch (menu.getMenuSide() & Gravity.HORIZONTAL_GRAVITY_MASK) {
            // No horizontal gravity: the menu slides vertically
            case Gravity.NO_GRAVITY:
                // Compared without the mask, so only exactly TOP or BOTTOM set a starting offset;
                // other vertical gravities animate from the current translation.
                switch (menu.getMenuSide()) {
                    case Gravity.TOP:
                        // Starts one menu height above its resting place, so translating to 0
                        // slides it down into view.
                        menu.setTranslationY(-menu.getMenuHeight());

                        break;

                    case Gravity.BOTTOM:
                        menu.setTranslationY(menu.getMenuHeight());
                        break;
                }

                // Made visible before animating, because a GONE view is not drawn and the slide
                // would not be seen.
                menu.setVisibility(View.VISIBLE);
                // The ViewPropertyAnimator keeps its listener across animations, so setting this
                // listener replaces the one from translateCloseMenu, which would otherwise hide
                // the menu again when this open animation ends.
                menu.animate()
                        .translationY(0)
                        .setDuration(menu.getAnimationDuration())
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                // Raising the menu when the slide starts keeps it drawn above its
                                // siblings for the whole animation.
                                menu.bringToFront();
                            }
                        });
                break;

            case Gravity.LEFT:
                menu.setTranslationX(-menu.getMenuWidth());

                menu.setVisibility(View.VISIBLE);
                menu.animate()
                        .translationX(0)
                        .setDuration(menu.getAnimationDuration())
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                menu.bringToFront();
                            }
                        });
                break;

            case Gravity.RIGHT:
                menu.setTranslationX(menu.getMenuWidth());

                menu.setVisibility(View.VISIBLE);
                menu.animate()
                        .translationX(0)
                        .setDuration(menu.getAnimationDuration())
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                menu.bringToFront();
                            }
                        });
                break;

            // Centered or other horizontal gravity: no starting offset is set, so the menu
            // animates from its current X to 0.
            default:
                menu.setVisibility(View.VISIBLE);
                menu.animate()
                        .translationX(0)
                        .setDuration(menu.getAnimationDuration())
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                menu.bringToFront();
                            }
                        });
                break;
        }
    }

    /**
     * Reverse of translateOpenMenu: slides the menu to the same off-screen offset the open helper
     * starts from and sets it GONE once the animation ends.
     */
    public static void translateCloseMenu(final MZSlidingMenu menu) {
        switch (menu.getMenuSide() & Gravity.HORIZONTAL_GRAVITY_MASK) {
            // No horizontal gravity: the menu slides vertically
            case Gravity.NO_GRAVITY:
                // Stays 0 for vertical gravities other than exactly TOP or BOTTOM, so the menu is
                // hidden in place when the animation ends.
                int translation = 0;
                switch (menu.getMenuSide()) {
                    case Gravity.TOP:
                        translation = -menu.getMenuHeight();
                        break;

                    case Gravity.BOTTOM:
                        translation = menu.getMenuHeight();
                        break;
                }

                menu.setVisibility(View.VISIBLE);
                menu.animate()
                        .translationY(translation)
                        .setDuration(menu.getAnimationDuration())
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Hiding only at the end lets the slide-out be seen; this listener
                                // stays attached until the next open call replaces it.
                                menu.setVisibility(View.GONE);
                            }
                        });
                break;

            case Gravity.LEFT:
                menu.animate()
                        .translationX(-menu.getMenuWidth())
                        .setDuration(menu.getAnimationDuration())
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                menu.setVisibility(View.GONE);
                            }
                        });
                break;

            case Gravity.RIGHT:
                menu.animate()
                        .translationX(menu.getMenuWidth())
                        .setDuration(menu.getAnimationDuration())
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                menu.setVisibility(View.GONE);
                            }
                        });
                break;

            // With no side to slide toward, the menu animates to X 0 and is then hidden.
            default:
                menu.animate()
                        .translationX(0)
                        .setDuration(menu.getAnimationDuration())
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                menu.setVisibility(View.GONE);
                            }
                        });
                break;
        }
    }
}
