package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for appcompat-v7's AppCompatActivity, a plain Activity: the real one is served only as
 * an aar whose android.arch.lifecycle dependencies are not served.
 */
public class AppCompatActivity extends Activity {
}
