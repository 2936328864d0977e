/*
 * Launches MainActivity through a launcher intent under Robolectric with the app-list URL aimed at
 * a local server, waits on the main looper for the grid to get its adapter, then prints the count
 * text and every listed app name and renders the window to a 1080 by 1920 PNG.
 */
package com.cyveria.phone.forward.call.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.cyveria.phone.forward.call.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import appserver.AppListServer;
import unnamed.AppConfig;
import unnamed.AppItem;

/**
 * The start (README): Robolectric is the host. Serves stubs/apps.json, launches MainActivity as
 * the launcher does, prints what the main screen shows and writes its picture to
 * target/screens/main.png. Kept out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppListServer server = new AppListServer(Paths.get("stubs/apps.json"));
        // Set before the activity is built, so the app sees the server's port, which is picked
        // free when the server starts.
        AppConfig.apiUrl = server.url();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        GridView grid = main.findViewById(R.id.app_grid);
        // Only the adapter's presence is awaited; waitUntil idles the main looper every 10 ms and
        // throws after 10 seconds.
        TestHost.waitUntil(() -> grid.getAdapter() != null);
        server.stop();

        System.out.println("count_text: " + ((TextView) main.findViewById(R.id.count_text)).getText());
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each adapter item must be an AppItem, or the cast throws.
            System.out.println("app_grid: " + ((AppItem) grid.getAdapter().getItem(i)).getName());
        }

        View screen = main.getWindow().getDecorView();
        // EXACTLY specs force the decor view to the bitmap's size, so layout and draw fill the
        // whole picture.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/screens/main.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file);
    }
}
