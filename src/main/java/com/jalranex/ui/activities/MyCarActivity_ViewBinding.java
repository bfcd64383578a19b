/*
 * Wires MyCarActivity's views and clicks: the constructor looks up the chart, loader and scroll
 * view by id into the activity's fields and attaches debouncing click listeners that forward to
 * buttonUpdate and onRequestAnalysisClick. unbind reverses this, clearing the fields and the
 * listeners, and throws if it is called a second time.
 */
package com.jalranex.ui.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.jalranex.R;

public class MyCarActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyCarActivity target;

    private View view2131296719;
    private View view2131296433;

    public MyCarActivity_ViewBinding(MyCarActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MyCarActivity_ViewBinding(final MyCarActivity target, View source) {
        // The super call binds BaseActivity's own views first. The required lookups below throw if
        // an id is missing from the layout.
        super(target, source);

        this.target = target;

        target.barChartWithJalraNex = Utils.findRequiredViewAsType(source, R.id.fragment_my_car_barChart_budget, "field 'barChartWithJalraNex'", BarChart.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loader'", ProgressBar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_my_car, "field 'scrollView'", ScrollView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fragment_my_car_button_update_kms, "method 'buttonUpdate'");
        view2131296719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonUpdate();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_request_analysis, "method 'onRequestAnalysisClick'");
        view2131296433 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRequestAnalysisClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyCarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barChartWithJalraNex = null;
        target.loader = null;
        target.scrollView = null;

        // The clicked views are kept in these two fields only so that their listeners can be
        // removed here.
        view2131296719.setOnClickListener(null);
        view2131296719 = null;
        view2131296433.setOnClickListener(null);
        view2131296433 = null;

        super.unbind();
    }
}
