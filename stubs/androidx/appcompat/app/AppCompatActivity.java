// Stand-in for AndroidX AppCompat: an Activity whose support action bar wraps the platform one.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    private ActionBar supportActionBar;

    public ActionBar getSupportActionBar() {
        if (supportActionBar == null && getActionBar() != null) supportActionBar = new ActionBar(getActionBar());
        return supportActionBar;
    }
}
