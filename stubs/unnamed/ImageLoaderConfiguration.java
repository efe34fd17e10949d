// The image loader's configuration, taking the settings of its builder.
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

public class ImageLoaderConfiguration {
    public final ImageLoaderConfig defaultDisplayImageOptions;
    public final Executor taskExecutor;
    public final Executor taskExecutorForCachedImages;
    public final boolean customExecutor;
    public final boolean customExecutorForCachedImages;
    public final DiskCache diskCache;
    public final MemoryCache memoryCache;
    public final ImageDownloader downloader;
    public final ImageDecoder decoder;

    public ImageLoaderConfiguration(Builder builder, Object unused) {
        defaultDisplayImageOptions = builder.defaultDisplayImageOptions;
        taskExecutor = builder.taskExecutor;
        taskExecutorForCachedImages = builder.taskExecutorForCachedImages;
        customExecutor = builder.customExecutor;
        customExecutorForCachedImages = builder.customExecutorForCachedImages;
        diskCache = builder.diskCache;
        memoryCache = builder.memoryCacheImpl;
        downloader = builder.downloader;
        decoder = builder.decoder;
    }

    /**
     * There are no setters and no build() here, so unset fields stay null; UIL's builder fills any
     * unset executors, caches, downloader and decoder with defaults when it builds.
     */
    public static class Builder {
        public final Context context;
        public ImageLoaderConfig defaultDisplayImageOptions;
        public Executor taskExecutor;
        public Executor taskExecutorForCachedImages;
        public boolean customExecutor;
        public boolean customExecutorForCachedImages;
        public DiskCache diskCache;
        public FileNameGenerator fileNameGenerator;
        public MemoryCache memoryCacheImpl;
        public ImageDownloader downloader;
        public ImageDecoder decoder;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
