/*
 * Shows one payment as a formatted date and an amount. setData parses the payment date's text form
 * and reformats it as a weekday, month and day. If parsing fails the raw text is shown instead,
 * capitalized like the formatted text. Views are bound after inflation, so setData needs inflation
 * to be finished.
 */
package com.jalranex.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalranex.R;
import com.jalranex.data.model.Payment;
import com.jalranex.util.WordUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PaymentView extends RelativeLayout {

    /**
     * Input pattern for the payment date's string form; a date whose text doesn't match makes
     * parse throw.
     */
    private static final SimpleDateFormat parseDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    /**
     * The quoted th is literal text placed after the day number for every date.
     */
    private static final SimpleDateFormat formatDate = new SimpleDateFormat("EEEE, MMMM d'th'");

    @BindView(R.id.payment_date) TextView mDateView;
    @BindView(R.id.payment_amount) TextView mAmountView;

    public PaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setData(Payment payment) {

        // Parsing works on the date's toString output, so that output must follow the input
        // pattern above.
        String date = payment.date.toString();

        // On a ParseException the catch does nothing, so the unparsed string is what gets
        // displayed.
        try {
            Date dateObj = parseDate.parse(date);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateObj);

            date = formatDate.format(dateObj);

        } catch (ParseException e) {

        }

        mDateView.setText(WordUtils.capitalize(date));
        // The amount is held in hundredths and shown as a decimal: 1250 displays as 12.5 and 1999
        // as 19.99.
        mAmountView.setText(String.valueOf(payment.amount / 100d));
    }
}
