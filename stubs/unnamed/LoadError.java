// Stand-in for the ad service's load error, which is not rebuilt.
package unnamed;

public class LoadError {
    @Override
    public String toString() {
        // Fixed text; the real error reports its code and message.
        return "The ad failed to load";
    }
}
