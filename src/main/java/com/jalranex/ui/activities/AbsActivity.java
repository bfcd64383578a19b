/*
 * Activity base whose onCreate stores the current activity in JalraNexApplication.context right
 * after the framework's own creation step.
 */
package com.jalranex.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalranex.application.JalraNexApplication;

public abstract class AbsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JalraNexApplication.context = this;
    }
}
