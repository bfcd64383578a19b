/*
 * Holds three StatViewModel values for the community screen and passes each one down to an
 * included bubbles binding, which sits beside a chart and two text views found by id. Each setter
 * stores its value, sets one bit in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings later takes and clears that bitmask in one locked step and forwards only the
 * values whose bit, or the 0x10 full-refresh bit, is set. Changes inside the included binding come
 * back through onFieldChange, and lifecycle owner and invalidation are passed down to it.
 */
package com.jalranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalranex.R;

public class FragmentCommunityJalranexBindingImpl extends FragmentCommunityJalranexBinding  {

    /**
     * Slot table for mapBindings, with six slots in all: slot 1 (the LinearLayout) holds the
     * included view_community_bubbles layout, which lands in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_community_bubbles"},
            new int[] {2},
            new int[] {R.layout.view_community_bubbles});
        // Views reached by id, with their slot numbers as values, so the community text, graph and
        // year views fill slots 3, 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.community_jalranex_community, 3);
        sViewsWithIds.put(R.id.community_jalranex_graph, 4);
        sViewsWithIds.put(R.id.community_jalranex_year, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bit 0x8 marks the third value as changed, and 46 is the id that setVariable maps to this
     * setter. The flag is set inside the lock, so a bit set while executeBindings clears the mask
     * survives for the next pass.
     */
    @Override
    public void setThirdBubble(@Nullable com.jalranex.data.viewmodel.StatViewModel ThirdBubble) {
        this.mThirdBubble = ThirdBubble;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x4 and id 41.
     */
    @Override
    public void setSecondBubble(@Nullable com.jalranex.data.viewmodel.StatViewModel SecondBubble) {
        this.mSecondBubble = SecondBubble;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2 and id 21.
     */
    @Override
    public void setFirstBubble(@Nullable com.jalranex.data.viewmodel.StatViewModel FirstBubble) {
        this.mFirstBubble = FirstBubble;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * mapBindings walks root into a six-slot array using the two tables above, then hands it to
     * the private constructor.
     */
    public FragmentCommunityJalranexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ScrollView, slot 1 the LinearLayout, slot 2 the included bubbles binding
     * and slots 3 to 5 the id-mapped views. The literal 1 is the count of observed local fields,
     * which is the included binding alone.
     */
    private FragmentCommunityJalranexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jalranex.databinding.ViewCommunityBubblesBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the included binding so that its own changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.communityCompanyBubbles);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes all three values, even
        // nulls, into the included binding.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x10 rather than OR-ing into it. 0x10 matches every test in
     * executeBindings, so all three values are forwarded.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        communityCompanyBubbles.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any local bit is set or the included binding has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (communityCompanyBubbles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false and changes nothing for any other id. A value that is not a StatViewModel
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setFirstBubble((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (41 == variableId) {
            setSecondBubble((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (46 == variableId) {
            setThirdBubble((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        communityCompanyBubbles.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included bubbles binding, is observed, and any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommunityCompanyBubbles((com.jalranex.databinding.ViewCommunityBubblesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true, and other field ids are ignored.
     */
    private boolean onChangeCommunityCompanyBubbles(com.jalranex.databinding.ViewCommunityBubblesBinding CommunityCompanyBubbles, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each test pairs one variable bit with the 0x10 refresh bit. For example, after
     * setSecondBubble alone the mask is 0x4: 0x4 & 0x14 is nonzero, while 0x4 & 0x12 and 0x4 &
     * 0x18 are zero, so only the second value is forwarded.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalranex.data.viewmodel.StatViewModel firstBubble = mFirstBubble;
        com.jalranex.data.viewmodel.StatViewModel secondBubble = mSecondBubble;
        com.jalranex.data.viewmodel.StatViewModel thirdBubble = mThirdBubble;

        if ((dirtyFlags & 0x12L) != 0) {
            this.communityCompanyBubbles.setFirstBubble(firstBubble);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.communityCompanyBubbles.setSecondBubble(secondBubble);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.communityCompanyBubbles.setThirdBubble(thirdBubble);
        }
        // Runs the included binding's pending work now, so it shows the values just set in this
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
