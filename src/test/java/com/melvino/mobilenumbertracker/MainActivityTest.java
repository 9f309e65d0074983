/*
 * Robolectric tests of the main screen. They cover the database copy from assets, the four buttons
 * that open the inner screens, and the drawer items that open pages or share and then close the
 * drawer. They also cover the deeplink extra, both on creation and when a new intent reaches an
 * existing instance. pick drives the drawer the way a user would, through the toolbar icon, and
 * settle moves the main looper on so that the drawer's slide ends before its state is checked.
 */
package com.melvino.mobilenumbertracker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.melvino.mobilenumbertracker.activity.CallerLocationActivity;
import com.melvino.mobilenumbertracker.activity.IsdCodeActivity;
import com.melvino.mobilenumbertracker.activity.MainActivity;
import com.melvino.mobilenumbertracker.activity.PinCodeActivity;
import com.melvino.mobilenumbertracker.activity.StdCodeActivity;
import com.nirmallabs.mobilenumberlocator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void copiesTheDatabaseFromAssetsOnceAndKeepsAnExistingFile() throws Exception {
        File db = app.getDatabasePath("locator_data.db");
        Robolectric.buildActivity(MainActivity.class).setup();
        try (InputStream asset = app.getAssets().open("locator_data.db")) {
            // After the first setup, the database file matches the asset byte for byte.
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(db.toPath()));
        }

        Files.write(db.toPath(), new byte[] {1, 2, 3});
        Robolectric.buildActivity(MainActivity.class).setup();
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(db.toPath()));
    }

    @Test
    public void theFourButtonsOpenTheirScreens() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.caller_location, R.id.std_codes, R.id.isd_codes, R.id.pin_codes};
        Class<?>[] screens = {CallerLocationActivity.class, StdCodeActivity.class, IsdCodeActivity.class,
                PinCodeActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes each intent as it returns it, so each pass sees only
            // its own button's start.
            assertEquals(screens[i].getName(),
                    shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void drawerItemsOpenTheirPagesAndCloseTheDrawer() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String store = "https://play.google.com/store/apps/";

        assertEquals(Uri.parse("http://examplelabs.example"), pick(main, R.id.about).getData());
        // The space in the developer name comes out as %20, as Uri.encode in
        // AppActions.openDeveloperApps gives.
        assertEquals(Uri.parse(store + "developer?id=Example%20Labs"), pick(main, R.id.moreapps).getData());
        assertEquals(Uri.parse("https://sites.google.com/view/examplelabs-privacypolicy/home"),
                pick(main, R.id.privacypolicy).getData());
        Intent rate = pick(main, R.id.rateus);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The id at the end is the app's package name, which the store page is built from.
        assertEquals(Uri.parse(store + "details?id=com.nirmallabs.mobilenumberlocator"), rate.getData());

        Intent share = pick(main, R.id.share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The share text is the download string, then the app name, then the store page, matching
        // text + " " + appName + ": " + page in AppActions.shareApp.
        assertTrue(text, text.startsWith(main.getString(R.string.here_you_can_download)));
        assertTrue(text, text.contains(main.getString(R.string.app_name)));
        assertTrue(text, text.endsWith(store + "details?id=com.nirmallabs.mobilenumberlocator"));
    }

    /**
     * Opens the drawer with the toolbar's drawer icon, taps the item, and checks that the drawer
     * closed; returns what it started.
     */
    private static Intent pick(Activity main, int item) {
        NavigationView navigation = main.findViewById(R.id.navigation_view);
        // The drawer is taken as the navigation view's direct parent, so the layout must keep the
        // NavigationView directly inside the DrawerLayout.
        DrawerLayout drawer = (DrawerLayout) navigation.getParent();
        ArrayList<View> icon = new ArrayList<>();
        // The toggle icon is found by its content description, the "open" string. If nothing
        // matches, icon.get(0) throws.
        main.findViewById(R.id.toolbar).findViewsWithText(icon, main.getString(R.string.open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        icon.get(0).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // This fires the item through the menu, as a tap would, so the navigation view's item
        // listener runs.
        navigation.getMenu().performIdentifierAction(item, 0);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        return shadowOf(main).getNextStartedActivity();
    }

    private static void settle(DrawerLayout drawer) {
        // Idling the looper for a second runs the drawer's slide animation frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // the drawn frame that ends the slide
        // A second idle runs whatever that last frame posted before the drawer state is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deeplinkExtraOpensItsPageWhetherMainIsNewOrReused() {
        // With no deeplink extra, creating the screen starts nothing.
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get())
                .getNextStartedActivity());

        Intent first = new Intent(app, MainActivity.class).putExtra("deeplink", "https://example.com/a");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, first).setup();
        Activity main = controller.get();
        assertEquals(Uri.parse("https://example.com/a"), shadowOf(main).getNextStartedActivity().getData());

        controller.newIntent(new Intent(app, MainActivity.class).putExtra("deeplink", "https://example.com/b"));
        assertEquals(Uri.parse("https://example.com/b"), shadowOf(main).getNextStartedActivity().getData());
        controller.newIntent(new Intent(app, MainActivity.class));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
