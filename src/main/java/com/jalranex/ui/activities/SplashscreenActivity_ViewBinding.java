/*
 * Links SplashscreenActivity's loading and retry views and its retry click handler. The
 * one-argument constructor looks the views up in the window's decor view. unbind clears the fields
 * and the listener and may run only once; a second call throws IllegalStateException. retryView is
 * kept so that unbind can remove the listener set here.
 */
package com.jalranex.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalranex.R;

/**
 * Links the loading and retry views, and the retry click, to SplashscreenActivity. A missing view
 * id throws at bind time.
 */
public class SplashscreenActivity_ViewBinding implements Unbinder {
    private SplashscreenActivity target;

    private View retryView;

    public SplashscreenActivity_ViewBinding(SplashscreenActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SplashscreenActivity_ViewBinding(final SplashscreenActivity target, View source) {
        this.target = target;

        target.mLoadingView = Utils.findRequiredView(source, R.id.splashscreen_loading, "field 'mLoadingView'");
        // One view serves both the retry field and the click binding, so the lookup is done once
        // and reused for both.
        retryView = Utils.findRequiredView(source, R.id.splashscreen_retry, "field 'mRetryView' and method 'onRetryClick'");
        target.mRetryView = retryView;
        // DebouncingOnClickListener ignores a tap that follows another too quickly, so a double
        // tap calls onRetryClick once.
        retryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onRetryClick();
            }
        });
    }

    @Override
    public void unbind() {
        final SplashscreenActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later unbind call fails at the null check above.
        this.target = null;

        target.mLoadingView = null;
        target.mRetryView = null;

        retryView.setOnClickListener(null);
        retryView = null;
    }
}
