// The order in which the image loader's executors take queued tasks (Universal Image Loader's QueueProcessingType).
package unnamed;

public enum QueueOrder {
    FIFO, LIFO
}
