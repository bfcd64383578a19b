/*
 * Feeds a list view with trip rows. getView inflates a row or reuses a recycled one, keeps its
 * views in a ViewHolder stored as the row's tag, and fills them from the trip at that position.
 * Rows are grouped by day: a day header appears on the first row and wherever the previous trip's
 * day and this trip's day compare to a non-null result. Which consumption, distance and duration
 * figures appear depends on the user read from shared preferences, through its fuel type and
 * hybrid feature flag.
 */
package com.jalranex.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalranex.R;
import com.jalranex.data.model.Trip;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyTripListAdapter extends BaseAdapter {

    /**
     * The caller's list is kept as is, so later changes to it appear on the next redraw.
     */
    private List<Trip> mTrips;
    private Context context = null;
    private LayoutInflater inflater;



    public MyTripListAdapter(Context context, List<Trip> technologies) {
        super();
        this.context = context;
        this.mTrips = technologies;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return mTrips!= null ? mTrips.size(): 0;
    }


    @Override
    public Object getItem(int position) {
        // Positions past the end give null instead of throwing.
        return  ((mTrips.size() > position) ? mTrips.get(position):  null);
    }


    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id follows the row slot rather than the trip.
        return position;

    }


    @Override
    public View getView(final int position, View rowView, ViewGroup parent) {
        MyTripListAdapter.ViewHolder holder;
        // Without a recycled row a new one is inflated and the holder is stored as its tag, so
        // later reuse skips the view lookups.
        if(rowView == null)
        {
            rowView= inflater.inflate(R.layout.list_item_mytrips,null);
            holder=new ViewHolder(rowView);
            rowView.setTag(holder);
        }
        else
        {
            holder = (MyTripListAdapter.ViewHolder) rowView.getTag();
        }


        Trip mTrip = null;
        mTrip  = mTrips.get(position);
        // sdf gives the start time of day for the row; sdfd gives the full day text, used both as
        // the header title and for comparing days.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        SimpleDateFormat sdfd = new SimpleDateFormat("EEEE dd MMMM yyyy");


        long currentDate = mTrip.getStartDate();
        String oldDate = null;

        // Position 0 has no previous trip, so oldDate stays null there.
        if(position-1 >= 0) {
            oldDate = DateUtils.parseDateTimeStamp(mTrips.get(position-1).getStartDate(), sdfd);
        }
        String currentDateStr = DateUtils.parseDateTimeStamp(currentDate, sdfd);

        // The day header is hidden only when the comparison yields nothing and this is not the first row
        if(DateUtils.compareDate(oldDate, currentDateStr, sdfd) != null || position==0) {

            // Rows are recycled, so both branches must set visibility, or a reused row would keep
            // the header state of the trip it showed before.
            holder.dateLayoutTrips.setVisibility(View.VISIBLE);
            holder.dateTitle.setText(currentDateStr);


        }else{

            holder.dateLayoutTrips.setVisibility(View.GONE);

        }

        holder.scoreTxt.setText(mTrip.getScore());
        // The user is read again for every row that is bound.
        User user = SharePrefHelper.getUser();
        // Every fuel type other than 3 goes through the hybrid flag check below; type 3 takes the
        // last branch.
        if (user.fuelTypeId != 3) {

            // With the hybrid flag set, a positive average consumption selects the standard
            // consumption, distance and duration. Zero or less selects the electric consumption,
            // electric distance and electric duration.
            if(user.getFeatures().hybridConsumption){
                if(mTrip.getAvgConsumption() > 0) {
                    String consText = String.format(context.getString(R.string.consumption), String.valueOf(mTrip.avgConsumption));
                    holder.consumptionTxt.setText(consText);

                    String kmText = String.format(context.getString(R.string.distance), String.valueOf(mTrip.getDistance()));
                    holder.kmTxt.setText(kmText);

                    String timeText = String.format(context.getString(R.string.duration), String.valueOf(mTrip.getDuration()));
                    holder.durationTxt.setText(timeText);
                }else{
                    String consText = String.format(context.getString(R.string.consumption_elec), String.valueOf(mTrip.getAvgConsumptionElectric()));
                    holder.consumptionTxt.setText(consText);

                    String kmText = String.format(context.getString(R.string.distance), String.valueOf(mTrip.getDistanceElectric()));
                    holder.kmTxt.setText(kmText);

                    String timeText = String.format(context.getString(R.string.duration), String.valueOf(mTrip.getDurationElectric()));
                    holder.durationTxt.setText(timeText);
                }
            }else {


            // Without the hybrid flag, the standard figures are always used.
            String consText = String.format(context.getString(R.string.consumption), String.valueOf(mTrip.avgConsumption));
            holder.consumptionTxt.setText(consText);

            String kmText = String.format(context.getString(R.string.distance), String.valueOf(mTrip.getDistance()));
            holder.kmTxt.setText(kmText);

            String timeText = String.format(context.getString(R.string.duration), String.valueOf(mTrip.getDuration()));
            holder.durationTxt.setText(timeText);
            }
        } else {

            // Type 3 uses the electric consumption string but the trip's overall distance and
            // duration, not the electric ones read in the hybrid branch.
            String consText = String.format(context.getString(R.string.consumption_elec), String.valueOf(mTrip.avgConsumptionElectric));
            holder.consumptionTxt.setText(consText);

            String kmText = String.format(context.getString(R.string.distance), String.valueOf(mTrip.getDistance()));
            holder.kmTxt.setText(kmText);

            String timeText = String.format(context.getString(R.string.duration), String.valueOf(mTrip.getDuration()));
            holder.durationTxt.setText(timeText);
        }
        // Start time as hours and minutes, shown next to the trip figures.
        String dateTime= DateUtils.parseDateTimeStamp(mTrip.getStartDate(),sdf);

        holder.dateTxt.setText(dateTime);
        // Both percentages go into the format strings unconverted, so each placeholder in those
        // string resources must accept the type the getters return.
        String vitesses = String.format(context.getString(R.string.survitesses_data), mTrip.getOverspeedingPercent());
        holder.survitesses_txt.setText(vitesses);

        String frein_danger = String.format(context.getString(R.string.freinages_dangereux_data), mTrip.getDangerousBrakesPercent());
        holder.freinages_dangereux_txt.setText(frein_danger);

        return rowView;
    }

    /**
     * Caches a row's views after a single ButterKnife bind, so getView only sets their content.
     */
    static class ViewHolder {

        ViewHolder(View rowView) {
            ButterKnife.bind(this, rowView);
            // The separator circle is hidden once, when the holder is made. getView never shows
            // it, so it stays hidden when the row is reused.
            this.sepCircle.setVisibility(View.GONE);
        }

        @BindView(R.id.date)
        TextView dateTxt;

        @BindView(R.id.duration_txt)
        TextView durationTxt;

        @BindView(R.id.consumption_txt)
        TextView consumptionTxt;

        @BindView(R.id.km_txt)
        TextView kmTxt;

        @BindView(R.id.score_txt)
        TextView scoreTxt;

        @BindView(R.id.date_layout_trips)
        LinearLayout dateLayoutTrips;

        @BindView(R.id.date_title)
        TextView dateTitle;

        @BindView(R.id.sep_circle)
        ImageView sepCircle;

        @BindView(R.id.survitesses_txt)
        TextView survitesses_txt;

        @BindView(R.id.freinages_dangereux_txt)
        TextView freinages_dangereux_txt;
    }
}
