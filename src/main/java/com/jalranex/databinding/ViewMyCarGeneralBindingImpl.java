/*
 * Concrete general-info binding that tracks changed inputs in a bitmask and writes only the views
 * they feed. setIsVisible and setVehiculeInfo each store a value, set one bit under the object
 * lock, notify the property id and request a rebind; executeBindings snapshots and clears the
 * mask, reads VehiculeInfo fields with null defaults and updates either the four value views, the
 * root visibility, or both. invalidateAll sets 0x4, present in both masks tested, and the
 * constructor calls it last so the first pass fills every bound view.
 */
package com.jalranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;

public class ViewMyCarGeneralBindingImpl extends ViewMyCarGeneralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Four views carry only ids, so they are registered here at slots 5 to 8 and mapBindings
        // finds them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_my_car_textView_brand, 5);
        sViewsWithIds.put(R.id.fragment_my_car_TextView_type_car, 6);
        sViewsWithIds.put(R.id.fragment_my_car_TextView_type_year, 7);
        sViewsWithIds.put(R.id.fragment_my_car_TextView_community, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMyCarGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 4 for the tagged root and value views, 5 to 8 for the id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewMyCarGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the superclass parameter order: 5 brand, 1 brand value, 3
        // year value, 8 community, 4 community value, 6 type car, 2 type car value, 7 type year.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        // Only the tagged views have lookup tags to clear; the id-only views are left as they are.
        this.fragmentMyCarTextViewBrandValue.setTag(null);
        this.fragmentMyCarTextViewCarYearValue.setTag(null);
        this.fragmentMyCarTextViewCommunityValue.setTag(null);
        this.fragmentMyCarTextViewTypeCarValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be recovered from it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment; 0x4 by itself passes both the 0x5 and 0x6 checks, so it forces
                // a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the invalidate bit left by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the two property ids used by the setters; any other id is ignored and
        // returns false.
        boolean variableSet = true;
        if (31 == variableId) {
            // Unboxing null throws NullPointerException; a non-VehiculeInfo value for 57 throws
            // ClassCastException.
            setIsVisible((boolean) variable);
        }
        else if (57 == variableId) {
            setVehiculeInfo((com.jalranex.data.model.Vehicle.VehiculeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setVehiculeInfo(@Nullable com.jalranex.data.model.Vehicle.VehiculeInfo VehiculeInfo) {
        this.mVehiculeInfo = VehiculeInfo;
        synchronized(this) {
            // The bit is raised before the rebind request so the scheduled pass picks it up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter call during this pass sets its bit anew
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisible = mIsVisible;
        com.jalranex.data.model.Vehicle.VehiculeInfo vehiculeInfo = mVehiculeInfo;

        int isVisibleViewVISIBLEViewGONE = 0;
        java.lang.String vehiculeInfoModel = null;
        int vehiculeInfoYear = 0;
        int vehiculeInfoCommunity = 0;
        java.lang.String javaLangStringVehiculeInfoYear = null;
        java.lang.String vehiculeInfoCommunityJavaLangStringVehiculeInfoCommunity = null;
        java.lang.String vehiculeInfoBrand = null;

        // 0x5 is the isVisible bit or the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isVisible ? View.VISIBLE : View.GONE
            if((dirtyFlags & 0x5L) != 0) {
                if(isVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            isVisibleViewVISIBLEViewGONE = ((isVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6 is the vehiculeInfo bit or the invalidate bit; one bit covers the whole object, so
        // all four fields are re-read together.
        if ((dirtyFlags & 0x6L) != 0) {

                // With vehiculeInfo null the locals keep their defaults: brand and model null,
                // year and community 0.
                if (vehiculeInfo != null) {
                    // read vehiculeInfo.model
                    vehiculeInfoModel = vehiculeInfo.model;
                    // read vehiculeInfo.brand
                    vehiculeInfoBrand = vehiculeInfo.brand;
                    // read vehiculeInfo.year
                    vehiculeInfoYear = vehiculeInfo.year;
                    // read vehiculeInfo.community
                    vehiculeInfoCommunity = vehiculeInfo.community;
                }


                // read String.valueOf(vehiculeInfo.year)
                javaLangStringVehiculeInfoYear = java.lang.String.valueOf(vehiculeInfoYear);

                // read String.valueOf(vehiculeInfo.community)
                vehiculeInfoCommunityJavaLangStringVehiculeInfoCommunity = java.lang.String.valueOf(vehiculeInfoCommunity);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All four value views are rewritten together whenever the object or the invalidate
            // bit is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMyCarTextViewBrandValue, vehiculeInfoBrand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMyCarTextViewCarYearValue, javaLangStringVehiculeInfoYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMyCarTextViewCommunityValue, vehiculeInfoCommunityJavaLangStringVehiculeInfoCommunity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMyCarTextViewTypeCarValue, vehiculeInfoModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE removes the whole LinearLayout from layout rather than just hiding it.
            this.mboundView0.setVisibility(isVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): vehiculeInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): isVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): isVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
