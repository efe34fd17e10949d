/*
 * Shows a grid of vocabulary categories, each with an English and a French label, an icon and a
 * menu sound, and opens ImagesActivity for the tapped category. onCreate builds the grid, sets up
 * a process-wide ImageLoader configuration and starts loading a banner and an interstitial ad. The
 * item click handler plays the category sound, runs a zoom animation on the icon and navigates,
 * sometimes only after the interstitial is dismissed or fails to show. The interstitialAd field is
 * shared state: the load callback fills it, and the click path reads it and clears it once the ad
 * has been used. Lifecycle overrides forward pause, resume and destroy to the banner and recompute
 * the grid column count.
 */
package com.calvatra.learnfrenchforkids.activity;

import static android.content.ContentValues.TAG;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.calvatra.learnfrenchforkids.R;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ItemAdapter;
import unnamed.AdRequest;
import unnamed.MenuItem;
import unnamed.FullScreenContentCallback;
import unnamed.LoadError;
import unnamed.ExecutorFactory;
import unnamed.ImageLoaderConfig;
import unnamed.ImageLoaderConfiguration;
import unnamed.ImageLoader;
import unnamed.InterstitialAdLoadCallback;
import unnamed.InterstitialAd;
import unnamed.Logger;
import unnamed.ShowError;

public class StudyEnglishActivity extends AppCompatActivity implements Animation.AnimationListener {
    public AdView adView;
    /**
     * Null until a load succeeds and again after an ad has been shown or failed, so null means no
     * ad is ready to show.
     */
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public Animation zoomAnimation;
    public GridView gridView;
    public ItemAdapter adapter;
    /**
     * Static, so the tap count is shared by every instance of this screen and survives recreation
     * of the activity within the same process; it drives the every-third-tap interstitial rule.
     */
    public static int clickCount;
    /**
     * Holds only the player from the most recent tap; each earlier player releases itself when its
     * sound finishes.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Starts an asynchronous interstitial load and returns at once; the result arrives later in
     * one of the two callbacks, so callers can't rely on interstitialAd being set when this
     * returns.
     */
    public final void loadInterstitialAd() {
        // Tạo yêu cầu quảng cáo
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adRequest = new AdRequest(requestBuilder);

        InterstitialAd.load(this,getString(R.string.interstitial_full_screen), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onLoaded(Object ad) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = (InterstitialAd) ad;
                        Log.i(TAG, "onAdLoaded");
                    }

                    @Override
                    public void onFailed(LoadError loadError) {
                        Log.d(TAG, loadError.toString());
                        // Clearing the field on failure makes the next third tap skip the ad and
                        // trigger another load attempt.
                        interstitialAd = null;
                    }
                });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_english);
        adView=findViewById(R.id.adView);

        AdRequest.Builder builder = new AdRequest.Builder();
        // This local request shadows the adRequest field, so the banner and the interstitial each
        // use their own request object.
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);

        gridView=findViewById(R.id.gvData);

        // List order is the grid order, and the click handler looks items up by grid position, so
        // reordering entries here also changes which item each cell opens.
        ArrayList<MenuItem> items=new ArrayList<MenuItem>();
        items.add(new MenuItem("ABC","Alphabet", R.drawable.abc_ok, R.raw.menu_abc));
        items.add(new MenuItem("Number","Numéro", R.drawable.number_123, R.raw.menu_number));
        items.add(new MenuItem("Colours","Couleurs", R.drawable.colour_orange, R.raw.menu_colour));
        items.add(new MenuItem("Country","Les pays", R.drawable.country_france, R.raw.menu_country));
        items.add(new MenuItem("Objects","Objets", R.drawable.object_alarm_clock, R.raw.menu_object));
        items.add(new MenuItem("Shapes","Formes", R.drawable.shapes_star, R.raw.menu_shape));
        items.add(new MenuItem("Fruits","Fruits", R.drawable.fruits_apple, R.raw.menu_fruit));
        items.add(new MenuItem("Vegetables","Légumes", R.drawable.vegetable_peas, R.raw.menu_vegetable));
        items.add(new MenuItem("Body","Corps", R.drawable.body_human_icon, R.raw.menu_body));
        items.add(new MenuItem("Clothes","Vêtements", R.drawable.clother_icon, R.raw.menu_clothes));
        items.add(new MenuItem("Classroom","Salle de classe", R.drawable.classroom_bag, R.raw.menu_classroom));
        items.add(new MenuItem("Food","Nourriture", R.drawable.food_danish_pastry, R.raw.menu_food));
        // Both animal categories reuse the same menu sound resource.
        items.add(new MenuItem("Animal 1","Animal 1", R.drawable.animal_elephant, R.raw.menu_animal));
        items.add(new MenuItem("Animal 2","Animal 2", R.drawable.animal2_fox, R.raw.menu_animal));
        items.add(new MenuItem("Flower","Fleurs", R.drawable.flower_dahlia, R.raw.menu_flower));
        items.add(new MenuItem("Transport","Transport", R.drawable.transport_tricycle, R.raw.menu_transport));
        items.add(new MenuItem("House","Maison", R.drawable.other_house, R.raw.menu_house));
        items.add(new MenuItem("Position","Position", R.drawable.prep_far, R.raw.menu_position));
        items.add(new MenuItem("Sports","Des sports", R.drawable.sport_taekwondo, R.raw.menu_sports));
        items.add(new MenuItem("Music","Instruments de musique", R.drawable.music_violin, R.raw.menu_musical));
        items.add(new MenuItem("Jobs","Emplois", R.drawable.jobs_actor, R.raw.menu_job));
        items.add(new MenuItem("Adjective","Adjectif", R.drawable.adj_cute, R.raw.menu_adjective));
        items.add(new MenuItem("Halloween","Halloween", R.drawable.halloween_jack_o_lantern, R.raw.menu_halloween));
        items.add(new MenuItem("Christmas","Noël", R.drawable.christmas_santa_claus, R.raw.menu_christmas));
        items.add(new MenuItem("Date","Date", R.drawable.date_winter, R.raw.menu_date));
        items.add(new MenuItem("Weather","Temps", R.drawable.weather_warm, R.raw.menu_weather));
        items.add(new MenuItem("Nature","Nature", R.drawable.nature_lake, R.raw.menu_nature));
        items.add(new MenuItem("Verb","Verbes", R.drawable.verb_smile, R.raw.menu_verb));

        adapter = new ItemAdapter(items, this);
        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(itemClickListener);
        // These display options ask the loader to cache decoded images both in memory and on disk,
        // and become the loader's default options below.
        ImageLoaderConfig.Builder optionsBuilder = new ImageLoaderConfig.Builder();
        optionsBuilder.cacheInMemory = true;
        optionsBuilder.cacheOnDisk = true;
        ImageLoaderConfig config = new ImageLoaderConfig(optionsBuilder, null);
        ImageLoaderConfiguration.Builder builderImage = new ImageLoaderConfiguration.Builder(this);
        // Because this is set here, the default config further down is never used for this screen.
        // The default only applies when defaultDisplayImageOptions is left null.
        builderImage.defaultDisplayImageOptions = config;
        QueueProcessingType queueOrder = QueueProcessingType.FIFO;
        // If the builder already holds an executor it is marked as custom; otherwise a pool is
        // created with arguments 3, 3 and FIFO order, so queued image tasks run in the order they
        // were submitted.
        if (builderImage.taskExecutor == null) {
            builderImage.taskExecutor = DefaultConfigurationFactory.createExecutor(3, 3, queueOrder);
        } else {
            builderImage.customExecutor = true;
        }
        if (builderImage.taskExecutorForCachedImages == null) {
            builderImage.taskExecutorForCachedImages = DefaultConfigurationFactory.createExecutor(3, 3, queueOrder);
        } else {
            builderImage.customExecutorForCachedImages = true;
        }
        ImageLoaderConfiguration configuration;
        ImageLoader instance = null;
        // Only when no disk cache was supplied: file names come from the hash code of the image
        // URI. The first directory passed prefers external storage, and the reserve directory is
        // the internal cache location.
        if (builderImage.diskCache == null) {
            if (builderImage.fileNameGenerator == null) {
                builderImage.fileNameGenerator = new HashCodeFileNameGenerator();
            }
            File cacheDir = StorageUtils.getCacheDirectory(builderImage.context, false);
            File individualDir = new File(cacheDir, "uil-images");
            // Fall back to the plain cache directory when the subdirectory can't be created
            File reserveDir = individualDir.exists() || individualDir.mkdir() ? individualDir : cacheDir;
            builderImage.diskCache = new UnlimitedDiskCache(StorageUtils.getCacheDirectory(builderImage.context, true), reserveDir, builderImage.fileNameGenerator);
        }
        if (builderImage.memoryCacheImpl == null) {
            ActivityManager activityManager = (ActivityManager) builderImage.context.getSystemService(Context.ACTIVITY_SERVICE);
            int memoryClass = activityManager.getMemoryClass();
            // When the manifest requests a large heap, the larger memory class is used for sizing.
            if ((builderImage.context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                memoryClass = activityManager.getLargeMemoryClass();
            }
            // The cache gets one eighth of the memory class, converted from megabytes to bytes;
            // for example, a memory class of 64 gives 1048576 * 64 / 8 = 8388608 bytes, that is 8
            // MB.
            builderImage.memoryCacheImpl = new LruMemoryCache(1048576 * memoryClass / 8);
        }
        if (builderImage.downloader == null) {
            builderImage.downloader = new BaseImageDownloader(builderImage.context);
        }
        if (builderImage.decoder == null) {
            builderImage.decoder = new BaseImageDecoder(false);
        }
        if (builderImage.defaultDisplayImageOptions == null) {
            builderImage.defaultDisplayImageOptions = new ImageLoaderConfig(new ImageLoaderConfig.Builder(), null);
        }
        // Built fresh on every onCreate, but it is only applied below if the loader has no
        // configuration yet.
        configuration = new ImageLoaderConfiguration(builderImage, null);
        // Double-checked locking creates the shared ImageLoader once; the second null check inside
        // the lock stops two threads that both passed the first check from each creating an
        // instance.
        if (ImageLoader.instance == null) {
            synchronized (ImageLoader.class) {
                if (ImageLoader.instance == null) {
                    ImageLoader.instance = new ImageLoader();
                }
            }
        }
        instance = ImageLoader.instance;
        // Only the first onCreate in the process installs a configuration; every later call logs a
        // warning and keeps the earlier configuration, discarding the one built in this call.
        synchronized (instance) {
            if (instance.configuration == null) {
                if (Logger.writeDebugLogs) {
                    Logger.log(Log.DEBUG, null, "Initialize ImageLoader with configuration");
                }
                Collections.synchronizedMap(new HashMap<>());
                new WeakHashMap<>();
                new AtomicBoolean(false);
                new AtomicBoolean(false);
                new AtomicBoolean(false);
                Executors.newCachedThreadPool(new ExecutorFactory.PoolThreadFactory(Thread.NORM_PRIORITY, "uil-pool-d-"));
                instance.configuration = configuration;
            } else {
                Logger.log(Log.WARN, null, "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }
        loadInterstitialAd();
        // When ads are not wanted, the banner keeps the visibility set by the layout, even though
        // an ad request has already been sent.
        if (MainActivity.shouldShowAds(this)) {
            adView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Every tap plays a sound and animates the icon, then navigates either straight away or
     * through the interstitial, depending on the tap count and whether an ad is loaded.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Counted before the modulo check, so the 3rd, 6th and 9th taps are the candidates for
            // an ad; for example, tap 3 gives 3 % 3 == 0, while taps 1 and 2 navigate directly.
            clickCount++;
            // A new animation is loaded on every tap; this activity is its listener, and its
            // listener methods do nothing.
            zoomAnimation = AnimationUtils.loadAnimation(StudyEnglishActivity.this,
                    R.anim.zoomin);
            zoomAnimation.setAnimationListener(StudyEnglishActivity.this);
            ImageView imageView = view.findViewById(R.id.imgIcon);
            imageView.startAnimation(zoomAnimation);
            MenuItem item = adapter.items.get(position);
            // A new player is created per tap with the application context, so overlapping taps
            // can play several sounds at once.
            mediaPlayer = MediaPlayer.create(StudyEnglishActivity.this.getApplicationContext(), item.soundRes);
            mediaPlayer.start();
            // Releasing the player in the completion callback frees it after playback; the
            // mediaPlayer field still points at it afterwards.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            Intent intent = new Intent(StudyEnglishActivity.this, ImagesActivity.class);
            // The target screen receives the category's name field under the "NAME" key.
            intent.putExtra("NAME", item.name);

            if((MainActivity.shouldShowAds(StudyEnglishActivity.this)) && clickCount%3 == 0){
                // No ad is loaded yet, so the user goes on at once while a new load starts for a
                // later tap.
                if (interstitialAd == null) {
                    loadInterstitialAd();
                    startActivity(intent);
                } else {
                    // Navigation is deferred to the callbacks on this path, so startActivity runs
                    // exactly once, from either onDismissed or onFailed.
                    interstitialAd.show(StudyEnglishActivity.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onDismissed() {
                            // Called when fullscreen content is dismissed.
                            Log.d(TAG, "Ad dismissed fullscreen content.");
                            interstitialAd = null;
                            // A fresh ad is requested only after the previous one is dismissed,
                            // because each loaded interstitial is shown once.
                            loadInterstitialAd();
                            startActivity(intent);
                        }

                        @Override
                        public void onImpression() {
                            // Called when an impression is recorded for an ad.
                            Log.d(TAG, "Ad recorded an impression.");
                        }

                        @Override
                        public void onShown() {
                            // Called when ad is shown.
                            Log.d(TAG, "Ad showed fullscreen content.");
                        }

                        @Override
                        public void onFailed(ShowError showError) {
                            // Called when ad fails to show.
                            Log.e(TAG, "Ad failed to show fullscreen content.");
                            // On a show failure the field is cleared without reloading; the next
                            // qualifying tap sees null and starts the load there.
                            interstitialAd = null;
                            startActivity(intent);
                        }

                        @Override
                        public void onClicked() {
                            // Called When an ad has been clicked.
                            Log.d(TAG, "Ad was clicked.");
                        }


                    });
                }
            }else {
                startActivity(intent);
            }


        }
    };
    /**
     * The three animation callbacks are empty and exist only because the activity implements the
     * listener interface.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
    // Method to set the grid column count
    public void setGridColumns(Context context, GridView gridView) {
        int entrySize = getResources().getDimensionPixelSize(R.dimen.grip_view_entry_size); // Set this to the size of your grid entry
        int spacing = getResources().getDimensionPixelSize(R.dimen.grip_view_spacing); // Set this to the space between grid entries

        // This is the full display width in pixels, not the width of the GridView itself.
        int screenWidth = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        int columns = (screenWidth - spacing) / (entrySize + spacing);

        // Use 2 columns instead of a single one
        if (columns == 1) {columns = 2;}

        gridView.setNumColumns(columns);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setGridColumns(this, gridView);
    }


    @Override
    public void onResume() {
        // The banner is resumed before the superclass call and paused before it in onPause, so it
        // stops work before the activity counts as paused.
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
        // Recomputed on every resume, so the column count also fits the width on first display
        // after onCreate.
        setGridColumns(this, gridView);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Destroying the banner before the superclass call releases its resources while the
        // activity is still valid.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

}
