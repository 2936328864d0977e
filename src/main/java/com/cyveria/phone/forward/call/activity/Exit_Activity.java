/*
 * Builds the exit screen from two app lists that MainActivity saved earlier. The top grid comes
 * from keyGridBackSecond and the lower grid from keyGridBack. showSavedGrid fills each grid, sizes
 * it and makes a tapped cell open that app's link. The button ends the whole task, not only this
 * screen.
 */
package com.cyveria.phone.forward.call.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.cyveria.phone.forward.call.R;

import java.util.ArrayList;

import unnamed.AppGridAdapter;
import unnamed.AppItem;
import unnamed.BaseActivity;

/**
 * Exit screen: the top and grid apps that MainActivity saved, and a button that closes the app.
 * Back returns to MainActivity, which stays below this screen.
 */
public class Exit_Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        showSavedGrid(findViewById(R.id.exit_top_grid), MainActivity.keyGridBackSecond);
        showSavedGrid(findViewById(R.id.exit_grid), MainActivity.keyGridBack);
        findViewById(R.id.exit_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and every activity below it in the same
                // task, MainActivity included.
                finishAffinity();
            }
        });
    }

    private void showSavedGrid(GridView grid, String key) {
        final ArrayList<AppItem> apps = MainActivity.loadSavedItems(this, key);
        // When loadSavedItems gives null, the grid keeps no adapter and no click listener, so it
        // shows no cells.
        if (apps == null) {
            return;
        }
        grid.setAdapter(new AppGridAdapter(this, apps));
        // fitGridHeight is called after setAdapter, so the grid already holds its items when it is
        // sized.
        MainActivity.fitGridHeight(grid, 3);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // apps is final so the listener can read it. position indexes the same list the
                // adapter shows, so the tapped cell's link is opened as a VIEW intent.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apps.get(position).getLink())));
            }
        });
    }
}
