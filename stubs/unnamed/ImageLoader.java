// The one image loader of the process, holding the configuration that it was first given.
package unnamed;

/**
 * No init here; UIL's init warns when called again.
 */
public class ImageLoader {
    public static volatile ImageLoader instance;
    public ImageLoaderConfiguration configuration;
}
