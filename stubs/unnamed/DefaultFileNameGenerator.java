// The image loader's disk cache file names, handed on to Universal Image Loader.
package unnamed;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

public class DefaultFileNameGenerator extends HashCodeFileNameGenerator {
}
