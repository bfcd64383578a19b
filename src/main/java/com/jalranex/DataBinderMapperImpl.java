/*
 * Turns an inflated view and a layout id into the matching binding object, and answers the reverse
 * lookups the data binding library asks of a mapper. A layout id is first converted through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small consecutive number. A switch on that number checks the root
 * view's tag against the one string expected for that layout, and builds the binding only on an
 * exact match. getLayoutId goes the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup, while convertBrIdToString maps binding variable ids to their names through
 * InnerBrLookup. Every table is static, filled once in a static initializer and only read
 * afterwards, and collectDependencies hands back one further mapper for the library to consult as
 * well.
 */
package com.jalranex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalranex.databinding.ActivityBluetoothConnectionBindingImpl;
import com.jalranex.databinding.ActivityDebugBindingImpl;
import com.jalranex.databinding.ActivityHomeV2BindingImpl;
import com.jalranex.databinding.ActivityHybridCarBindingImpl;
import com.jalranex.databinding.ActivityImpactBindingImpl;
import com.jalranex.databinding.ActivityImprove1BindingImpl;
import com.jalranex.databinding.ActivityImprove2BindingImpl;
import com.jalranex.databinding.ActivityImprove3BindingImpl;
import com.jalranex.databinding.ActivityImproveBindingImpl;
import com.jalranex.databinding.ActivityMyCarBindingImpl;
import com.jalranex.databinding.ActivityPerformancesBindingImpl;
import com.jalranex.databinding.ActivityTripDetailsBindingImpl;
import com.jalranex.databinding.FragmentCoachingPerformancesBindingImpl;
import com.jalranex.databinding.FragmentCommunityCompanyBindingImpl;
import com.jalranex.databinding.FragmentCommunityJalranexBindingImpl;
import com.jalranex.databinding.FragmentHomeActiveBindingImpl;
import com.jalranex.databinding.FragmentHomeInactiveDayBindingImpl;
import com.jalranex.databinding.FragmentSettingsBindingImpl;
import com.jalranex.databinding.ListItemBluetoothDeviceBindingImpl;
import com.jalranex.databinding.ListItemBluetoothSelectBindingImpl;
import com.jalranex.databinding.ListItemFaqBindingImpl;
import com.jalranex.databinding.ListItemHomeActiveStatBindingImpl;
import com.jalranex.databinding.ListItemProjectBindingImpl;
import com.jalranex.databinding.ListItemTripBindingImpl;
import com.jalranex.databinding.ViewBestPerformancesBindingImpl;
import com.jalranex.databinding.ViewCoachingStatsBindingImpl;
import com.jalranex.databinding.ViewCommunityBubblesBindingImpl;
import com.jalranex.databinding.ViewDrivingBindingImpl;
import com.jalranex.databinding.ViewHomeActiveStatsBindingImpl;
import com.jalranex.databinding.ViewHomeInactiveTripStatBindingImpl;
import com.jalranex.databinding.ViewHomeInactiveTripsStatsBindingImpl;
import com.jalranex.databinding.ViewImpactHeaderBindingImpl;
import com.jalranex.databinding.ViewImpactTripsBindingImpl;
import com.jalranex.databinding.ViewMyCarBudgetBindingImpl;
import com.jalranex.databinding.ViewMyCarConsumptionBindingImpl;
import com.jalranex.databinding.ViewMyCarGeneralBindingImpl;
import com.jalranex.databinding.ViewMyCarInfosKmBindingImpl;
import com.jalranex.databinding.ViewMyCarNextTechnicalControlBindingImpl;
import com.jalranex.databinding.ViewMyCarRequestElectricAnalysisBindingImpl;
import com.jalranex.databinding.ViewMyCarUsageRateBindingImpl;
import com.jalranex.databinding.ViewTripContextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method reads only the static tables, so any two instances answer
 * every call the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 41 in the order of the layouts' file names. They start at 1
   * because 0 is what INTERNAL_LAYOUT_ID_LOOKUP.get returns for a key it does not hold, and
   * getDataBinder treats any value not above 0 as not found. A new layout needs a fresh number
   * here, an entry in the static block, a case in the switch and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBLUETOOTHCONNECTION = 1;

  private static final int LAYOUT_ACTIVITYDEBUG = 2;

  private static final int LAYOUT_ACTIVITYHOMEV2 = 3;

  private static final int LAYOUT_ACTIVITYHYBRIDCAR = 4;

  private static final int LAYOUT_ACTIVITYIMPACT = 5;

  private static final int LAYOUT_ACTIVITYIMPROVE = 6;

  private static final int LAYOUT_ACTIVITYIMPROVE1 = 7;

  private static final int LAYOUT_ACTIVITYIMPROVE2 = 8;

  private static final int LAYOUT_ACTIVITYIMPROVE3 = 9;

  private static final int LAYOUT_ACTIVITYMYCAR = 10;

  private static final int LAYOUT_ACTIVITYPERFORMANCES = 11;

  private static final int LAYOUT_ACTIVITYTRIPDETAILS = 12;

  private static final int LAYOUT_FRAGMENTCOACHINGPERFORMANCES = 13;

  private static final int LAYOUT_FRAGMENTCOMMUNITYCOMPANY = 14;

  /**
   * Unlike the other constants, this name does not follow its layout's file name. The static block
   * and the switch both pair it with its layout only through this constant, so a rename must
   * change all of those places together.
   */
  private static final int LAYOUT_FRAGMENTCOMMUNITYWENOW = 15;

  private static final int LAYOUT_FRAGMENTHOMEACTIVE = 16;

  private static final int LAYOUT_FRAGMENTHOMEINACTIVEDAY = 17;

  private static final int LAYOUT_FRAGMENTSETTINGS = 18;

  private static final int LAYOUT_LISTITEMBLUETOOTHDEVICE = 19;

  private static final int LAYOUT_LISTITEMBLUETOOTHSELECT = 20;

  private static final int LAYOUT_LISTITEMFAQ = 21;

  private static final int LAYOUT_LISTITEMHOMEACTIVESTAT = 22;

  private static final int LAYOUT_LISTITEMPROJECT = 23;

  private static final int LAYOUT_LISTITEMTRIP = 24;

  private static final int LAYOUT_VIEWBESTPERFORMANCES = 25;

  private static final int LAYOUT_VIEWCOACHINGSTATS = 26;

  private static final int LAYOUT_VIEWCOMMUNITYBUBBLES = 27;

  private static final int LAYOUT_VIEWDRIVING = 28;

  private static final int LAYOUT_VIEWHOMEACTIVESTATS = 29;

  private static final int LAYOUT_VIEWHOMEINACTIVETRIPSTAT = 30;

  private static final int LAYOUT_VIEWHOMEINACTIVETRIPSSTATS = 31;

  private static final int LAYOUT_VIEWIMPACTHEADER = 32;

  private static final int LAYOUT_VIEWIMPACTTRIPS = 33;

  private static final int LAYOUT_VIEWMYCARBUDGET = 34;

  private static final int LAYOUT_VIEWMYCARCONSUMPTION = 35;

  private static final int LAYOUT_VIEWMYCARGENERAL = 36;

  private static final int LAYOUT_VIEWMYCARINFOSKM = 37;

  private static final int LAYOUT_VIEWMYCARNEXTTECHNICALCONTROL = 38;

  private static final int LAYOUT_VIEWMYCARREQUESTELECTRICANALYSIS = 39;

  private static final int LAYOUT_VIEWMYCARUSAGERATE = 40;

  /**
   * Highest local number, equal to the count of layouts, 41, which is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWTRIPCONTEXT = 41;

  /**
   * Maps a layout id to its local number, and the capacity of 41 equals the number of puts below.
   * SparseIntArray keeps int keys and values unboxed, and its get returns 0 for a missing key,
   * which is why the local numbers avoid 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put pairs a layout id with its local number. The switch in getDataBinder needs a case
    // for every number put here; a number without a case would fall through the switch, which has
    // no default, and the method would return null for a layout this table claims to know.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bluetooth_connection, LAYOUT_ACTIVITYBLUETOOTHCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_v2, LAYOUT_ACTIVITYHOMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hybrid_car, LAYOUT_ACTIVITYHYBRIDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_impact, LAYOUT_ACTIVITYIMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_improve, LAYOUT_ACTIVITYIMPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_improve_1, LAYOUT_ACTIVITYIMPROVE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_improve_2, LAYOUT_ACTIVITYIMPROVE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_improve_3, LAYOUT_ACTIVITYIMPROVE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_car, LAYOUT_ACTIVITYMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_performances, LAYOUT_ACTIVITYPERFORMANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_details, LAYOUT_ACTIVITYTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coaching_performances, LAYOUT_FRAGMENTCOACHINGPERFORMANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_company, LAYOUT_FRAGMENTCOMMUNITYCOMPANY);
    // The layout name and the constant name differ on this line only; the switch case for
    // LAYOUT_FRAGMENTCOMMUNITYWENOW expects the tag and builds the binding named after the layout,
    // not after the constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_community_jalranex, LAYOUT_FRAGMENTCOMMUNITYWENOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_active, LAYOUT_FRAGMENTHOMEACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_inactive_day, LAYOUT_FRAGMENTHOMEINACTIVEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bluetooth_device, LAYOUT_LISTITEMBLUETOOTHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_bluetooth_select, LAYOUT_LISTITEMBLUETOOTHSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_faq, LAYOUT_LISTITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_active_stat, LAYOUT_LISTITEMHOMEACTIVESTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_project, LAYOUT_LISTITEMPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_trip, LAYOUT_LISTITEMTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_best_performances, LAYOUT_VIEWBESTPERFORMANCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coaching_stats, LAYOUT_VIEWCOACHINGSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_community_bubbles, LAYOUT_VIEWCOMMUNITYBUBBLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_driving, LAYOUT_VIEWDRIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_active_stats, LAYOUT_VIEWHOMEACTIVESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_inactive_trip_stat, LAYOUT_VIEWHOMEINACTIVETRIPSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_inactive_trips_stats, LAYOUT_VIEWHOMEINACTIVETRIPSSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_impact_header, LAYOUT_VIEWIMPACTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_impact_trips, LAYOUT_VIEWIMPACTTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_car_budget, LAYOUT_VIEWMYCARBUDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_car_consumption, LAYOUT_VIEWMYCARCONSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_car_general, LAYOUT_VIEWMYCARGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_car_infos_km, LAYOUT_VIEWMYCARINFOSKM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_car_next_technical_control, LAYOUT_VIEWMYCARNEXTTECHNICALCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_car_request_electric_analysis, LAYOUT_VIEWMYCARREQUESTELECTRICANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_car_usage_rate, LAYOUT_VIEWMYCARUSAGERATE);
    // Last of 41 puts, one for each LAYOUT_ constant declared above, in the same order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trip_context, LAYOUT_VIEWTRIPCONTEXT);
  }

  /**
   * Builds the binding for a layout whose root is a single view. Example: a layoutId equal to
   * R.layout.activity_debug maps to local number 2, the case LAYOUT_ACTIVITYDEBUG then requires
   * the tag to equal "layout/activity_debug_0" and returns a new ActivityDebugBindingImpl built
   * from component and view. A layout id absent from the table maps to 0 and the method returns
   * null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 here, so the view's tag is only ever read for layouts this mapper
    // lists.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag can match none of the expected strings, so this throws a
      // RuntimeException instead of returning null, keeping "layout not listed here" (null) apart
      // from "listed but the view is not tagged" (exception).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string made of "layout/", the layout's file name
      // and "_0". equals is called on the literal, so a tag that is not a String, or a String that
      // differs in any character, never matches and leads to the IllegalArgumentException in that
      // case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLUETOOTHCONNECTION: {
          // The comparison is exact: a tag of "layout/activity_bluetooth_connection_1" or one with
          // different letter case fails here and reaches the throw below.
          if ("layout/activity_bluetooth_connection_0".equals(tag)) {
            return new ActivityBluetoothConnectionBindingImpl(component, view);
          }
          // Thrown when the layout id is listed but the tag is any other value; the message names
          // the expected layout and prints the tag received, so the two can be compared directly
          // from the stack trace.
          throw new IllegalArgumentException("The tag for activity_bluetooth_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEBUG: {
          if ("layout/activity_debug_0".equals(tag)) {
            return new ActivityDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEV2: {
          if ("layout/activity_home_v2_0".equals(tag)) {
            return new ActivityHomeV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHYBRIDCAR: {
          if ("layout/activity_hybrid_car_0".equals(tag)) {
            return new ActivityHybridCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hybrid_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPACT: {
          if ("layout/activity_impact_0".equals(tag)) {
            return new ActivityImpactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_impact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPROVE: {
          if ("layout/activity_improve_0".equals(tag)) {
            return new ActivityImproveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_improve is invalid. Received: " + tag);
        }
        // activity_improve_1 is a separate layout from activity_improve, with its own local number
        // 7 and its own tag, and because equals needs the whole string,
        // "layout/activity_improve_0" can never satisfy this case even though the names share a
        // prefix.
        case  LAYOUT_ACTIVITYIMPROVE1: {
          if ("layout/activity_improve_1_0".equals(tag)) {
            return new ActivityImprove1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_improve_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPROVE2: {
          if ("layout/activity_improve_2_0".equals(tag)) {
            return new ActivityImprove2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_improve_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPROVE3: {
          if ("layout/activity_improve_3_0".equals(tag)) {
            return new ActivityImprove3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_improve_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCAR: {
          if ("layout/activity_my_car_0".equals(tag)) {
            return new ActivityMyCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFORMANCES: {
          if ("layout/activity_performances_0".equals(tag)) {
            return new ActivityPerformancesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_performances is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIPDETAILS: {
          if ("layout/activity_trip_details_0".equals(tag)) {
            return new ActivityTripDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trip_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOACHINGPERFORMANCES: {
          if ("layout/fragment_coaching_performances_0".equals(tag)) {
            return new FragmentCoachingPerformancesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coaching_performances is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNITYCOMPANY: {
          if ("layout/fragment_community_company_0".equals(tag)) {
            return new FragmentCommunityCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_company is invalid. Received: " + tag);
        }
        // The tag and the binding class here follow the layout's file name; only the constant in
        // the case label carries the other name.
        case  LAYOUT_FRAGMENTCOMMUNITYWENOW: {
          if ("layout/fragment_community_jalranex_0".equals(tag)) {
            return new FragmentCommunityJalranexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_community_jalranex is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEACTIVE: {
          if ("layout/fragment_home_active_0".equals(tag)) {
            return new FragmentHomeActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_active is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEINACTIVEDAY: {
          if ("layout/fragment_home_inactive_day_0".equals(tag)) {
            return new FragmentHomeInactiveDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_inactive_day is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBLUETOOTHDEVICE: {
          if ("layout/list_item_bluetooth_device_0".equals(tag)) {
            return new ListItemBluetoothDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bluetooth_device is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBLUETOOTHSELECT: {
          if ("layout/list_item_bluetooth_select_0".equals(tag)) {
            return new ListItemBluetoothSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_bluetooth_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFAQ: {
          if ("layout/list_item_faq_0".equals(tag)) {
            return new ListItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHOMEACTIVESTAT: {
          if ("layout/list_item_home_active_stat_0".equals(tag)) {
            return new ListItemHomeActiveStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_active_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROJECT: {
          if ("layout/list_item_project_0".equals(tag)) {
            return new ListItemProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_project is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRIP: {
          if ("layout/list_item_trip_0".equals(tag)) {
            return new ListItemTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBESTPERFORMANCES: {
          if ("layout/view_best_performances_0".equals(tag)) {
            return new ViewBestPerformancesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_best_performances is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOACHINGSTATS: {
          if ("layout/view_coaching_stats_0".equals(tag)) {
            return new ViewCoachingStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_coaching_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMUNITYBUBBLES: {
          if ("layout/view_community_bubbles_0".equals(tag)) {
            return new ViewCommunityBubblesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_community_bubbles is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDRIVING: {
          if ("layout/view_driving_0".equals(tag)) {
            return new ViewDrivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_driving is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEACTIVESTATS: {
          if ("layout/view_home_active_stats_0".equals(tag)) {
            return new ViewHomeActiveStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_active_stats is invalid. Received: " + tag);
        }
        // view_home_inactive_trip_stat and view_home_inactive_trips_stats, the next case, differ
        // by two letters; each has its own number, 30 and 31, and its own tag, so a view tagged
        // for one throws when asked for through the other's layout id.
        case  LAYOUT_VIEWHOMEINACTIVETRIPSTAT: {
          if ("layout/view_home_inactive_trip_stat_0".equals(tag)) {
            return new ViewHomeInactiveTripStatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_inactive_trip_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEINACTIVETRIPSSTATS: {
          if ("layout/view_home_inactive_trips_stats_0".equals(tag)) {
            return new ViewHomeInactiveTripsStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_inactive_trips_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMPACTHEADER: {
          if ("layout/view_impact_header_0".equals(tag)) {
            return new ViewImpactHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_impact_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWIMPACTTRIPS: {
          if ("layout/view_impact_trips_0".equals(tag)) {
            return new ViewImpactTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_impact_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYCARBUDGET: {
          if ("layout/view_my_car_budget_0".equals(tag)) {
            return new ViewMyCarBudgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_car_budget is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYCARCONSUMPTION: {
          if ("layout/view_my_car_consumption_0".equals(tag)) {
            return new ViewMyCarConsumptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_car_consumption is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYCARGENERAL: {
          if ("layout/view_my_car_general_0".equals(tag)) {
            return new ViewMyCarGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_car_general is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYCARINFOSKM: {
          if ("layout/view_my_car_infos_km_0".equals(tag)) {
            return new ViewMyCarInfosKmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_car_infos_km is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYCARNEXTTECHNICALCONTROL: {
          if ("layout/view_my_car_next_technical_control_0".equals(tag)) {
            return new ViewMyCarNextTechnicalControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_car_next_technical_control is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYCARREQUESTELECTRICANALYSIS: {
          if ("layout/view_my_car_request_electric_analysis_0".equals(tag)) {
            return new ViewMyCarRequestElectricAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_car_request_electric_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYCARUSAGERATE: {
          if ("layout/view_my_car_usage_rate_0".equals(tag)) {
            return new ViewMyCarUsageRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_car_usage_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRIPCONTEXT: {
          if ("layout/view_trip_context_0".equals(tag)) {
            return new ViewTripContextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_trip_context is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids not in the table, where the number is 0, and for any number without a
    // case, since the switch has no default branch.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. Null or empty arrays return null
   * before any lookup; otherwise the layout id is converted as in the single-view method and the
   * tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before the lookup so that views[0] below cannot be read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; the remaining elements of the array are not read by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view method: a listed layout whose first view has no tag is an
        // error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed in this switch, so every call that passes the tag check ends at the
      // return below with null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder, from a tag string to a layout id. Example:
   * "layout/list_item_faq_0" yields R.layout.list_item_faq, while null or a string not in the
   * table yields 0, the same value that stands for not found in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching the table; HashMap.get would also give null for a null key the table
    // does not hold, so the result is 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // tag table is built only when a tag is first resolved, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing case is turned into
    // 0 before the value is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. SparseArray.get returns null for an id not in the
   * table, so 7 gives "checked" while 58 or -1 give null, and the result is returned as is, with
   * no default substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static initializer; later calls only read
    // the filled table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one new mapper from the androidx baseAdapters
   * package; it is the only other mapper this class names.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, kept in its own nested class so it is built
   * on the first call to convertBrIdToString rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 58 covers ids 0 through 57, every key put below, with no gaps between them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(58);

    static {
      // Id 0 is the "_all" entry; ids 1 through 57 follow the names in alphabetical order, one id
      // per name.
      sKeys.put(0, "_all");
      sKeys.put(1, "acceleration");
      sKeys.put(2, "batteryLevel");
      sKeys.put(3, "bestConsumption");
      sKeys.put(4, "bestScores");
      sKeys.put(5, "blockTrip");
      sKeys.put(6, "budget");
      sKeys.put(7, "checked");
      sKeys.put(8, "co2");
      sKeys.put(9, "combined");
      sKeys.put(10, "consumption");
      // dangerous_brakes keeps its underscore, unlike the camel-case names around it, and
      // convertBrIdToString returns the string exactly as stored.
      sKeys.put(11, "dangerous_brakes");
      sKeys.put(12, "date");
      sKeys.put(13, "deceleration");
      sKeys.put(14, "device");
      sKeys.put(15, "distance");
      sKeys.put(16, "duration");
      sKeys.put(17, "extra");
      sKeys.put(18, "extraUrban");
      sKeys.put(19, "faq");
      sKeys.put(20, "feature");
      sKeys.put(21, "firstBubble");
      sKeys.put(22, "fuel");
      sKeys.put(23, "fuelInfo");
      sKeys.put(24, "hour");
      sKeys.put(25, "impactData");
      sKeys.put(26, "isAnalysisElectric");
      sKeys.put(27, "isConsumptionVisible");
      sKeys.put(28, "isDistanceVisible");
      sKeys.put(29, "isImproveButtonVisible");
      sKeys.put(30, "isOnOffTripsButton");
      sKeys.put(31, "isVisible");
      sKeys.put(32, "kms");
      sKeys.put(33, "light");
      sKeys.put(34, "logoCompany");
      sKeys.put(35, "mode");
      sKeys.put(36, "obd");
      sKeys.put(37, "overspeeding");
      sKeys.put(38, "project");
      sKeys.put(39, "ranking");
      sKeys.put(40, "score");
      sKeys.put(41, "secondBubble");
      sKeys.put(42, "smallTrip");
      sKeys.put(43, "speed");
      sKeys.put(44, "stat");
      sKeys.put(45, "technicalCheck");
      sKeys.put(46, "thirdBubble");
      sKeys.put(47, "trip");
      sKeys.put(48, "tripDetail");
      sKeys.put(49, "tripNumber");
      sKeys.put(50, "trips");
      sKeys.put(51, "type");
      // typePerformance and typePerformances are separate entries with ids 52 and 53; lookups go
      // by id, so the near-identical names never collide.
      sKeys.put(52, "typePerformance");
      sKeys.put(53, "typePerformances");
      sKeys.put(54, "unitConsumption");
      sKeys.put(55, "urban");
      // vehicleUsage and vehiculeInfo are spelled differently from each other, and each name is
      // returned exactly as written here.
      sKeys.put(56, "vehicleUsage");
      sKeys.put(57, "vehiculeInfo");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, holding the same tag strings that the switch in
   * getDataBinder tests, each paired with its layout id. It is a HashMap because its keys are
   * strings, and like InnerBrLookup it is built only on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 41 matches the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key must equal, character for character, the literal tested in the matching switch
      // case of getDataBinder; otherwise getLayoutId and getDataBinder would disagree about which
      // tag belongs to which layout.
      sKeys.put("layout/activity_bluetooth_connection_0", R.layout.activity_bluetooth_connection);
      sKeys.put("layout/activity_debug_0", R.layout.activity_debug);
      sKeys.put("layout/activity_home_v2_0", R.layout.activity_home_v2);
      sKeys.put("layout/activity_hybrid_car_0", R.layout.activity_hybrid_car);
      sKeys.put("layout/activity_impact_0", R.layout.activity_impact);
      sKeys.put("layout/activity_improve_0", R.layout.activity_improve);
      sKeys.put("layout/activity_improve_1_0", R.layout.activity_improve_1);
      sKeys.put("layout/activity_improve_2_0", R.layout.activity_improve_2);
      sKeys.put("layout/activity_improve_3_0", R.layout.activity_improve_3);
      sKeys.put("layout/activity_my_car_0", R.layout.activity_my_car);
      sKeys.put("layout/activity_performances_0", R.layout.activity_performances);
      sKeys.put("layout/activity_trip_details_0", R.layout.activity_trip_details);
      sKeys.put("layout/fragment_coaching_performances_0", R.layout.fragment_coaching_performances);
      sKeys.put("layout/fragment_community_company_0", R.layout.fragment_community_company);
      // Keyed by the layout's file name, as in the switch case, not by the
      // LAYOUT_FRAGMENTCOMMUNITYWENOW constant name.
      sKeys.put("layout/fragment_community_jalranex_0", R.layout.fragment_community_jalranex);
      sKeys.put("layout/fragment_home_active_0", R.layout.fragment_home_active);
      sKeys.put("layout/fragment_home_inactive_day_0", R.layout.fragment_home_inactive_day);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/list_item_bluetooth_device_0", R.layout.list_item_bluetooth_device);
      sKeys.put("layout/list_item_bluetooth_select_0", R.layout.list_item_bluetooth_select);
      sKeys.put("layout/list_item_faq_0", R.layout.list_item_faq);
      sKeys.put("layout/list_item_home_active_stat_0", R.layout.list_item_home_active_stat);
      sKeys.put("layout/list_item_project_0", R.layout.list_item_project);
      sKeys.put("layout/list_item_trip_0", R.layout.list_item_trip);
      sKeys.put("layout/view_best_performances_0", R.layout.view_best_performances);
      sKeys.put("layout/view_coaching_stats_0", R.layout.view_coaching_stats);
      sKeys.put("layout/view_community_bubbles_0", R.layout.view_community_bubbles);
      sKeys.put("layout/view_driving_0", R.layout.view_driving);
      sKeys.put("layout/view_home_active_stats_0", R.layout.view_home_active_stats);
      sKeys.put("layout/view_home_inactive_trip_stat_0", R.layout.view_home_inactive_trip_stat);
      sKeys.put("layout/view_home_inactive_trips_stats_0", R.layout.view_home_inactive_trips_stats);
      sKeys.put("layout/view_impact_header_0", R.layout.view_impact_header);
      sKeys.put("layout/view_impact_trips_0", R.layout.view_impact_trips);
      sKeys.put("layout/view_my_car_budget_0", R.layout.view_my_car_budget);
      sKeys.put("layout/view_my_car_consumption_0", R.layout.view_my_car_consumption);
      sKeys.put("layout/view_my_car_general_0", R.layout.view_my_car_general);
      sKeys.put("layout/view_my_car_infos_km_0", R.layout.view_my_car_infos_km);
      sKeys.put("layout/view_my_car_next_technical_control_0", R.layout.view_my_car_next_technical_control);
      sKeys.put("layout/view_my_car_request_electric_analysis_0", R.layout.view_my_car_request_electric_analysis);
      sKeys.put("layout/view_my_car_usage_rate_0", R.layout.view_my_car_usage_rate);
      // Last of 41 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP and in the same
      // order, so the two tables list exactly the same layouts.
      sKeys.put("layout/view_trip_context_0", R.layout.view_trip_context);
    }
  }
}
