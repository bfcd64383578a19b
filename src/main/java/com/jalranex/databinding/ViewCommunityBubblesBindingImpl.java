/*
 * Keeps the seven views of the community bubbles and refreshes each bubble from its own
 * StatViewModel. Each setter stores its model, sets its own bit in mDirtyFlags (0x1, 0x2 or 0x4)
 * and requests a rebind. invalidateAll sets 0x8, which stands for every bubble. executeBindings
 * copies and clears the flags under the lock, then tests each bubble's bit together with 0x8. It
 * reads and writes only the bubbles whose test passes, so a change to one bubble leaves the other
 * views as they are.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the three community bubbles. Each shows its StatViewModel's value over its title: slots 1
 * and 2 for the first bubble, 3 and 4 for the second, 5 and 6 for the third.
 */
public class ViewCommunityBubblesBindingImpl extends ViewCommunityBubblesBinding  {

    /**
     * Null because the layout includes no other layouts and no views are looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ViewCommunityBubblesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, for the root and six text views; the private constructor reads indexes 0 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCommunityBubblesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the stored view models are only read when a setter
        // or invalidateAll triggers a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces the first full pass, so all six texts are set even if no bubble is ever assigned;
        // unset bubbles show null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; every per-bubble mask below includes it, so it
                // alone redraws all three bubbles.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id matches the id that the corresponding setter notifies; unknown ids
        // return false with no state change.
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
    public void setFirstBubble(@Nullable com.jalranex.data.viewmodel.StatViewModel FirstBubble) {
        // The field is set before the flag, so the rebind this requests sees the new model.
        this.mFirstBubble = FirstBubble;
        synchronized(this) {
            // Only bit 0x1 is ORed in, which keeps bits already set by the other setters until the
            // next pass consumes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSecondBubble(@Nullable com.jalranex.data.viewmodel.StatViewModel SecondBubble) {
        this.mSecondBubble = SecondBubble;
        synchronized(this) {
            // Bit 0x2 is tested by the mask 0xa below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setThirdBubble(@Nullable com.jalranex.data.viewmodel.StatViewModel ThirdBubble) {
        this.mThirdBubble = ThirdBubble;
        synchronized(this) {
            // Bit 0x4 is tested by the mask 0xc below.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one lock lets a setter that runs during this pass
            // set a new bit and trigger another pass.
            mDirtyFlags = 0;
        }
        com.jalranex.data.viewmodel.StatViewModel firstBubble = mFirstBubble;
        com.jalranex.data.viewmodel.StatViewModel secondBubble = mSecondBubble;
        com.jalranex.data.viewmodel.StatViewModel thirdBubble = mThirdBubble;
        java.lang.String firstBubbleValue = null;
        java.lang.String firstBubbleTitle = null;
        java.lang.String secondBubbleValue = null;
        java.lang.String secondBubbleTitle = null;
        java.lang.String thirdBubbleValue = null;
        java.lang.String thirdBubbleTitle = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // Each bubble is read under its own bit or the full bit 0x8, so setting one bubble
                // leaves the other two views alone.
                if (firstBubble != null) {
                    // read firstBubble.value
                    firstBubbleValue = firstBubble.value;
                    // read firstBubble.title
                    firstBubbleTitle = firstBubble.title;
                }
        }
        // 0xa is 0x2 plus 0x8. If only setSecondBubble ran, the flags are 0x2. Then 0x2 & 0x9 and
        // 0x2 & 0xc are zero while 0x2 & 0xa is not, so only views 3 and 4 are read and written.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null second bubble leaves both strings null, so its two texts are cleared
                // rather than kept.
                if (secondBubble != null) {
                    // read secondBubble.value
                    secondBubbleValue = secondBubble.value;
                    // read secondBubble.title
                    secondBubbleTitle = secondBubble.title;
                }
        }
        // 0xc is 0x4 plus 0x8, the third bubble's bit or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

                if (thirdBubble != null) {
                    // read thirdBubble.value
                    thirdBubbleValue = thirdBubble.value;
                    // read thirdBubble.title
                    thirdBubbleTitle = thirdBubble.title;
                }
        }
        // The write masks match the read masks exactly. A bubble whose values were not read keeps
        // its current text instead of being overwritten with null defaults.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, firstBubbleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, firstBubbleTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, secondBubbleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, secondBubbleTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, thirdBubbleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, thirdBubbleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstBubble
        flag 1 (0x2L): secondBubble
        flag 2 (0x4L): thirdBubble
        flag 3 (0x8L): null
    flag mapping end*/
}
