// Stand-in for the ad service's request, which is not rebuilt: it carries nothing.
package unnamed;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
