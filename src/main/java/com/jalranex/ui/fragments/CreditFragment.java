/*
 * Shows the user's credit balance and payment history grouped under month headers, and lets the
 * user start adding credit. The cached user from SharePrefHelper is bound once the activity
 * exists. Each onResume then fetches a fresh user from the server, caches it and rebinds, so the
 * screen shows stored data first and then the server's. CreditAdapter turns the payment list into
 * rows plus one sticky month header per run of payments in the same month. The add button opens
 * the credit screen only for activated accounts.
 */
package com.jalranex.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.dart.Dart;
import com.jalranex.R;
import com.jalranex.data.model.Payment;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;
import com.jalranex.network.ServerRequest;
import com.jalranex.network.ServerResult;
import com.jalranex.ui.activities.CreditAddActivity;
import com.jalranex.ui.component.PaymentView;
import com.jalranex.util.BindableAdapter;
import com.jalranex.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class CreditFragment extends Fragment {

    /**
     * Header titles are the month name followed by the year, and every adapter instance shares
     * this one formatter.
     */
    private static final SimpleDateFormat formatDate = new SimpleDateFormat("MMMM, yyyy");

    /**
     * Request code used when launching the credit screen. Coming back from that screen runs
     * onResume, which reloads the balance.
     */
    public static final int REQUEST_ADD_CREDIT = 0;
    @BindView(R.id.credit_history_payments)
    StickyListHeadersListView mListView;
    @BindView(R.id.credit_history_balance)
    TextView mBalanceView;
    ProgressDialog mLoadingDialog;
    CreditAdapter mCreditAdapter;
    LayoutInflater mInflater;

    public static CreditFragment newInstance() {
        Bundle args = new Bundle();
        CreditFragment fragment = new CreditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_credit_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dart.inject(this, getArguments());

        mInflater = LayoutInflater.from(getActivity());
        // The adapter must exist before bindUser runs, because bindUser hands the payments to it.
        mCreditAdapter = new CreditAdapter(getContext());
        mListView.setAdapter(mCreditAdapter);
        // Shows the locally cached user straight away, before the network reload in onResume
        // replaces it.
        bindUser(SharePrefHelper.getUser());
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadUser();
    }

    private void bindUser(final User u) {
        // Credit is divided by 100 and rounded to two places, so a credit of 1234 shows as "12.34
        // €".
        mBalanceView.setText(String.format("%s €", getFormattedDouble(u.credit / 100d)));
        mCreditAdapter.setPayments(u.payments);
    }

    /**
     * Rounds to two decimals by scaling: 3.14159 becomes round(314.159) = 314, then 3.14. The
     * result is still a double, so trailing zeros are not kept and 2.5 stays 2.5.
     */
    private double getFormattedDouble(double n) {
        return Math.round(n * 100.0) / 100.0;
    }

    /**
     * Runs on every onResume. Only a response with success set updates the cache and the screen. A
     * failed call, or a result without success, just dismisses the dialog and leaves the previous
     * data on screen.
     */
    private void reloadUser() {
        showLoading();
        ServerRequest.user(new Callback<ServerResult<User>>() {
            @Override
            public void success(ServerResult<User> userServerResult, Response response) {
                dismissLoading();
                if (userServerResult.success) {
                    SharePrefHelper.setUser(userServerResult.data);
                    bindUser(userServerResult.data);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                dismissLoading();
            }
        });
    }

    private void showLoading() {
        mLoadingDialog = new ProgressDialog(getContext());
        mLoadingDialog.setMessage(getString(R.string.progress_dialog));
        mLoadingDialog.show();
    }

    private void dismissLoading() {
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
    }

    @OnClick(R.id.credit_history_add)
    void onAddCreditClick() {
        User user = SharePrefHelper.getUser();
        if (user.activated) {
            startActivityForResult(new Intent(getActivity(), CreditAddActivity.class), REQUEST_ADD_CREDIT);
        } else {
            // Unactivated accounts get an activation email request, and the toast below appears at
            // once without waiting for the reply.
            ServerRequest.activationResend(new Callback<ServerResult<Void>>() {
                @Override
                public void success(ServerResult<Void> voidServerResult, Response response) {
                    // The request may finish after the fragment is detached, when there is no
                    // activity to show a toast on.
                    if (getActivity() == null)
                        return;
                    Toast.makeText(getActivity(), "The activation email has been sent", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void failure(RetrofitError error) {

                }
            });
            Toast.makeText(getActivity(), "Your email must be validated to credit your account", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Besides adapting the payment list, it keeps the month grouping the sticky list asks for.
     * mHeaders holds one title per group, and mHeadersForPayment maps each payment position to its
     * group index.
     */
    private class CreditAdapter extends BindableAdapter<Payment> implements StickyListHeadersAdapter {

        private ArrayList<Payment> mPayments;
        private ArrayList<String> mHeaders = new ArrayList<>();
        private HashMap<Integer, Integer> mHeadersForPayment = new HashMap<>();
        private LayoutInflater mInflater;

        public CreditAdapter(final Context context) {
            super(context);
            mInflater = LayoutInflater.from(context);
        }

        /**
         * The grouping is rebuilt before notifying, so header lookups for the new rows are ready
         * when the list redraws.
         */
        public void setPayments(final ArrayList<Payment> payments) {
            this.mPayments = payments;
            createStickyList();
            notifyDataSetChanged();
        }

        /**
         * A new header starts whenever a payment's month differs from the previous payment's, so
         * this relies on payments arriving grouped by month. Example: months A, A, B give headers
         * [A, B] and positions 0→0, 1→0, 2→1. Months A, B, A would give three headers.
         */
        private void createStickyList() {
            mHeaders.clear();
            String lastTitle = "";
            // Starts at -1 so that the first header added gets index 0.
            int currentStickyId = -1;
            // compute sticky position
            for (int i = 0; i < mPayments.size(); i++) {
                Payment payment = getItem(i);
                String title = DateUtils.format(DateUtils.parseSQLToTimestamp(payment.date), formatDate);
                if (!lastTitle.equals(title)) {
                    mHeaders.add(title);
                    lastTitle = title;
                    currentStickyId++;
                }
                mHeadersForPayment.put(i, currentStickyId);
            }
        }

        @Override
        public int getCount() {
            if (mPayments == null)
                return 0;
            return mPayments.size();
        }

        @Override
        public Payment getItem(int position) {
            return mPayments.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View newView(LayoutInflater inflater, int position, ViewGroup container) {
            // Inflates against the list without attaching. bindView casts the result, so the
            // layout's root must be a PaymentView.
            return inflater.inflate(R.layout.list_item_payment, mListView, false);
        }

        @Override
        public void bindView(final Payment item, final int position, final View view) {
            PaymentView pv = (PaymentView) view;
            pv.setData(item);
        }

        @Override
        public View getHeaderView(final int position, final View convertView, final ViewGroup parent) {
            // The header id is an index into mHeaders, so this finds the title of the group that
            // this position belongs to.
            String title = mHeaders.get((int) getHeaderId(position));
            TextView holder = (TextView) mInflater.inflate(R.layout.list_item_payment_month, parent, false);
            holder.setText(title);
            return holder;
        }

        @Override
        public long getHeaderId(final int position) {
            // Every payment in the same month run shares an id, which is how the sticky list
            // decides which rows sit under one header.
            return mHeadersForPayment.get(position);
        }
    }
}
