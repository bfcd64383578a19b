/*
 * Drawer header that fills its two text views from the stored user. It does this in
 * onFinishInflate, the first point at which its XML children exist for ButterKnife to bind. The
 * name joins first name and family name with one space.
 */
package com.jalranex.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalranex.R;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;

/**
 * Header of the navigation drawer: the stored user's full name and e-mail, read once when the
 * header is inflated. With no stored user both lines stay empty.
 */
public class HomeDrawerHeaderView extends LinearLayout {

    @BindView(R.id.home_drawer_user_name) TextView mUserNameView;
    @BindView(R.id.home_drawer_user_email) TextView mEmailView;

    public HomeDrawerHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        User user = SharePrefHelper.getUser();
        if (user != null) {
            mUserNameView.setText(user.firstName + " " + user.familyName);
            mEmailView.setText(user.email);
        }
    }
}
