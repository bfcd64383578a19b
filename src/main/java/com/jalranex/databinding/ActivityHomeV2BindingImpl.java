/*
 * Binds a set of StatViewModel objects, one String and two booleans onto the views of the home
 * screen layout. Each setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bit, or the full-rebind bit 0x2000, is set. The constructor gets 41 view slots from the
 * root via mapBindings, passes 30 of them to the base class and keeps eleven in its own mboundView
 * fields. It then calls invalidateAll, so the first pass fills every view. setVariable lets
 * callers set any of the thirteen inputs by a numeric id.
 */
package com.jalranex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalranex.R;

public class ActivityHomeV2BindingImpl extends ActivityHomeV2Binding  {

    /**
     * No included layouts are described, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to fixed slots in the bindings array; the views found this way land
     * at indexes 18 to 40.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs a view id with the slot the constructor reads back: R.id.recycler lands
        // in bindings[18], which the constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.recycler, 18);
        sViewsWithIds.put(R.id.top_container, 19);
        sViewsWithIds.put(R.id.header_layout, 20);
        sViewsWithIds.put(R.id.grade_layout, 21);
        sViewsWithIds.put(R.id.grade_text_container, 22);
        sViewsWithIds.put(R.id.score_ecodriving, 23);
        sViewsWithIds.put(R.id.grade_total_txt, 24);
        sViewsWithIds.put(R.id.ranking_layout, 25);
        sViewsWithIds.put(R.id.progress_txt, 26);
        sViewsWithIds.put(R.id.unit_energy_txt, 27);
        sViewsWithIds.put(R.id.battery_layout, 28);
        sViewsWithIds.put(R.id.battery_txt, 29);
        sViewsWithIds.put(R.id.impact_layout, 30);
        sViewsWithIds.put(R.id.impact_txt, 31);
        sViewsWithIds.put(R.id.behaviour, 32);
        sViewsWithIds.put(R.id.survitesses_txt, 33);
        sViewsWithIds.put(R.id.dangerous_brakes_txt, 34);
        sViewsWithIds.put(R.id.explaination_txt, 35);
        sViewsWithIds.put(R.id.top_layout, 36);
        sViewsWithIds.put(R.id.menu_bar_layout, 37);
        sViewsWithIds.put(R.id.menu_burger, 38);
        sViewsWithIds.put(R.id.travel_txt, 39);
        sViewsWithIds.put(R.id.ranking_txt, 40);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * The mboundViewN fields hold bound views that are not listed in sViewsWithIds, each named
     * after its slot N in the bindings array; mboundView1 is bindings[1], which receives the score
     * icon.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * mapBindings walks the root and fills an Object[41]; the size is one more than 40, the
     * highest slot used in sViewsWithIds and in the constructor.
     */
    public ActivityHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array; every view this class or its base uses comes from one index of
     * it.
     */
    private ActivityHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked. The views follow in
        // the base constructor's parameter order, and each index must hold a view of the cast
        // type, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            );
        // These views were already placed in bindings by mapBindings; their tags are reset to null
        // once the references are held.
        this.buttonImproveMyself.setTag(null);
        this.buttonOnoffTrips.setTag(null);
        this.dateTxt.setTag(null);
        this.gradeTxt.setTag(null);
        this.homeActivity.setTag(null);
        this.hourTxt.setTag(null);
        // Each private view is read from its slot, then has its tag cleared like the base-class
        // views above.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.modeTxt.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer set mDirtyFlags to all ones before this body ran. invalidateAll
        // replaces that with 0x2000 alone, and requestRebind schedules the first full
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every mask tested in executeBindings includes 0x2000,
                // so this one bit selects every block and any earlier per-variable bits add
                // nothing.
                mDirtyFlags = 0x2000L;
        }
        // Called outside the lock, so the flag update is finished before a rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, meaning a setter or invalidateAll has run since the
            // last executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false and change nothing. Ids 29 and 30 unbox a Boolean, so null
        // throws NullPointerException there. The other ids cast to StatViewModel or String, so a
        // value of another type throws ClassCastException.
        boolean variableSet = true;
        if (37 == variableId) {
            setOverspeeding((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (39 == variableId) {
            setRanking((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (12 == variableId) {
            setDate((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (29 == variableId) {
            setIsImproveButtonVisible((Boolean) variable);
        }
        else if (2 == variableId) {
            setBatteryLevel((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (35 == variableId) {
            setMode((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (24 == variableId) {
            setHour((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (34 == variableId) {
            setLogoCompany((String) variable);
        }
        else if (40 == variableId) {
            setScore((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (11 == variableId) {
            setDangerousBrakes((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (22 == variableId) {
            setFuel((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (8 == variableId) {
            setCo2((com.jalranex.data.viewmodel.StatViewModel) variable);
        }
        else if (30 == variableId) {
            setIsOnOffTripsButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverspeeding(@Nullable com.jalranex.data.viewmodel.StatViewModel Overspeeding) {
        // Every setter follows the same steps: store the field, OR its own bit under the lock,
        // notify with the id that setVariable routes here (37 for this one), then request a
        // rebind. The field is written before the lock is taken, so a pass that sees the bit also
        // sees the new value.
        this.mOverspeeding = Overspeeding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setRanking(@Nullable com.jalranex.data.viewmodel.StatViewModel Ranking) {
        this.mRanking = Ranking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable com.jalranex.data.viewmodel.StatViewModel Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsImproveButtonVisible(boolean IsImproveButtonVisible) {
        // The two boolean setters use bits 0x8 and 0x1000. executeBindings turns these values into
        // a View visibility.
        this.mIsImproveButtonVisible = IsImproveButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setBatteryLevel(@Nullable com.jalranex.data.viewmodel.StatViewModel BatteryLevel) {
        this.mBatteryLevel = BatteryLevel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setMode(@Nullable com.jalranex.data.viewmodel.StatViewModel Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setHour(@Nullable com.jalranex.data.viewmodel.StatViewModel Hour) {
        this.mHour = Hour;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setLogoCompany(@Nullable String LogoCompany) {
        // Bit 0x80 has no compute block in executeBindings; the string is passed unchanged to the
        // image call.
        this.mLogoCompany = LogoCompany;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setScore(@Nullable com.jalranex.data.viewmodel.StatViewModel Score) {
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setDangerousBrakes(@Nullable com.jalranex.data.viewmodel.StatViewModel DangerousBrakes) {
        this.mDangerousBrakes = DangerousBrakes;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setFuel(@Nullable com.jalranex.data.viewmodel.StatViewModel Fuel) {
        this.mFuel = Fuel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setCo2(@Nullable com.jalranex.data.viewmodel.StatViewModel Co2) {
        this.mCo2 = Co2;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsOnOffTripsButton(boolean IsOnOffTripsButton) {
        this.mIsOnOffTripsButton = IsOnOffTripsButton;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change is ever reported, so only the
        // setters and invalidateAll mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A setter that runs during this pass sets
            // a new bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies every field into a local, so the whole pass works from one set of values even if
        // a setter runs meanwhile.
        com.jalranex.data.viewmodel.StatViewModel overspeeding = mOverspeeding;
        com.jalranex.data.viewmodel.StatViewModel ranking = mRanking;
        com.jalranex.data.viewmodel.StatViewModel date = mDate;
        boolean isImproveButtonVisible = mIsImproveButtonVisible;
        com.jalranex.data.viewmodel.StatViewModel batteryLevel = mBatteryLevel;
        com.jalranex.data.viewmodel.StatViewModel mode = mMode;
        com.jalranex.data.viewmodel.StatViewModel hour = mHour;
        String logoCompany = mLogoCompany;
        com.jalranex.data.viewmodel.StatViewModel score = mScore;
        com.jalranex.data.viewmodel.StatViewModel dangerousBrakes = mDangerousBrakes;
        com.jalranex.data.viewmodel.StatViewModel fuel = mFuel;
        com.jalranex.data.viewmodel.StatViewModel co2 = mCo2;
        boolean isOnOffTripsButton = mIsOnOffTripsButton;

        // Defaults are null text and icon 0. A block that does not run leaves its default, but the
        // write blocks below use the same masks, so defaults from skipped blocks never reach a
        // view.
        java.lang.String overspeedingText = null;
        java.lang.String rankingText = null;
        java.lang.String rankingValueString = null;
        java.lang.String rankingValue = null;
        int rankingIcRes = 0;
        java.lang.String rankingUnit = null;
        java.lang.String dateText = null;
        int isImproveButtonVisibleViewVISIBLEVIEWGONE = 0;
        java.lang.String batteryLevelText = null;
        java.lang.String modeText = null;
        int modeIcRes = 0;
        java.lang.String hourText = null;
        int scoreIcRes = 0;
        java.lang.String scoreValue = null;
        int dangerousBrakesIcRes = 0;
        java.lang.String dangerousBrakesValue = null;
        java.lang.String fuelValueString = null;
        java.lang.String fuelText = null;
        int fuelIcRes = 0;
        java.lang.String co2ValueString = null;
        int co2IcRes = 0;
        java.lang.String co2Text = null;
        int isOnOffTripsButtonViewVISIBLEViewGONE = 0;
        int overspeedingIcRes = 0;

        // Mask 0x2001 is overspeeding's bit 0x1 plus 0x2000. After setOverspeeding alone, 0x1 &
        // 0x2001 = 0x1 and this block runs. After setScore alone, 0x100 & 0x2001 = 0 and it is
        // skipped.
        if ((dirtyFlags & 0x2001L) != 0) {


                // There is no String.valueOf step here, so a null model leaves the text null and
                // the icon 0.
                if (overspeeding != null) {
                    // read overspeeding.value
                    overspeedingText = overspeeding.value;
                    // read overspeeding.icon
                    overspeedingIcRes = overspeeding.icon;
                }
        }
        if ((dirtyFlags & 0x2002L) != 0) {


                // rankingText ends up holding the unit and rankingValue the value.
                // String.valueOf(null) gives the text "null", so a null ranking model shows "null"
                // in both views.
                if (ranking != null) {
                    // read ranking.icon
                    rankingIcRes = ranking.icon;
                    // read ranking.unit
                    rankingUnit = ranking.unit;
                    // read ranking.value
                    rankingValueString = ranking.value;
                }


                // read String.valueOf(ranking.unit)
                rankingText = String.valueOf(rankingUnit);
                // read String.valueOf(ranking.value)
                rankingValue = String.valueOf(rankingValueString);
        }
        // Same pattern: a null date model yields the text "null" through String.valueOf, not an
        // empty view.
        if ((dirtyFlags & 0x2004L) != 0) {


                if (date != null) {
                    // read date.value
                    dateText = date.value;
                }


                // read String.valueOf(date.value)
                dateText = String.valueOf(dateText);
        }
        // true maps to VISIBLE and false to GONE, which takes the button out of the layout. The
        // extra bits 0x20000 and 0x10000 are set only on the local copy, never on mDirtyFlags.
        if ((dirtyFlags & 0x2008L) != 0) {
                if (isImproveButtonVisible) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }


                // read isImproveButtonVisible ? View.VISIBLE : View.GONE
                isImproveButtonVisibleViewVISIBLEVIEWGONE = ((isImproveButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Battery, mode and hour each map a null model to the text "null" through String.valueOf;
        // mode also keeps icon 0.
        if ((dirtyFlags & 0x2010L) != 0) {


                if (batteryLevel != null) {
                    // read batteryLevel.value
                    batteryLevelText = batteryLevel.value;
                }


                // read String.valueOf(batteryLevel.value)
                batteryLevelText = String.valueOf(batteryLevelText);
        }
        if ((dirtyFlags & 0x2020L) != 0) {


                if (mode != null) {
                    // read mode.icon
                    modeIcRes = mode.icon;
                    // read mode.value
                    modeText = mode.value;
                }


                // read String.valueOf(mode.value)
                modeText = String.valueOf(modeText);
        }
        if ((dirtyFlags & 0x2040L) != 0) {


                if (hour != null) {
                    // read hour.value
                    hourText = hour.value;
                }


                // read String.valueOf(hour.value)
                hourText = String.valueOf(hourText);
        }
        // Score supplies both the grade text and an icon; a null score gives "null" and icon 0.
        if ((dirtyFlags & 0x2100L) != 0) {


                if (score != null) {
                    // read score.icon
                    scoreIcRes = score.icon;
                    // read score.value
                    scoreValue = score.value;
                }


                // read String.valueOf(score.value)
                scoreValue = String.valueOf(scoreValue);
        }
        // Like overspeeding, there is no String.valueOf here, so a null model passes null text on
        // to mboundView10.
        if ((dirtyFlags & 0x2200L) != 0) {


                if (dangerousBrakes != null) {
                    // read dangerousBrakes.value
                    dangerousBrakesValue = dangerousBrakes.value;
                    // read dangerousBrakes.icon
                    dangerousBrakesIcRes = dangerousBrakes.icon;
                }
        }
        // fuel and co2 keep the raw value in a separate local and convert it only afterwards; null
        // becomes "null".
        if ((dirtyFlags & 0x2400L) != 0) {


                if (fuel != null) {
                    // read fuel.value
                    fuelValueString = fuel.value;
                    // read fuel.icon
                    fuelIcRes = fuel.icon;
                }


                // read String.valueOf(fuel.value)
                fuelText = String.valueOf(fuelValueString);
        }
        if ((dirtyFlags & 0x2800L) != 0) {


                if (co2 != null) {
                    // read co2.value
                    co2ValueString = co2.value;
                    // read co2.icon
                    co2IcRes = co2.icon;
                }


                // read String.valueOf(co2.value)
                co2Text = String.valueOf(co2ValueString);
        }
        // Mask 0x3000 is bit 0x1000 plus 0x2000; visibility is chosen the same way as for the
        // improve button.
        if ((dirtyFlags & 0x3000L) != 0) {
                if (isOnOffTripsButton) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }


                // read isOnOffTripsButton ? View.VISIBLE : View.GONE
                isOnOffTripsButtonViewVISIBLEViewGONE = ((isOnOffTripsButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each write block repeats the mask of the block that computed its value, so a view is
        // written only when that value was freshly computed in this pass.
        if ((dirtyFlags & 0x2008L) != 0) {

            this.buttonImproveMyself.setVisibility(isImproveButtonVisibleViewVISIBLEVIEWGONE);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            this.buttonOnoffTrips.setVisibility(isOnOffTripsButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTxt, dateText);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            // gradeTxt gets the score text, and mboundView1 gets the score icon value through
            // BindUtil.setSrc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeTxt, scoreValue);
            com.jalranex.util.BindUtil.setSrc(this.mboundView1, scoreIcRes);
        }
        if ((dirtyFlags & 0x2040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourTxt, hourText);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dangerousBrakesValue);
            com.jalranex.util.BindUtil.setSrc(this.mboundView9, dangerousBrakesIcRes);
        }
        // Mask 0x2080: the logo string, null included, goes straight to BindUtil.loadImage for
        // mboundView11.
        if ((dirtyFlags & 0x2080L) != 0) {

            com.jalranex.util.BindUtil.loadImage(this.mboundView11, logoCompany);
        }
        if ((dirtyFlags & 0x2002L) != 0) {

            // mboundView16 gets the ranking icon as its left drawable and the ranking value as
            // text; mboundView17 shows the unit.
            com.jalranex.ui.activities.HomeActivity.setDrawableLeft(this.mboundView16, rankingIcRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, rankingValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, rankingText);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            // Fuel fills mboundView4 with an icon and text; battery fills mboundView5 with text
            // only.
            com.jalranex.ui.activities.HomeActivity.setDrawableLeft(this.mboundView4, fuelIcRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fuelText);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, batteryLevelText);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            // co2 fills mboundView6 with an icon and text in the same way as fuel.
            com.jalranex.ui.activities.HomeActivity.setDrawableLeft(this.mboundView6, co2IcRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, co2Text);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            // Overspeeding is split across two views: the icon goes to mboundView7 and the text to
            // mboundView8.
            com.jalranex.util.BindUtil.setSrc(this.mboundView7, overspeedingIcRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, overspeedingText);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            // The mode icon and text both go to modeTxt, the icon set before the text.
            com.jalranex.ui.activities.HomeActivity.setDrawableLeft(this.modeTxt, modeIcRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modeTxt, modeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overspeeding
        flag 1 (0x2L): ranking
        flag 2 (0x4L): date
        flag 3 (0x8L): isImproveButtonVisible
        flag 4 (0x10L): batteryLevel
        flag 5 (0x20L): mode
        flag 6 (0x40L): hour
        flag 7 (0x80L): logoCompany
        flag 8 (0x100L): score
        flag 9 (0x200L): dangerousBrakes
        flag 10 (0x400L): fuel
        flag 11 (0x800L): co2
        flag 12 (0x1000L): isOnOffTripsButton
        flag 13 (0x2000L): full rebind
        flag 14 (0x4000L): isOnOffTripsButton ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): isOnOffTripsButton ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): isImproveButtonVisible ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): isImproveButtonVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
