/*
 * Collects an amount and card details, checks them on the phone and asks the server to charge. The
 * charge button runs validate, which checks every field and calls charge only if all pass. charge
 * shows a progress dialog and sends the source and amount, then on success returns RESULT_OK and
 * finishes. A refused or failed request leaves the form open for another try. The amount and
 * expiry getters read the form on every call, so validate and charge see the same values.
 */
package com.jalranex.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import com.jalranex.R;
import com.jalranex.databinding.ActivityCreditAddBinding;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.util.EmptyValidator;
import com.jalranex.util.PatternValidator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Adds credit by card. The amount is typed in euros and charged in hundredths; the card is checked
 * here (number, CVC, expiry) before the charge goes to the server. RESULT_OK tells the caller
 * that the credit was added.
 */
public class CreditAddActivity extends AbsActivity {

    /**
     * How many years ahead the expiry year spinner offers, the current year included.
     */
    private static final int EXPIRY_YEARS = 11;

    /**
     * Set in onCreate; every field and spinner is reached through it.
     */
    private ActivityCreditAddBinding mBinding;
    /**
     * Null until the first charge, and replaced by a new dialog on each charge.
     */
    private ProgressDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCreditAddBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Each field gets its empty check before its pattern.
        mBinding.creditAddAmount.addValidator(new EmptyValidator(getString(R.string.form_error_empty)));
        // Euros with at most two decimals, with a point or a comma: 20, 12.5, 12,50.
        mBinding.creditAddAmount.addValidator(new PatternValidator(getString(R.string.credit_add_error_amount), "\\d+([.,]\\d{1,2})?"));
        mBinding.creditAddCardNumber.addValidator(new EmptyValidator(getString(R.string.form_error_empty)));
        // 13 to 19 digits, with no spaces or dashes.
        mBinding.creditAddCardNumber.addValidator(new PatternValidator(getString(R.string.credit_add_error_card_number), "\\d{13,19}"));
        mBinding.creditAddCardCvc.addValidator(new EmptyValidator(getString(R.string.form_error_empty)));
        // A CVC of 3 or 4 digits.
        mBinding.creditAddCardCvc.addValidator(new PatternValidator(getString(R.string.credit_add_error_cvc), "\\d{3,4}"));

        // Months 01 to 12, and years from the current one on.
        ArrayList<String> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) {
            // Formatted with Locale.US, so the entries are always ASCII digits that
            // Integer.parseInt reads back.
            months.add(String.format(Locale.US, "%02d", month));
        }
        ArrayList<String> years = new ArrayList<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // For a current year Y the spinner lists Y to Y+10, which is 11 entries.
        for (int year = currentYear; year < currentYear + EXPIRY_YEARS; year++) {
            years.add(String.valueOf(year));
        }
        setEntries(mBinding.creditAddCardMonth, months);
        setEntries(mBinding.creditAddCardYear, years);

        mBinding.creditAddCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validate();
            }
        });
    }

    private void setEntries(Spinner spinner, ArrayList<String> entries) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, entries);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Every field is validated with no early exit, so all field errors show at once. The charge
     * starts only when all pass.
     */
    private void validate() {
        boolean result = true;

        if (!mBinding.creditAddAmount.validate()) {
            result = false;
        } else if (getAmount() <= 0) {
            mBinding.creditAddAmount.setError(getString(R.string.credit_add_error_amount));
            result = false;
        }
        if (!mBinding.creditAddCardNumber.validate()) result = false;
        if (!mBinding.creditAddCardCvc.validate()) result = false;
        // A card is valid until the end of its expiry month.
        Calendar now = Calendar.getInstance();
        // Year and month become one month count, so month 03 of year Y gives Y*12+3.
        int expiry = getExpiryYear() * 12 + getExpiryMonth();
        // Calendar.MONTH counts from 0, hence the +1. A card that expires this month gives an
        // equal count and passes.
        if (expiry < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            Toast.makeText(this, R.string.credit_add_error_expired, Toast.LENGTH_SHORT).show();
            result = false;
        }

        if (result) charge();
    }

    /**
     * The typed euros in hundredths, e.g. "12,5" gives 1250. Only call once the field is valid.
     */
    private int getAmount() {
        // BigDecimal reads only a point as the decimal mark, so a comma is turned into one.
        String text = mBinding.creditAddAmount.getText().toString().replace(',', '.');
        // With at most two decimals nothing is cut off, so 12.5 becomes 1250.
        return new BigDecimal(text).movePointRight(2).intValue();
    }

    private int getExpiryMonth() {
        // The items are the zero-padded strings from setEntries, so "03" parses to 3.
        return Integer.parseInt((String) mBinding.creditAddCardMonth.getSelectedItem());
    }

    private int getExpiryYear() {
        return Integer.parseInt((String) mBinding.creditAddCardYear.getSelectedItem());
    }

    /**
     * The payment source the server charges. There is no card tokenizer here, and the card number
     * and CVC never leave the phone: the source names the card by its last four digits and expiry
     * only ("card_4242_12_2030"), and the server's billing answers whether it is paid.
     */
    private String getSource() {
        String number = mBinding.creditAddCardNumber.getText().toString();
        // Validation guarantees at least 13 digits, so the last four always exist.
        return "card_" + number.substring(number.length() - 4)
                + "_" + String.format(Locale.US, "%02d", getExpiryMonth()) + "_" + getExpiryYear();
    }

    private void dismissLoading() {
        // Null if no charge has been started.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    private void showLoading() {
        mLoadingDialog = new ProgressDialog(this);
        mLoadingDialog.setMessage(getString(R.string.progress_dialog));
        mLoadingDialog.show();
    }

    private void charge() {
        showLoading();
        // The amount is read from the field again here; it passed validation just before. The
        // test-mode flag comes from SharePrefHelper.
        ServerRequest.charge(getSource(), getAmount(), SharePrefHelper.isStripeTestMode(),
                new Callback<ServerResult<Void>>() {
                    @Override
                    public void success(ServerResult<Void> serverResult, Response response) {
                        dismissLoading();
                        // A refused payment keeps the form open and shows the server's reason.
                        if (serverResult.success) {
                            Toast.makeText(CreditAddActivity.this, R.string.credit_add_done, Toast.LENGTH_SHORT).show();
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            Toast.makeText(CreditAddActivity.this, serverResult.message, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        dismissLoading();
                        // A network or server error shows a generic message, and the filled form
                        // stays open for a retry.
                        Toast.makeText(CreditAddActivity.this, R.string.webservice_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
