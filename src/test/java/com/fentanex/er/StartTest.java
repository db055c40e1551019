/*
 * Checks where the splash screen sends the user, each test starting from emptied preferences.
 * After clearing, the route runs through the four-page guide to login; with the first-start flag
 * set to false it goes to login directly. Each test builds SplashActivity, idles two seconds for
 * its routing, takes the next started screen and checks that the splash is finishing.
 */
package com.fentanex.er;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.fentanex.er.activity.GuideActivity;
import com.fentanex.er.activity.LoginActivity;
import com.fentanex.er.activity.SplashActivity;
import com.fentanex.er.prefs.GlobalConfigPrefs;
import com.fentanex.er.prefs.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J0 and J1: the launcher routes a first start to the guide, a later one without a saved login to login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppHarness {

    @Before
    public void freshInstall() {
        // the prefs objects outlive a test; empty them as a new install has them
        GlobalConfigPrefs.getInstance(RuntimeEnvironment.getApplication()).clearAll();
        UserPrefs.getInstance(RuntimeEnvironment.getApplication()).clearAll();
    }

    @Test
    public void firstStartShowsTheGuideThenLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of idle time let the splash's delayed routing run before the started screen
        // is read.
        idleFor(2000);
        GuideActivity guide = next(splash);
        assertTrue(splash.isFinishing());

        ViewPager pager = guide.findViewById(R.id.vp_guide);
        assertEquals(4, pager.getAdapter().getCount());
        // Jumps to the fourth and last page without smooth scrolling.
        pager.setCurrentItem(3, false);
        idleFor(100);
        View tiyan = null;
        // The pager keeps neighbouring pages as children too, so the button is taken from
        // whichever page is actually shown.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i).findViewById(R.id.tiyan_text);
            tiyan = v.isShown() ? v : tiyan;
        }
        assertTrue(showsText(tiyan, "立即体验"));
        tiyan.performClick();
        LoginActivity login = next(guide);
        assertTrue(guide.isFinishing());
        assertTrue(login.findViewById(R.id.et_phone_number).isShown());
    }

    @Test
    public void laterStartWithoutLoginShowsLogin() throws Exception {
        // Marks the app as started before, the only change from a fresh install in this test.
        GlobalConfigPrefs.getInstance(RuntimeEnvironment.getApplication()).setFirstStartApp(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleFor(2000);
        LoginActivity login = next(splash);
        assertTrue(splash.isFinishing());
        assertTrue(login.findViewById(R.id.et_phone_number).isShown());
        assertTrue(login.findViewById(R.id.et_psd).isShown());
    }
}
