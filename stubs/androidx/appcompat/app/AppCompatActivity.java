// Stand-in for appcompat, whose resources this build does not link: a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
