// Stand-in for the ad service's full-screen content callback, which is not rebuilt.
package unnamed;

public interface FullScreenContentCallback {
    void onDismissed();

    void onImpression();

    void onShown();

    void onFailed(ShowError showError);

    void onClicked();
}
