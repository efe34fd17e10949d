// Stand-in for the ad service's load callback, which is not rebuilt.
package unnamed;

public interface InterstitialAdLoadCallback {
    void onLoaded(Object ad);

    void onFailed(LoadError loadError);
}
