/*
 * Spreads one Feature's flags across the activity_improve page and its three included layouts. The
 * constructor maps nine views, links the three included bindings to this one, clears view tags and
 * invalidates everything, nested bindings included. setFeature stores the feature and requests a
 * rebind. executeBindings then reads five flags, pushes improve1 to improve3 into the nested
 * bindings' isVisible, sets the page and PDF views to VISIBLE or GONE, and runs each nested
 * binding's pending work. hasPendingBindings, invalidateAll and setLifecycleOwner forward to the
 * three nested bindings, so the page behaves as one unit.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;

public class ActivityImproveBindingImpl extends ActivityImproveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: 0 is the page root, 1 the LinearLayout hosting the includes, 2 a text
        // view, 3 the recycler view, 4 to 6 the included layouts, and 7 and 8 the menu views found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit under the view in slot 1, and their bindings land in slots 4, 5 and 6
        // in the listed order.
        sIncludes.setIncludes(1, 
            new String[] {"activity_improve_1", "activity_improve_2", "activity_improve_3"},
            new int[] {4, 5, 6},
            new int[] {R.layout.activity_improve_1,
                R.layout.activity_improve_2,
                R.layout.activity_improve_3});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_bar_layout, 7);
        sViewsWithIds.put(R.id.menu_burger, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityImproveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityImproveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields cover the nested bindings, which onFieldChange numbers 0 for
        // activity_improve_3, 1 for activity_improve_1 and 2 for activity_improve_2.
        super(bindingComponent, root, 3
            , (com.jalranex.databinding.ActivityImprove1Binding) bindings[4]
            , (com.jalranex.databinding.ActivityImprove2Binding) bindings[5]
            , (com.jalranex.databinding.ActivityImprove3Binding) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Links each nested binding to this one as its container, so rebind requests from the
        // nested bindings go through this binding.
        setContainedBinding(this.activityImprove1);
        setContainedBinding(this.activityImprove2);
        setContainedBinding(this.activityImprove3);
        // Clears the tags these views carried in the layout, which served only to locate them
        // while mapping.
        this.improveActivity.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerViewMonthlyBalanceSheets.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside the 0x18 mask tested in executeBindings, so a full refresh
            // reapplies every visibility even if no feature was ever set.
            mDirtyFlags = 0x10L;
        }
        // Nested bindings keep their own dirty state, so each must be invalidated too or their
        // views would keep stale values.
        activityImprove1.invalidateAll();
        activityImprove2.invalidateAll();
        activityImprove3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; after that, any nested binding with pending work makes the
        // whole page report pending.
        if (activityImprove1.hasPendingBindings()) {
            return true;
        }
        if (activityImprove2.hasPendingBindings()) {
            return true;
        }
        if (activityImprove3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 20, the same id setFeature announces, and any other id returns false; a
        // value that is not a Feature fails at the cast.
        if (20 == variableId) {
            setFeature((com.jalranex.data.model.Feature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeature(@Nullable com.jalranex.data.model.Feature Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down ties lifecycle-aware observation in the included layouts to the
        // same owner as the page.
        activityImprove1.setLifecycleOwner(lifecycleOwner);
        activityImprove2.setLifecycleOwner(lifecycleOwner);
        activityImprove3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityImprove3((com.jalranex.databinding.ActivityImprove3Binding) object, fieldId);
            case 1 :
                return onChangeActivityImprove1((com.jalranex.databinding.ActivityImprove1Binding) object, fieldId);
            case 2 :
                return onChangeActivityImprove2((com.jalranex.databinding.ActivityImprove2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityImprove3(com.jalranex.databinding.ActivityImprove3Binding ActivityImprove3, int fieldId) {
        // Field id 0 on this nested binding sets bit 0x1, and any other field id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityImprove1(com.jalranex.databinding.ActivityImprove1Binding ActivityImprove1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityImprove2(com.jalranex.databinding.ActivityImprove2Binding ActivityImprove2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalranex.data.model.Feature feature = mFeature;
        boolean improve1 = false;
        boolean improve3 = false;
        boolean improve2 = false;
        boolean improvePage = false;
        boolean improvePdf = false;
        int improvePageViewGone = 0;
        int improvePdfViewGone = 0;

        // Runs on a full refresh (0x10) or after setFeature (0x8); with a null feature every flag
        // below stays false.
        if ((dirtyFlags & 0x18L) != 0) {



                // Example: improve1 true, improve2 and improve3 false, improvePdf true and
                // improvePage false pass true to the first nested binding and false to the other
                // two, show the text view and the recycler view, and set the page root to GONE.
                if (feature != null) {
                    // read feature.improve3
                    improve3 = feature.improve3;
                    // read feature.improve1
                    improve1 = feature.improve1;
                    // read feature.improve2
                    improve2 = feature.improve2;
                    // read feature.improvePdf
                    improvePdf = feature.improvePdf;
                    // read feature.improvePage
                    improvePage = feature.improvePage;
                }
            if ((dirtyFlags & 0x18L) != 0) {
                if(improvePdf) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if(improvePage) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read improvePdf ? View.VISIBLE : View.GONE
                improvePdfViewGone = ((improvePdf) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read improvePage ? View.VISIBLE : View.GONE
                improvePageViewGone = ((improvePage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.activityImprove1.setIsVisible(improve1);
            this.activityImprove2.setIsVisible(improve2);
            this.activityImprove3.setIsVisible(improve3);
            // The PDF flag drives two views, the text view in slot 2 and the recycler view, so
            // both always share one visibility.
            this.improveActivity.setVisibility(improvePageViewGone);
            this.mboundView2.setVisibility(improvePdfViewGone);
            this.recyclerViewMonthlyBalanceSheets.setVisibility(improvePdfViewGone);
        }
        // Runs after the setIsVisible calls so the nested bindings apply those new values in this
        // same pass rather than a later one.
        executeBindingsOn(activityImprove1);
        executeBindingsOn(activityImprove2);
        executeBindingsOn(activityImprove3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityImprove3
        flag 1 (0x2L): activityImprove1
        flag 2 (0x3L): activityImprove2
        flag 3 (0x4L): feature
        flag 4 (0x5L): null
        flag 5 (0x6L): feature.improvePage ? View.VISIBLE : View.GONE
        flag 6 (0x7L): feature.improvePage ? View.VISIBLE : View.GONE
        flag 7 (0x8L): feature.improvePdf ? View.VISIBLE : View.GONE
        flag 8 (0x9L): feature.improvePdf ? View.VISIBLE : View.GONE
    flag mapping end*/
}
