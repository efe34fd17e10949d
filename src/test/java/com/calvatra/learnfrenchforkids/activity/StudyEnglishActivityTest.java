/*
 * Robolectric tests of the topic menu: a 28-tile grid opened by the launcher, columns that follow
 * the width, a tap that animates, plays a sound and opens ImagesActivity with the topic's name,
 * and, with ads allowed, every third tap waiting for the full-screen ad. The helpers build the
 * screen, click a freshly made tile and read the next started intent. The static click count and
 * the image loader singleton outlive a single screen, so the tests reset or set them first.
 */
package com.calvatra.learnfrenchforkids.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvatra.learnfrenchforkids.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.ImageLoader;
import unnamed.ImageLoaderConfiguration;
import unnamed.MenuItem;

@RunWith(RobolectricTestRunner.class)
public class StudyEnglishActivityTest {
    /**
     * The app's own context, so preferences written through it land in the package-named file that
     * MainActivity.shouldShowAds reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // clickCount is static, so without this reset the taps of an earlier test would shift
        // which tap counts as the third.
        StudyEnglishActivity.clickCount = 0;
        // Robolectric's MediaPlayer shadow rejects a data source it has no media info for; giving
        // every source a default info lets the tap sound be set and played.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    /**
     * Idling the main looper after setup runs work posted during startup, such as an ad load's
     * callback, which the stub delivers on that looper.
     */
    private static StudyEnglishActivity start() {
        StudyEnglishActivity activity = Robolectric.buildActivity(StudyEnglishActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Builds a new tile through the adapter instead of reading a laid-out child, then clicks the
     * grid with an id equal to the position, as getItemId gives; the tile is returned so the test
     * can check its icon's animation.
     */
    private static View tap(StudyEnglishActivity activity, int position) {
        View tile = activity.adapter.getView(position, null, activity.gridView);
        activity.gridView.performItemClick(tile, position, position);
        return tile;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each start is seen only once; null
     * means nothing was started, which the deferred third tap relies on.
     */
    private static String openedName(Activity activity) {
        Intent opened = shadowOf(activity).getNextStartedActivity();
        return opened == null ? null : opened.getStringExtra("NAME");
    }

    @Test
    public void launcherOpensTopicMenuWithImagesAndFrenchNames() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(getMainLooper()).idle();
        GridView grid = activity.findViewById(R.id.gvData);
        assertEquals(28, grid.getCount());
        // getChildAt reads a tile the grid actually laid out, while the loop below builds every
        // tile through the adapter, because only visible positions have children.
        assertEquals("Alphabet", ((TextView) grid.getChildAt(0).findViewById(R.id.txtName)).getText().toString());
        for (int i = 0; i < 28; i++) {
            MenuItem item = (MenuItem) grid.getItemAtPosition(i);
            View tile = grid.getAdapter().getView(i, null, grid);
            assertEquals(item.frenchName, ((TextView) tile.findViewById(R.id.txtName)).getText().toString());
            ImageView icon = tile.findViewById(R.id.imgIcon);
            assertEquals(item.imageRes, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertEquals("Verbes", ((MenuItem) grid.getItemAtPosition(27)).frenchName);
    }

    @Test
    @Config(qualifiers = "w200dp-h1000dp")
    public void gridColumnsFitTheWidthWithTwoForOneAndFollowRotation() {
        ActivityController<StudyEnglishActivity> controller = Robolectric.buildActivity(StudyEnglishActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        GridView grid = controller.get().gridView;
        // (200 - 8) / (120 + 8) is one whole column: two are used
        assertEquals(2, grid.getNumColumns());
        // Swapping width and height stands for a rotation; at 1000dp the same rule gives (1000 -
        // 8) / 128 = 7.75, which is cut to 7 columns.
        RuntimeEnvironment.setQualifiers("w1000dp-h200dp");
        // grid was fetched before the change and is checked after it, so the test passes only if
        // the screen updates that same grid rather than a new one.
        controller.configurationChange(new Configuration(context.getResources().getConfiguration()));
        shadowOf(getMainLooper()).idle();
        assertEquals(7, grid.getNumColumns());
    }

    @Test
    public void tapZoomsPlaysAndOpensTheTileTopic() {
        StudyEnglishActivity activity = start();
        // These taps bring clickCount to 1 and then 2, so neither is a third tap and both open
        // their topic at once.
        View tile = tap(activity, 12);
        assertNotNull(tile.findViewById(R.id.imgIcon).getAnimation());
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.raw.menu_animal, shadowOf(activity.mediaPlayer).getSourceResId());
        assertEquals("Animal 1", openedName(activity));
        tap(activity, 13);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagesActivity.class.getName(), opened.getComponent().getClassName());
        ImagesActivity images = Robolectric.buildActivity(ImagesActivity.class, opened).setup().get();
        assertEquals("Animal 2", images.getTitle().toString());
    }

    @Test
    public void adsAllowedShowBannerAndEveryThirdTapWaitsForTheAd() {
        StudyEnglishActivity activity = start();
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        tap(activity, 0);
        assertEquals("ABC", openedName(activity));
        tap(activity, 1);
        assertEquals("Number", openedName(activity));
        // The third tap starts nothing yet: the stub posts the ad's shown and dismissed callbacks
        // to the main looper, and the topic opens only once idle runs them.
        tap(activity, 2);
        assertNull(openedName(activity));
        shadowOf(getMainLooper()).idle();
        assertEquals("Colours", openedName(activity));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Ad showed fullscreen content.")));
    }

    @Test
    public void thirdTapWithNoAdLoadedOpensAtOnceAndLoadsOne() {
        StudyEnglishActivity activity = start();
        // With no ad held and the count at 2, the next tap is the third one; it opens the topic at
        // once, and interstitialAd is set only when the posted load callback runs on idle.
        activity.interstitialAd = null;
        StudyEnglishActivity.clickCount = 2;
        tap(activity, 0);
        assertEquals("ABC", openedName(activity));
        shadowOf(getMainLooper()).idle();
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void adsOffHideBannerAndSkipTheAd() {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("show_ads", false).commit();
        StudyEnglishActivity activity = start();
        assertEquals(View.GONE, activity.adView.getVisibility());
        StudyEnglishActivity.clickCount = 2;
        tap(activity, 0);
        assertEquals("ABC", openedName(activity));
    }

    @Test
    public void imageLoaderIsConfiguredOnceAndLaterCreatesWarn() {
        ImageLoader.instance = null;
        start();
        ImageLoaderConfiguration first = ImageLoader.instance.configuration;
        int memoryClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
        // The memory cache gets an eighth of the app's memory class in bytes: a memory class of 16
        // gives 1048576 * 16 / 8 = 2097152.
        assertEquals("LruCache[maxSize=" + 1048576 * memoryClass / 8 + "]", first.memoryCache.toString());
        ThreadPoolExecutor executor = (ThreadPoolExecutor) first.taskExecutor;
        assertEquals(3, executor.getMaximumPoolSize());
        assertSame(LinkedBlockingQueue.class, executor.getQueue().getClass());
        assertEquals(context.getCacheDir(), first.diskCache.getDirectory());
        assertTrue(new File(context.getCacheDir(), "uil-images").isDirectory());
        // A second screen must keep the first configuration and log a warning under the
        // ImageLoader tag, which is the tag Logger writes to.
        start();
        assertSame(first, ImageLoader.instance.configuration);
        assertTrue(ShadowLog.getLogsForTag("ImageLoader").stream().anyMatch(log -> log.type == Log.WARN));
    }
}
