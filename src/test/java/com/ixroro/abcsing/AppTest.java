/*
 * Robolectric tests check the app's packaged resources, its launch intent, icon and banner, and
 * the signature-level C2D message permission, all through one shared application instance.
 */
package com.ixroro.abcsing;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import com.ansca.corona.CoronaActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        var res = app.getResources();
        // Reflects over every public int field of R.drawable and R.raw, and each value must
        // resolve back to an entry of the same name, for example R.drawable.icon to "icon".
        for (var type : new Class<?>[] {R.drawable.class, R.raw.class}) {
            for (var field : type.getFields()) {
                assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
            }
        }
        // Loading these two resources throws if they are missing or unreadable; closing the stream
        // releases it.
        res.getDrawable(R.drawable.icon, null);
        res.openRawResource(R.raw.corona_map_view).close();
    }

    @Test
    public void launchIntentStartsCoronaActivity() {
        var intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(CoronaActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so any exception there fails
        // the test.
        Robolectric.buildActivity(CoronaActivity.class, intent).setup();
        assertEquals(R.drawable.icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.banner, app.getApplicationInfo().banner);
    }

    @Test
    public void appHoldsSignatureC2dPermission() throws Exception {
        var pm = app.getPackageManager();
        // The permission must be signature-protected and granted to this package.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).protectionLevel);
        assertEquals(PackageManager.PERMISSION_GRANTED,
                pm.checkPermission(Manifest.permission.C2D_MESSAGE, app.getPackageName()));
    }
}
