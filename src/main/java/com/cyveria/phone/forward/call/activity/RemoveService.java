/*
 * Only sets the remove-service layout. The screen adds no listeners or state of its own.
 */
package com.cyveria.phone.forward.call.activity;

import android.os.Bundle;

import com.cyveria.phone.forward.call.R;

import unnamed.BaseActivity;

/**
 * Opened by StartnewActivity's remove button; shows its title.
 */
public class RemoveService extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove);
    }
}
