// Stand-in for the ad service's show error, which is not rebuilt.
package unnamed;

public class ShowError {
}
