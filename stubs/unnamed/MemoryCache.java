// The image loader's memory cache, handed on to Universal Image Loader.
package unnamed;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

public class MemoryCache extends LruMemoryCache {
    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
