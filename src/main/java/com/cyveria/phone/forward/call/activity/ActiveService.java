/*
 * Shows the activation screen, whose one button starts SucceessfullyActivity on top of it. This
 * screen is not finished, so back from the confirmation returns here.
 */
package com.cyveria.phone.forward.call.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyveria.phone.forward.call.R;

import unnamed.BaseActivity;

/**
 * Opened by StartnewActivity's start button; its one button opens the confirmation screen.
 */
public class ActiveService extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_service);
        findViewById(R.id.activate_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ActiveService.this is needed because a plain this here would be the anonymous
                // listener, not a Context.
                startActivity(new Intent(ActiveService.this, SucceessfullyActivity.class));
            }
        });
    }
}
