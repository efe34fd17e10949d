// Stand-in for the ad service's full-screen ad, which is not rebuilt. A load always succeeds and
// a shown ad is dismissed at once, or fails with no activity to show over; all report later on
// the main thread, as the service would.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    /**
     * Ignores its context, ad unit and request; the real service fetches an ad and can report a
     * load failure.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity == null) {
                callback.onFailed(new ShowError());
                return;
            }
            callback.onShown();
            callback.onImpression();
            callback.onDismissed();
        });
    }
}
