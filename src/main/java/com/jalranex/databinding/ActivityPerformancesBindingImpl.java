/*
 * Implements the performances binding. It maps the inflated view tree into a bindings array, keeps
 * two included best-performance bindings, and copies the screen's variables into views when a
 * rebind runs. Setters store a value, set its bit in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views that depend on what
 * changed. The feature flags decide which sections are shown, the first two entries of the
 * type-performance list go to the two included bindings, and the consumption score goes to the
 * second include. Lifecycle owner, invalidation and pending checks are forwarded to both includes
 * so they stay in step with this binding.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;
import com.jalranex.data.model.Feature;
import com.jalranex.data.model.Performances;

public class ActivityPerformancesBindingImpl extends ActivityPerformancesBinding {

    /**
     * Describes the include slot: the view at index 1 holds two view_best_performances layouts,
     * which mapBindings places at indexes 5 and 6 of the 23-entry array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"view_best_performances", "view_best_performances"},
            new int[] {5, 6},
            new int[] {R.layout.view_best_performances, R.layout.view_best_performances});
        // Maps view ids to array indexes 7 to 22, for views found by id rather than by binding
        // tag. The superclass constructor reads these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_bar_layout, 7);
        sViewsWithIds.put(R.id.menu_burger, 8);
        sViewsWithIds.put(R.id.loading, 9);
        sViewsWithIds.put(R.id.scrollview_performances, 10);
        sViewsWithIds.put(R.id.header_layout, 11);
        sViewsWithIds.put(R.id.score_txt, 12);
        sViewsWithIds.put(R.id.viewpager_score, 13);
        sViewsWithIds.put(R.id.indicator_viewpager_score, 14);
        sViewsWithIds.put(R.id.viewpager_consumption, 15);
        sViewsWithIds.put(R.id.indicator_viewpager_consumption, 16);
        sViewsWithIds.put(R.id.viewpager_dangerous_brakes, 17);
        sViewsWithIds.put(R.id.indicator_viewpager_dangerous_brakes, 18);
        sViewsWithIds.put(R.id.viewpager_overspeeding, 19);
        sViewsWithIds.put(R.id.indicator_viewpager_overspeeding, 20);
        sViewsWithIds.put(R.id.viewpager_trips, 21);
        sViewsWithIds.put(R.id.indicator_viewpager_trips, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.jalranex.databinding.ViewBestPerformancesBinding mboundView11;
    @NonNull
    private final com.jalranex.databinding.ViewBestPerformancesBinding mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ActivityPerformancesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills a 23-slot array from the binding
        // tags, the include table and the id table above. Every index is resolved before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPerformancesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (me.relex.circleindicator.CircleIndicator) bindings[16]
            , (me.relex.circleindicator.CircleIndicator) bindings[18]
            , (me.relex.circleindicator.CircleIndicator) bindings[20]
            , (me.relex.circleindicator.CircleIndicator) bindings[14]
            , (me.relex.circleindicator.CircleIndicator) bindings[22]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            );
        // Clearing the tag removes the binding marker that mapBindings used to find this view. The
        // same is done for each tagged view below.
        this.activityPerformances.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jalranex.databinding.ViewBestPerformancesBinding) bindings[5];
        // Registers the included binding as a child of this one, so it is tied to this binding's
        // rebinding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.jalranex.databinding.ViewBestPerformancesBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Tags the root with this binding so it can later be found from the view. invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Every mask in executeBindings (0x12, 0x14 and 0x18)
                // includes it, so the next bind refreshes all variable-driven views. This
                // assignment replaces the all-ones initial value.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. It checks this binding's own bits
        // first, then whether either included binding is still waiting to bind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each number is the variable id that the matching setter also reports through
        // notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the
        // wrong type fails with ClassCastException.
        if (4 == variableId) {
            setBestScores((Performances.BestScore) variable);
        }
        else if (3 == variableId) {
            setBestConsumption((Performances.BestScore) variable);
        }
        else if (20 == variableId) {
            setFeature((Feature) variable);
        }
        else if (53 == variableId) {
            setTypePerformances((com.jalranex.data.viewmodel.TypePerformancesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBestScores(@Nullable Performances.BestScore BestScores) {
        this.mBestScores = BestScores;
    }
    public void setBestConsumption(@Nullable Performances.BestScore BestConsumption) {
        // Sets bit 0x2, which executeBindings tests with mask 0x12 to push this value into the
        // second included binding.
        this.mBestConsumption = BestConsumption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setFeature(@Nullable Feature Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            // Bit 0x4 falls under mask 0x14, so a new feature recomputes the three section
            // visibilities and the first include's visibility flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setTypePerformances(@Nullable com.jalranex.data.viewmodel.TypePerformancesViewModel TypePerformances) {
        this.mTypePerformances = TypePerformances;
        synchronized(this) {
            // Bit 0x8 falls under mask 0x18, so a new view-model refreshes the type-performance
            // entry of both included bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so all three observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a count of 0, so there
        // is nothing to react to here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them under the lock. A setter that runs during
        // this bind sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Performances.BestScore bestConsumption = mBestConsumption;
        Feature feature = mFeature;
        boolean featurePerformancesPoints = false;
        boolean featurePerformancesCharts = false;
        com.jalranex.data.viewmodel.TypePerformancesViewModel typePerformances = mTypePerformances;
        int featurePerformancesPointsViewMboundView2VisibilityInt8ViewGONEViewVISIBLE = 0;
        int featurePerformancesBestScoresViewMboundView11IsVisibleViewMboundView3VisibilityInt8ViewGONEViewVISIBLE = 0;
        int featurePerformancesChartsViewMboundView4VisibilityInt8ViewGONEViewVISIBLE = 0;
        boolean featurePerformancesBestScores = false;

        // Entered when feature changed or everything was invalidated. With a null feature all
        // three booleans stay false, so every section resolves to GONE. For example,
        // performancesPoints true with the other two false shows mboundView2 and hides mboundView3
        // and mboundView4.
        if (((dirtyFlags & 0x14L) != 0)) {
            if (feature != null) {
                // read feature.performancesBestScores
                featurePerformancesBestScores = feature.performancesBestScores;
                // read feature.performancesCharts
                featurePerformancesCharts = feature.performancesCharts;
                // read feature.performancesPoints
                featurePerformancesPoints = feature.performancesPoints;
            }
            // These branches record, in the local copy, which side of each conditional was taken,
            // following the flag mapping at the end of the class. They never touch mDirtyFlags.
            if (((dirtyFlags & 0x14L) != 0)) {
                if(featurePerformancesBestScores) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (((dirtyFlags & 0x14L) != 0)) {
                if(featurePerformancesCharts) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if (((dirtyFlags & 0x14L) != 0)) {
                if(featurePerformancesPoints) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read feature.performancesBestScores ? VISIBLE : GONE
                featurePerformancesBestScoresViewMboundView11IsVisibleViewMboundView3VisibilityInt8ViewGONEViewVISIBLE = ((featurePerformancesBestScores) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read feature.performancesCharts ? VISIBLE : GONE
                featurePerformancesChartsViewMboundView4VisibilityInt8ViewGONEViewVISIBLE = ((featurePerformancesCharts) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read feature.performancesPoints ? VISIBLE : GONE
                featurePerformancesPointsViewMboundView2VisibilityInt8ViewGONEViewVISIBLE = ((featurePerformancesPoints) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        com.jalranex.data.viewmodel.TypePerformancesViewModel.TypePerformanceModel typePerformancesTypePerformanceModelList0 = null;
        com.jalranex.data.viewmodel.TypePerformancesViewModel.TypePerformanceModel typePerformancesTypePerformanceModelList = null;
        java.util.List<com.jalranex.data.viewmodel.TypePerformancesViewModel.TypePerformanceModel> typePerformancesTypePerformanceModelList1 = null;

        // getFromList returns null when the list is null or the index lies outside it. A
        // view-model with only one entry therefore gives the second include a null model instead
        // of throwing.
        if ((dirtyFlags & 0x18L) != 0) {

                if (typePerformances != null) {
                    // read typePerformances.typePerformanceModelList
                    typePerformancesTypePerformanceModelList1 = typePerformances.typePerformanceModelList;
                }


                // read getFromList(typePerformances.typePerformanceModelList, 0)
                typePerformancesTypePerformanceModelList0 = getFromList(typePerformancesTypePerformanceModelList1, 0);
                // read getFromList(typePerformances.typePerformanceModelList, 1)
                typePerformancesTypePerformanceModelList = getFromList(typePerformancesTypePerformanceModelList1, 1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView11.setTypePerformance(typePerformancesTypePerformanceModelList0);
            this.mboundView12.setTypePerformance(typePerformancesTypePerformanceModelList);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The first include receives the best-scores flag as a boolean, while mboundView3 gets
            // the same flag as VISIBLE or GONE.
            this.mboundView11.setIsVisible(featurePerformancesBestScores);
            this.mboundView2.setVisibility(featurePerformancesPointsViewMboundView2VisibilityInt8ViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(featurePerformancesBestScoresViewMboundView11IsVisibleViewMboundView3VisibilityInt8ViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(featurePerformancesChartsViewMboundView4VisibilityInt8ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The same BestScore object is bound to all three of the second include's consumption
            // variables.
            this.mboundView12.setCombined(bestConsumption);
            this.mboundView12.setExtra(bestConsumption);
            this.mboundView12.setUrban(bestConsumption);
        }
        // Runs any pending bindings of the includes now, so their views update in the same pass as
        // this binding's own views.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bestScores
        flag 1 (0x2L): bestConsumption
        flag 2 (0x4L): feature
        flag 3 (0x8L): typePerformances
        flag 4 (0x10L): null
        flag 5 (0x20L): feature.performancesPoints ? VISIBLE : GONE
        flag 6 (0x40L): feature.performancesPoints ? VISIBLE : GONE
        flag 7 (0x80L): feature.performancesBestScores ? VISIBLE : GONE
        flag 8 (0x100L): feature.performancesBestScores ? VISIBLE : GONE
        flag 9 (0x200L): feature.performancesCharts ? VISIBLE : GONE
        flag 10 (0x400L): feature.performancesCharts ? VISIBLE : GONE
    flag mapping end*/
}
