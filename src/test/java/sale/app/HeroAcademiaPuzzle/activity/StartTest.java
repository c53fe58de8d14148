/*
 * Finds the launcher activity through the package manager, as a launcher would, and starts it.
 * After three seconds of main-looper time it checks that the splash has started the home screen
 * and is finishing.
 */
package sale.app.HeroAcademiaPuzzle.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

//starts the app as its launcher does: SplashActivity, then the home screen
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensHomeAndFinishes() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("sale.app.HeroAcademiaPuzzle");
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        assertEquals(SplashActivity.class, launcher);

        // Three seconds of main-looper time pass, long enough for the splash to start home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Home must also start from the very intent the splash sent.
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        System.out.println("Started " + launcher.getSimpleName() + ", then " + home.getComponent().getShortClassName());
    }
}
