package com.cyveria.phone.forward.call.activity;

import android.os.Bundle;

import com.cyveria.phone.forward.call.R;

import unnamed.BaseActivity;

/**
 * Opened by StartnewActivity's help button; shows its title.
 */
public class HelpActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
