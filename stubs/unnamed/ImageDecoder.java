// The image loader's decoder, handed on to Universal Image Loader.
package unnamed;

import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;

public class ImageDecoder extends BaseImageDecoder {
    public ImageDecoder(boolean loggingEnabled) {
        super(loggingEnabled);
    }
}
