/*
 * Concrete binding for the trip-context layout. The constructor looks up 15 views, and the binding
 * then keeps the view state in step with a TripViewModel. setTripDetail and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock. It then reads difficulty, energyClassImgRes and level from the model and sets cursor
 * visibility, the energy-class image and two star drawables. Bit 0x1 means the tripDetail variable
 * changed and 0x2 means rebind everything; the mask 0x3 tests for either.
 */
package com.jalranex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.jalranex.R;
import com.jalranex.util.BindUtil;

public class ViewTripContextBindingImpl extends ViewTripContextBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps plain view ids to slots 7–14 of the bindings array. Slots 0–6 hold the root and the
        // views that carry binding expressions, which are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.energetic_txt, 7);
        sViewsWithIds.put(R.id.energetic_info_img, 8);
        sViewsWithIds.put(R.id.difficuty_txt, 9);
        sViewsWithIds.put(R.id.star_1, 10);
        sViewsWithIds.put(R.id.info_star_img, 11);
        sViewsWithIds.put(R.id.acceleration_txt, 12);
        sViewsWithIds.put(R.id.level_bar, 13);
        sViewsWithIds.put(R.id.info_level_img, 14);
    }
    /**
     * The layout's root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewTripContextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 15-slot array (indices 0–14) that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewTripContextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type and position the superclass expects, e.g. slot 12 →
        // accelerationTxt and slot 4 → cursor1. A local field count of 0 means no observable model
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the lookup tags that mapBindings used to find the expression-bound views, so they
        // do not linger on the views.
        this.cursor1.setTag(null);
        this.cursor2.setTag(null);
        this.cursor3.setTag(null);
        this.energeticImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        // Stores this binding on the root so that later bind or lookup calls on the same view find
        // it.
        setRootTag(root);
        // Forces a first full bind even if setTripDetail is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x2 replaces any earlier bits, and because it lies inside
                // the 0x3 mask every binding reruns.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id of the tripDetail variable
        if (48 == variableId) {
            setTripDetail((com.jalranex.data.viewmodel.TripViewModel) variable);
        }
        else {
            // Any other variable id is reported as not handled, and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. executeBindings then treats difficulty, level and the image resource as 0.
     */
    public void setTripDetail(@Nullable com.jalranex.data.viewmodel.TripViewModel TripDetail) {
        this.mTripDetail = TripDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's tripDetail property see the new value before the
        // rebind runs.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, so a setTripDetail call during this pass
        // sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalranex.data.viewmodel.TripViewModel tripDetail = mTripDetail;
        boolean tripDetailDifficulty3 = false;
        android.graphics.drawable.Drawable tripDetailInt1P = null;
        int tripDetailInt2 = 0;
        int tripDetailInt3 = 0;
        android.graphics.drawable.Drawable tripDetailInt4BLevelDrawableRESDrawableIcStarYellowTripDetailInt2IcStarGrey = null;
        int tripDetailInt4 = 0;
        int tripDetailInt5 = 0;
        boolean tripDetailInt4BDifficultyIntegerParseIntS = false;
        boolean tripDetailInt4BLevelIntegerParseIntS2 = false;
        boolean tripDetailInt4BLevelIntegerParseIntS3 = false;
        boolean tripDetailInt4BLevelIntegerParseIntS4 = false;
        int tripDetailInt4Int0Int4Int4 = 0;
        int tripDetailInt4Int0Int4Int42 = 0;

        // Entered when either the variable bit or the invalidate-all bit is set; otherwise nothing
        // is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three values stay 0. The result is star2 yellow
                // (difficulty is not 1), star3 grey, every cursor INVISIBLE, and resource id 0
                // passed for the energy image.
                if (tripDetail != null) {
                    // read tripDetail.difficulty
                    tripDetailInt2 = tripDetail.difficulty;
                    // read tripDetail.energyClassImgRes
                    tripDetailInt3 = tripDetail.energyClassImgRes;
                    // read tripDetail.level
                    tripDetailInt5 = tripDetail.level;
                }


                // read tripDetail.difficulty == 3
                tripDetailDifficulty3 = (tripDetailInt2) == (3);
                // read tripDetail.difficulty == 1
                tripDetailInt4BDifficultyIntegerParseIntS = (tripDetailInt2) == (1);
                // read tripDetail.level == 2
                tripDetailInt4BLevelIntegerParseIntS4 = (tripDetailInt5) == (2);
                // read tripDetail.level == 3
                tripDetailInt4BLevelIntegerParseIntS2 = (tripDetailInt5) == (3);
                // read tripDetail.level == 1
                tripDetailInt4BLevelIntegerParseIntS3 = (tripDetailInt5) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailDifficulty3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailInt4BDifficultyIntegerParseIntS) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailInt4BLevelIntegerParseIntS4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailInt4BLevelIntegerParseIntS2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(tripDetailInt4BLevelIntegerParseIntS3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read tripDetail.difficulty == 3 ? @drawable/ic_star_yellow : @drawable/ic_star_grey
                tripDetailInt1P = ((tripDetailDifficulty3) ? (AppCompatResources.getDrawable(star3.getContext(), R.drawable.ic_star_yellow)) : (AppCompatResources.getDrawable(star3.getContext(), R.drawable.ic_star_grey)));
                // read tripDetail.difficulty == 1 ? @drawable/ic_star_grey : @drawable/ic_star_yellow
                tripDetailInt4BLevelDrawableRESDrawableIcStarYellowTripDetailInt2IcStarGrey = ((tripDetailInt4BDifficultyIntegerParseIntS) ? (AppCompatResources.getDrawable(star2.getContext(), R.drawable.ic_star_grey)) : (AppCompatResources.getDrawable(star2.getContext(), R.drawable.ic_star_yellow)));
            // read tripDetail.level == 2 ? View.VISIBLE : View.INVISIBLE
            tripDetailInt4 = ((tripDetailInt4BLevelIntegerParseIntS4) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read tripDetail.level == 3 ? View.VISIBLE : View.INVISIBLE
            tripDetailInt4Int0Int4Int4 = ((tripDetailInt4BLevelIntegerParseIntS2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read tripDetail.level == 1 ? View.VISIBLE : View.INVISIBLE
            tripDetailInt4Int0Int4Int42 = ((tripDetailInt4BLevelIntegerParseIntS3) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Exactly one cursor matches each of levels 1, 2 and 3. For example, level 2 makes cursor2
        // VISIBLE and cursors 1 and 3 INVISIBLE, which keep their space; levels outside 1–3 show
        // no cursor.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cursor1.setVisibility(tripDetailInt4Int0Int4Int42);
            this.cursor2.setVisibility(tripDetailInt4);
            this.cursor3.setVisibility(tripDetailInt4Int0Int4Int4);
            int tripDetailEnergyClassImgRes = tripDetailInt3;
            // The resource id comes straight from energyClassImgRes, or is 0 when the model is
            // null.
            BindUtil.setSrc(this.energeticImg, tripDetailEnergyClassImgRes);
            // star2 is grey only when difficulty is 1, and star3 is yellow only when difficulty is
            // 3. So difficulty 2 gives star2 yellow and star3 grey, while star1 is never changed
            // by this binding.
            ImageViewBindingAdapter.setImageDrawable(this.star2, tripDetailInt4BLevelDrawableRESDrawableIcStarYellowTripDetailInt2IcStarGrey);
            ImageViewBindingAdapter.setImageDrawable(this.star3, tripDetailInt1P);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
