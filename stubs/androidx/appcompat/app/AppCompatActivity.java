// Stand-in for AndroidX's AppCompatActivity, which the registries here do not serve: a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Plain Activity here; AndroidX's extends FragmentActivity and adds an app bar.
 */
public class AppCompatActivity extends Activity {
}
