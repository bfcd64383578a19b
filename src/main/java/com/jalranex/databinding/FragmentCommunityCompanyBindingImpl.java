/*
 * Concrete binding that fills the community company fields from a seven-slot view array and
 * forwards the three bubble StatViewModels to the included bubbles binding. Each setter sets one
 * bit of mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock, calls the matching setter on the bubbles binding when that model's bit or the
 * full-refresh bit 0x10 is set, then runs the bubbles binding's pending work. Change events for
 * local field 0 are handled as coming from the bubbles binding and set bit 0x1.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalranex.R;
import com.jalranex.data.viewmodel.StatViewModel;

public class FragmentCommunityCompanyBindingImpl extends FragmentCommunityCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the ScrollView root and slot 1 the LinearLayout holding the bubbles include at
        // slot 2; slots 3 to 6 are the date, unit, average and graph views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"view_community_bubbles"},
            new int[] {2},
            new int[] {R.layout.view_community_bubbles});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.community_company_date, 3);
        sViewsWithIds.put(R.id.community_company_unit, 4);
        sViewsWithIds.put(R.id.community_company_avg, 5);
        sViewsWithIds.put(R.id.community_company_graph, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentCommunityCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves room for the single field handled in onFieldChange; the array
        // slots are reordered here to match the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.jalranex.databinding.ViewCommunityBubblesBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.github.mikephil.charting.charts.BarChart) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Must follow super because the field is only assigned there; it links the bubbles binding
        // so its rebind requests go through this binding.
        setContainedBinding(this.communityCompanyBubbles);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone selects all three setter calls in executeBindings, so earlier bits
                // can be overwritten.
                mDirtyFlags = 0x10L;
        }
        communityCompanyBubbles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside the bubbles binding also counts as pending here.
        if (communityCompanyBubbles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id; a value that is not a StatViewModel fails the cast with
        // ClassCastException.
        if (21 == variableId) {
            setFirstBubble((StatViewModel) variable);
        }
        else if (41 == variableId) {
            setSecondBubble((StatViewModel) variable);
        }
        else if (46 == variableId) {
            setThirdBubble((StatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstBubble(@Nullable StatViewModel FirstBubble) {
        this.mFirstBubble = FirstBubble;
        synchronized(this) {
            // Bit 0x2 pairs with the 0x12 mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSecondBubble(@Nullable StatViewModel SecondBubble) {
        this.mSecondBubble = SecondBubble;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setThirdBubble(@Nullable StatViewModel ThirdBubble) {
        this.mThirdBubble = ThirdBubble;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        communityCompanyBubbles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommunityCompanyBubbles((com.jalranex.databinding.ViewCommunityBubblesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommunityCompanyBubbles(com.jalranex.databinding.ViewCommunityBubblesBinding CommunityCompanyBubbles, int fieldId) {
        switch (fieldId) {
            // No mask in executeBindings includes 0x1, so this bit calls none of the three bubble
            // setters; the pass it causes still runs executeBindingsOn for the bubbles binding.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock means a setter that runs mid-pass sets its bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalranex.data.viewmodel.StatViewModel firstBubble = mFirstBubble;
        com.jalranex.data.viewmodel.StatViewModel secondBubble = mSecondBubble;
        com.jalranex.data.viewmodel.StatViewModel thirdBubble = mThirdBubble;
        // 0x12 is firstBubble (0x2) or full refresh (0x10): after setFirstBubble alone dirtyFlags
        // is 0x2 and only this call runs; after invalidateAll it is 0x10 and all three run.
        if ((dirtyFlags & 0x12L) != 0) {
            this.communityCompanyBubbles.setFirstBubble(firstBubble);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.communityCompanyBubbles.setSecondBubble(secondBubble);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.communityCompanyBubbles.setThirdBubble(thirdBubble);
        }
        // Runs unconditionally, so the bubbles binding applies its pending changes within this
        // same pass.
        executeBindingsOn(communityCompanyBubbles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communityCompanyBubbles
        flag 1 (0x2L): firstBubble
        flag 2 (0x4L): secondBubble
        flag 3 (0x8L): thirdBubble
        flag 4 (0x10L): null
    flag mapping end*/
}
