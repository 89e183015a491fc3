// Stand-in for the Corona engine's launcher activity.
package com.ansca.corona;

import android.app.Activity;

public class CoronaActivity extends Activity {
}
