/*
 * Drives the portrait splash screen through Robolectric against the stub ad SDK and checks how it
 * ends: an ad shown and clicked, an ad failed with no network, Skip, time-over, pause and resume,
 * and destroy. Each test starts the activity through one controller. It then reads the ad
 * container, the log and the next started intent to see whether the screen handed off to
 * AppActivity and finished. The stub shows its ad for 3000 ms, so the tests idle the main looper
 * for five seconds to pass that time. A last test checks that the app declares the Pangolin
 * permission.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.xy.wdnyszn.vivo.Manifest;
import com.xy.wdnyszn.vivo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnifiedSplashPortraitActivityTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets a fresh controller; the
     * second activity in the skip test is built separately because it needs its own.
     */
    private final ActivityController<UnifiedSplashPortraitActivity> controller =
            Robolectric.buildActivity(UnifiedSplashPortraitActivity.class);

    private UnifiedSplashPortraitActivity start() {
        // setup() runs create, start, postCreate, resume and visible, so every check sees the
        // activity after its first resume.
        return controller.setup().get();
    }

    private ViewGroup container(UnifiedSplashPortraitActivity activity) {
        return activity.findViewById(R.id.container_splash_ad_view);
    }

    private boolean logged(String tag, String msg) {
        // The whole message must match; a substring does not count.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    private void assertWentToGame(UnifiedSplashPortraitActivity activity) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started
        // activity can be checked only once.
        assertEquals(AppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private void assertAdTornDown(UnifiedSplashPortraitActivity activity) {
        // A torn-down ad leaves the container empty and hidden, in addition to the hand-off to the
        // game.
        assertEquals(0, container(activity).getChildCount());
        assertEquals(View.GONE, container(activity).getVisibility());
        assertWentToGame(activity);
    }

    @Test
    public void launchInitsSdkAndShowsAdOnce() {
        UnifiedSplashPortraitActivity activity = start();
        assertTrue(logged("===SDKInit", "suceess"));
        ViewGroup container = container(activity);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        assertTrue(logged(UnifiedSplashPortraitActivity.TAG, "onAdShow"));
        // Clicking the ad is only logged; the null next activity shows that the click does not
        // leave the splash.
        container.getChildAt(0).performClick();
        assertTrue(logged(UnifiedSplashPortraitActivity.TAG, "onAdClick"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void adFailedWithoutNetworkGoesToGame() {
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the stub's loadAd calls onAdFailed instead of building an ad,
        // and the screen is expected to go straight to the game.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertWentToGame(start());
    }

    @Test
    public void skipAndTimeOverTearDownAndGoToGame() {
        UnifiedSplashPortraitActivity skipped = start();
        ((ViewGroup) container(skipped).getChildAt(0)).getChildAt(1).performClick();
        assertAdTornDown(skipped);

        UnifiedSplashPortraitActivity timedOut =
                Robolectric.buildActivity(UnifiedSplashPortraitActivity.class).setup().get();
        // Five seconds is past the stub's 3000 ms display time, so its delayed onAdTimeOver runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertAdTornDown(timedOut);
    }

    @Test
    public void resumeAfterPauseGoesToGameAndBackIsIgnored() {
        UnifiedSplashPortraitActivity activity = start();
        // Back is swallowed: the activity neither finishes nor starts the game.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A resume that follows a pause is expected to go straight to the game.
        controller.pause().resume();
        assertWentToGame(activity);
    }

    @Test
    public void destroyCancelsTheAd() {
        UnifiedSplashPortraitActivity activity = start();
        controller.pause().stop().destroy();
        // Idling past the display time starts nothing, so after destroy the pending time-over must
        // no longer reach the hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void pangolinPermissionIsDeclared() throws Exception {
        // getPermissionInfo throws NameNotFoundException when the permission is not declared,
        // which fails the test through throws Exception.
        assertEquals(Manifest.permission.TT_PANGOLIN, RuntimeEnvironment.getApplication()
                .getPackageManager().getPermissionInfo(Manifest.permission.TT_PANGOLIN, 0).name);
    }
}
