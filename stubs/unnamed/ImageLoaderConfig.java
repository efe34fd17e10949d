// The image loader's display options: whether images are cached in memory and on disk.
package unnamed;

public class ImageLoaderConfig {
    public final boolean cacheInMemory;
    public final boolean cacheOnDisk;

    /**
     * Keeps only two cache flags; UIL's display options hold many more.
     */
    public ImageLoaderConfig(Builder builder, Object unused) {
        cacheInMemory = builder.cacheInMemory;
        cacheOnDisk = builder.cacheOnDisk;
    }

    public static class Builder {
        public boolean cacheInMemory;
        public boolean cacheOnDisk;
    }
}
