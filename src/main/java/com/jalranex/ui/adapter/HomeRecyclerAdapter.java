/*
 * Turns a list of notifications into a scrolling feed of cards, one layout per notification type.
 * getItemViewType reports each item's type field, and onCreateViewHolder inflates the matching
 * layout and builds a holder whose base constructor binds its views. onBindViewHolder then picks
 * fill steps by holder class: advice text, trip statistics, best-score subtitle, ranking places or
 * a loaded picture. A single adapter-wide date-visibility flag is written by getItemViewType and
 * read by onBindViewHolder, so binding sees the value from the latest type query.
 */
package com.jalranex.ui.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.jalranex.R;
import com.jalranex.data.model.Notification;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.List;

public class HomeRecyclerAdapter extends RecyclerView.Adapter<HomeRecyclerAdapter.ViewHolder> {

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    /**
     * Kept by reference and read at every position; a null list is reported as zero items.
     */
    private List<Notification> mDataset;
    /**
     * Supplies every string resource and format used while binding.
     */
    private Activity activity;
    /**
     * Never changed in this class, so position - offset equals position.
     */
    private int offset = 0;
    private boolean isDateLayoutVisible = true;

    /**
     * Counts holders created by this adapter; each new holder tags its row view with the current
     * count (0, 1, 2, ...), so tags are creation numbers, not data positions.
     */
    private int index = 0;

    public HomeRecyclerAdapter(Activity activity, List<Notification> notifications) {
        this.mDataset = notifications;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {

        // A new formatter is built on every call and handed to DateUtils.compareDate with the
        // previous and current dates.
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE dd MMMM yyyy");
        // Position 0 has no predecessor, so previous is null there.
        String previous = (position - 1 >= 0) ? mDataset.get(position - 1).getDate() : null;
        String current = mDataset.get(position).getDate();
        // A non-null compareDate result gives true; a null result gives true only at position 0.
        // For example, position 3 with a null result gives false.
        isDateLayoutVisible = DateUtils.compareDate(previous, current, dateFormat) == null ? position == 0 ? true : false : true;
        // This replaces the computed value, so the flag is false after every call and
        // onBindViewHolder hides each row's date layout.
        isDateLayoutVisible = false;
        return mDataset.get(position).type;
    }

    @Override
    public HomeRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Types 1 to 6 each get their own layout and holder; for example, 5 inflates the score
        // layout into a ViewHolderConsumptionBestScore. Any other value, including 0, gets the
        // plain trip layout. attachToRoot false lets parent supply layout params while
        // RecyclerView attaches the view itself.
        switch (viewType) {
            case 2:
                // create a new view
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_advice_t2, parent, false);
                return new ViewHolderTripScoreAdvice(v1);
            case 3:
                // create a new view
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_advice_text, parent, false);
                return new ViewHolderAdvice(v2);
            case 1:
                // create a new view
                View v3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_advice_t1, parent, false);
                return new ViewHolderTripAdvice(v3);
            case 4:
                // create a new view
                View v4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_advice_t4, parent, false);
                return new ViewHolderPicture(v4);
            case 5:
                // create a new view
                View v5 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_advice_score, parent, false);
                return new ViewHolderConsumptionBestScore(v5);
            case 6:
                // create a new view
                View v6 = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_advice_ranking, parent, false);
                return new ViewHolderRanking(v6);
            default:
                // create a new view
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_advice_trip, parent, false);
                return new ViewHolderTrip(view);
        }
    }

    /**
     * One holder can get several fill steps. A ViewHolderTripScoreAdvice receives advice, trip and
     * score; a ViewHolderTripAdvice gets advice and trip. The plain trip, advice, best-score,
     * ranking and picture holders each get only their own step.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Get element from your dataset at this position
        // Replace the contents of the view with that element
        int isVisible = isDateLayoutVisible ? View.VISIBLE : View.GONE;
        // holder.dateLayout is the base-class field copied in by setDateLayout in each subclass
        // constructor; without that copy it would be null here.
        holder.dateLayout.setVisibility(isVisible);
        // The date text is written only when the layout is shown, so a hidden layout keeps its
        // earlier text.
        if (isDateLayoutVisible)
            holder.dateTitle.setText(mDataset.get(position).getDate());
        if (holder instanceof ViewHolderAdvice || holder instanceof ViewHolderTripAdvice || holder instanceof ViewHolderTripScoreAdvice)
            setAdvice(holder, position - offset);
        if (holder instanceof ViewHolderTrip ||
                holder instanceof ViewHolderTripAdvice ||
                holder instanceof ViewHolderTripScoreAdvice)
            setTrip(holder, position - offset);
        // This chain is else-if, so a holder gets at most one of score, ranking or picture, with
        // the score check tested first.
        if (holder instanceof ViewHolderTripScoreAdvice ||
                holder instanceof ViewHolderConsumptionBestScore)
            setScore(holder, position - offset);
        else if (holder instanceof ViewHolderRanking)
            setRanking(holder, position - offset);
        else if (holder instanceof ViewHolderPicture) {
            // The shared ImageLoader loads the notification's URL into the picture view; it throws
            // if its configuration was never initialised.
            ImageLoader.getInstance().displayImage(mDataset.get(position).notifData.getUrl(), ((ViewHolderPicture) holder).image);
        }
    }

    /**
     * Callers pass only the three advice-carrying holder types, which is why the final else can
     * cast to ViewHolderTripScoreAdvice.
     */
    private void setAdvice(ViewHolder holder, int position) {
        Notification.NotifData notifData = mDataset.get(position).notifData;

        // Notifications without data leave the advice views untouched.
        if (notifData == null) return;

        // Plain advice cards show body and title, while trip cards use the separate advice string.
        if (holder instanceof ViewHolderAdvice){
            ((ViewHolderAdvice) holder).adviceDetailTxt.setText(notifData.getBody());
            ((ViewHolderAdvice) holder).title.setText(notifData.getTitle());
        }
        else if (holder instanceof ViewHolderTripAdvice){
            ((ViewHolderTripAdvice) holder).adviceDetailTxt.setText(notifData.getAdvice());
        }
        else{
            ((ViewHolderTripScoreAdvice) holder).adviceDetailTxt.setText(notifData.getAdvice());
        }
    }

    /**
     * Each branch repeats the same steps because every subclass declares its own view fields,
     * which a base ViewHolder reference cannot reach.
     */
    private void setTrip(ViewHolder holder, int position) {
        Notification notification = mDataset.get(position);
        Notification.NotifData notifData = notification.notifData;
        String consumption;

        // A fuelTypeId of 3 selects the electric format with getConsumptionElectric; any other
        // value selects the regular format with getConsumption. Both add the CO2 value. Numbers
        // are passed as text, so a consumption of 5.2 arrives as "5.2".
        if (SharePrefHelper.getUser().fuelTypeId != 3)
            consumption = String.format(activity.getText(R.string.trip_stat_consumption).toString(), String.valueOf(notifData.getConsumption()), String.valueOf(notifData.getCo2()));
        else
            consumption = String.format(activity.getText(R.string.trip_stat_consumption_elec).toString(), String.valueOf(notifData.getConsumptionElectric()), String.valueOf(notifData.getCo2()));

        if (holder instanceof ViewHolderTrip) {
            ((ViewHolderTrip) holder).dateTxt.setText(notification.getHour());
            // Duration, distance and score each fill a one-argument resource format with a number
            // already converted to a string.
            String duration = String.format(activity.getString(R.string.duration_dash), String.valueOf(notifData.getDuration()));
            ((ViewHolderTrip) holder).durationTxt.setText(duration);
            String distance = String.format(activity.getString(R.string.distance), String.valueOf(notifData.getDistance()));
            ((ViewHolderTrip) holder).kmTxt.setText(distance);
            ((ViewHolderTrip) holder).modeTxt.setText(activity.getString(notifData.getContext()));
            ((ViewHolderTrip) holder).adviceTxt.setText(Html.fromHtml(consumption));
            // The consumption line goes through Html.fromHtml, so markup in that resource shows as
            // styling. getContext and getContextImageResId return resource ids for the mode label
            // and icon.
            String score = String.format(activity.getString(R.string.score), String.valueOf(notifData.getScore()));
            ((ViewHolderTrip) holder).scoreTxt.setText(score);
            ((ViewHolderTrip) holder).modeImg.setImageResource(notifData.getContextImageResId());
        } else if (holder instanceof ViewHolderTripAdvice) {
            ((ViewHolderTripAdvice) holder).dateTxt.setText(notification.getHour());
            String duration = String.format(activity.getString(R.string.duration_dash), String.valueOf(notifData.getDuration()));
            ((ViewHolderTripAdvice) holder).durationTxt.setText(duration);
            String distance = String.format(activity.getString(R.string.distance), String.valueOf(notifData.getDistance()));
            ((ViewHolderTripAdvice) holder).kmTxt.setText(distance);
            ((ViewHolderTripAdvice) holder).modeTxt.setText(activity.getString(notifData.getContext()));
            ((ViewHolderTripAdvice) holder).adviceTxt.setText(Html.fromHtml(consumption));
            String score = String.format(activity.getString(R.string.score), String.valueOf(notifData.getScore()));
            ((ViewHolderTripAdvice) holder).scoreTxt.setText(score);
            ((ViewHolderTripAdvice) holder).modeImg.setImageResource(notifData.getContextImageResId());
        } else {
            ((ViewHolderTripScoreAdvice) holder).dateTxt.setText(notification.getHour());
            // The score-advice holder gets the same trip fields here; its subtitle is set
            // afterwards by setScore.
            String duration = String.format(activity.getString(R.string.duration_dash), String.valueOf(notifData.getDuration()));
            ((ViewHolderTripScoreAdvice) holder).durationTxt.setText(duration);
            String distance = String.format(activity.getString(R.string.distance), String.valueOf(notifData.getDistance()));
            ((ViewHolderTripScoreAdvice) holder).kmTxt.setText(distance);
            ((ViewHolderTripScoreAdvice) holder).modeTxt.setText(activity.getString(notifData.getContext()));
            ((ViewHolderTripScoreAdvice) holder).adviceTxt.setText(Html.fromHtml(consumption));
            String score = String.format(activity.getString(R.string.score), String.valueOf(notifData.getScore()));
            ((ViewHolderTripScoreAdvice) holder).scoreTxt.setText(score);
            ((ViewHolderTripScoreAdvice) holder).modeImg.setImageResource(notifData.getContextImageResId());
        }
    }

    /**
     * A period type above zero selects the format that takes the context label and the period
     * number; for example, 7 passes the label and 7. Zero or below uses the all-time format with
     * only the label.
     */
    private void setScore(ViewHolder holder, int position) {
        Notification.NotifData notifData = mDataset.get(position).notifData;
        String subtitle = (notifData.getPeriodType() > 0) ? String.format(activity.getString(R.string.best_score_subtitle), activity.getString(notifData.getContext()), notifData.getPeriodType()) :
                String.format(activity.getString(R.string.best_score_ever_subtitle), activity.getString(notifData.getContext()));
        // The score-advice holder already got its time from setTrip, so only the standalone score
        // card sets dateTxt here.
        if (holder instanceof ViewHolderTripScoreAdvice) {
            ((ViewHolderTripScoreAdvice) holder).subtitleTxt.setText(subtitle);
        } else if (holder instanceof ViewHolderConsumptionBestScore) {
            ((ViewHolderConsumptionBestScore) holder).dateTxt.setText(mDataset.get(position).getHour());
            ((ViewHolderConsumptionBestScore) holder).subtitleTxt.setText(subtitle);
        }
    }

    private void setRanking(ViewHolder holder, int position) {
        Notification.NotifData notifData = mDataset.get(position).notifData;
        ((ViewHolderRanking) holder).dateTxt.setText(mDataset.get(position).getHour());
        // Each ranking shows as place/total, so place 3 of 120 becomes "3/120". The mixte score
        // feeds the combined view, and all three score objects are read directly, so each must be
        // present.
        String urbanString = notifData.getUrbanScore().place + "/" + notifData.getUrbanScore().total;
        String combinedString = notifData.getMixteScore().place + "/" + notifData.getMixteScore().total;
        String extraUrbanString = notifData.getExtraUrbanScore().place + "/" + notifData.getExtraUrbanScore().total;
        ((ViewHolderRanking) holder).urbanScore.setText(urbanString);
        ((ViewHolderRanking) holder).combinedScore.setText(combinedString);
        ((ViewHolderRanking) holder).extraUrbanScore.setText(extraUrbanString);
        // Values 0, 1 and 2 pick the yesterday, last-week and info labels. Only one check can
        // match, and any other value leaves the label as it was.
        if (notifData.getPeriodTypeExtension() == 0)
            ((ViewHolderRanking) holder).rankingDateTxt.setText(activity.getString(R.string.home_cell_6_yesterday));
        if (notifData.getPeriodTypeExtension() == 1)
            ((ViewHolderRanking) holder).rankingDateTxt.setText(activity.getString(R.string.home_cell_6_lastweek));
        if (notifData.getPeriodTypeExtension() == 2)
            ((ViewHolderRanking) holder).rankingDateTxt.setText(activity.getString(R.string.home_cell_6_info));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView requests no positions.
        return mDataset != null ? mDataset.size() : 0;
    }

    /**
     * Holds the date header views that onBindViewHolder reads through the base type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout dateLayout;
        TextView dateTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Tags the row with the creation counter before binding.
            itemView.setTag(index);
            index++;
            // ButterKnife.bind uses the runtime class, so the subclass binding fills the subclass
            // fields during super(). Those fields have no initialisers, so the values survive once
            // the subclass constructor resumes.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Subclass fields of the same names hide these two; each subclass constructor passes its
         * bound pair here so code holding a base ViewHolder reaches them.
         */
        public void setDateLayout(LinearLayout dateLayout, TextView dateTitle) {
            this.dateLayout = dateLayout;
            this.dateTitle = dateTitle;
        }
    }

    /**
     * Trip card with advice text, used for type 1.
     */
    public class ViewHolderTripAdvice extends ViewHolder {
        @BindView(R.id.date)
        TextView dateTxt;
        @BindView(R.id.mode_img)
        ImageView modeImg;
        @BindView(R.id.mode_txt)
        TextView modeTxt;
        @BindView(R.id.km_txt)
        TextView kmTxt;
        @BindView(R.id.duration_txt)
        TextView durationTxt;
        @BindView(R.id.score_txt)
        TextView scoreTxt;
        @BindView(R.id.advice_txt)
        TextView adviceTxt;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.advice_detail_txt)
        TextView adviceDetailTxt;
        @BindView(R.id.date_layout_t1)
        LinearLayout dateLayout;
        @BindView(R.id.date_title)
        TextView dateTitle;

        public ViewHolderTripAdvice(View v) {
            super(v);
            setDateLayout(dateLayout, dateTitle);
        }
    }

    /**
     * Trip card with a best-score block and advice, used for type 2.
     */
    public class ViewHolderTripScoreAdvice extends ViewHolder {
        @BindView(R.id.date)
        TextView dateTxt;
        @BindView(R.id.mode_img)
        ImageView modeImg;
        @BindView(R.id.mode_txt)
        TextView modeTxt;
        @BindView(R.id.km_txt)
        TextView kmTxt;
        @BindView(R.id.duration_txt)
        TextView durationTxt;
        @BindView(R.id.score_txt)
        TextView scoreTxt;
        @BindView(R.id.advice_txt)
        TextView adviceTxt;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.advice_detail_txt)
        TextView adviceDetailTxt;
        @BindView(R.id.award_img)
        ImageView awardImg;
        @BindView(R.id.subtitle_txt)
        TextView subtitleTxt;
        @BindView(R.id.date_layout_t2)
        LinearLayout dateLayout;
        @BindView(R.id.date_title)
        TextView dateTitle;
        @BindView(R.id.last_bubble)
        ImageView lastBubble;

        public ViewHolderTripScoreAdvice(View v) {
            super(v);
            setDateLayout(dateLayout, dateTitle);
            // The trailing bubble is hidden on every score-advice card; it is already bound
            // because binding ran inside super(v).
            lastBubble.setVisibility(View.GONE);
        }
    }

    /**
     * Text-only advice card for type 3, filled with title and body.
     */
    public class ViewHolderAdvice extends ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.advice_detail_txt)
        TextView adviceDetailTxt;
        @BindView(R.id.date_layout_text)
        LinearLayout dateLayout;
        @BindView(R.id.date_title)
        TextView dateTitle;

        public ViewHolderAdvice(View v) {
            super(v);
            setDateLayout(dateLayout, dateTitle);
        }
    }
    /**
     * Picture card for type 4; its image is loaded by URL at bind time.
     */
    public class ViewHolderPicture extends ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.date_layout_t4)
        LinearLayout dateLayout;
        @BindView(R.id.date_title)
        TextView dateTitle;

        public ViewHolderPicture(View v) {
            super(v);
            setDateLayout(dateLayout, dateTitle);
        }
    }

    /**
     * Plain trip card for type 0 and any type outside 1 to 6.
     */
    public class ViewHolderTrip extends ViewHolder {

        @BindView(R.id.date)
        TextView dateTxt;
        @BindView(R.id.mode_img)
        ImageView modeImg;
        @BindView(R.id.mode_txt)
        TextView modeTxt;
        @BindView(R.id.km_txt)
        TextView kmTxt;
        @BindView(R.id.duration_txt)
        TextView durationTxt;
        @BindView(R.id.score_txt)
        TextView scoreTxt;
        @BindView(R.id.advice_txt)
        TextView adviceTxt;
        @BindView(R.id.date_layout_advice_trip)
        LinearLayout  dateLayout;
        @BindView(R.id.date_title)
        TextView dateTitle;

        public ViewHolderTrip(View v) {
            super(v);
            setDateLayout(dateLayout, dateTitle);
        }
    }

    /**
     * Best-score card for type 5; the adapter sets only its time and subtitle.
     */
    public class ViewHolderConsumptionBestScore extends ViewHolder {
        @BindView(R.id.date)
        TextView dateTxt;
        @BindView(R.id.award_img)
        ImageView awardImg;
        @BindView(R.id.subtitle_txt)
        TextView subtitleTxt;
        @BindView(R.id.date_layout_score)
        LinearLayout dateLayout;
        @BindView(R.id.date_title)
        TextView dateTitle;

        public ViewHolderConsumptionBestScore(View v) {
            super(v);
            setDateLayout(dateLayout, dateTitle);
        }
    }

    /**
     * Ranking card for type 6; only time, scores and period label are changed by the adapter.
     */
    public class ViewHolderRanking extends ViewHolder {
        @BindView(R.id.date)
        TextView dateTxt;
        @BindView(R.id.ranking_img)
        ImageView rankingImg;
        @BindView(R.id.ranking_txt)
        TextView rankingTxt;
        @BindView(R.id.ranking_date_txt)
        TextView rankingDateTxt;
        @BindView(R.id.urban_title)
        TextView urbanTitle;
        @BindView(R.id.urban_score)
        TextView urbanScore;
        @BindView(R.id.combined_title)
        TextView combinedTitle;
        @BindView(R.id.combined_score)
        TextView combinedScore;
        @BindView(R.id.extra_urban_title)
        TextView extraUrbanTitle;
        @BindView(R.id.extra_urban_score)
        TextView extraUrbanScore;
        @BindView(R.id.date_layout_ranking)
        LinearLayout dateLayout;
        @BindView(R.id.date_title)
        TextView dateTitle;

        public ViewHolderRanking(View v) {
            super(v);
            setDateLayout(dateLayout, dateTitle);
        }
    }
}
