package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyveria.phone.forward.call.R;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * The grids' adapter: one cell per app, its icon and its name.
 */
public class AppGridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<AppItem> apps;

    public AppGridAdapter(Context context, ArrayList<AppItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        if (cell == null) {
            cell = LayoutInflater.from(context).inflate(R.layout.grid_item, parent, false);
        }
        AppItem app = apps.get(position);
        ((TextView) cell.findViewById(R.id.app_name)).setText(app.getName());
        ImageView icon = cell.findViewById(R.id.app_icon);
        icon.setImageResource(R.drawable.app_icon_placeholder);
        // The tag tells a recycled cell's late icon from its own. Icons load on the pool, beside
        // the app's own serial tasks.
        icon.setTag(app.getIcon());
        new IconTask(icon, app.getIcon()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return cell;
    }

    /**
     * Loads an icon from its URL off the UI thread; the placeholder stays when it fails.
     */
    static class IconTask extends AsyncTask<Void, Void, Bitmap> {

        private ImageView icon;
        private String url;

        IconTask(ImageView icon, String url) {
            this.icon = icon;
            this.url = url;
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            try (InputStream in = new URL(url).openStream()) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null && url.equals(icon.getTag())) {
                icon.setImageBitmap(bitmap);
            }
        }
    }
}
