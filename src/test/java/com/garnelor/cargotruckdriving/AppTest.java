/*
 * Robolectric tests of the app's packaging, all sharing one application Context. They start the
 * manifest's launcher activity and check its title, the app icon and the banner. They check that
 * each generated resource id in the app's and Unity Ads' R classes maps back to its own type and
 * name. They check that the C2D_MESSAGE permission is both declared and requested.
 */
package com.garnelor.cargotruckdriving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent, so the test follows whichever activity the
        // manifest marks as launcher.
        Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume before its title is read.
        Activity started = Robolectric.buildActivity(activity, launch).setup().get();
        assertEquals(context.getString(R.string.app_name), started.getTitle());
        assertEquals(R.drawable.app_icon, context.getApplicationInfo().icon);
        assertEquals(R.drawable.app_banner, context.getApplicationInfo().banner);
    }

    @Test
    public void ids() throws Exception {
        Resources resources = context.getResources();
        for (Class<?> r : Arrays.asList(R.class, com.unity3d.ads.R.class)) {
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    // Fields are static, so the receiver is null; for example R.string.app_name
                    // must report type "string" and entry "app_name".
                    int id = field.getInt(null);
                    assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                    assertEquals(field.getName(), resources.getResourceEntryName(id));
                }
            }
        }
    }

    @Test
    public void permission() throws Exception {
        PackageManager packages = context.getPackageManager();
        // getPermissionInfo throws NameNotFoundException when the permission is not declared,
        // failing the test.
        assertEquals(Manifest.permission.C2D_MESSAGE, packages.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).name);
        String[] requested = packages.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(requested).contains(Manifest.permission.C2D_MESSAGE));
    }
}
