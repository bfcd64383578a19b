/*
 * Welcome screen after sign-up. It fills two texts from the stored user through format strings and
 * leaves them at their layout defaults when no user is stored. Its only action starts HomeActivity
 * and finishes this screen, so Back from home does not come back here.
 */
package com.jalranex.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalranex.R;
import com.jalranex.data.model.User;
import com.jalranex.helper.SharePrefHelper;

/**
 * Shown once after sign-up: greets the new user by first name and names the e-mail the account
 * was created with. The button opens home and closes this screen.
 */
public class WelcomeActivity extends AbsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // RegisterActivity stores the user before opening this screen.
        User user = SharePrefHelper.getUser();
        // With no stored user the layout's own texts stay and the button still works.
        if (user != null) {
            ((TextView) findViewById(R.id.welcome_title)).setText(getString(R.string.welcome_title, user.firstName));
            ((TextView) findViewById(R.id.welcome_message)).setText(getString(R.string.welcome_message, user.email));
        }

        findViewById(R.id.welcome_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goHome();
            }
        });
    }

    private void goHome() {
        startActivity(HomeActivity.newIntent(this));
        finish();
    }
}
