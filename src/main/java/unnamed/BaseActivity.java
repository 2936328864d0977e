package unnamed;

import android.app.Activity;

/**
 * The base of every screen. A plain Activity, so screens may call requestWindowFeature before
 * super.onCreate.
 */
public class BaseActivity extends Activity {
}
