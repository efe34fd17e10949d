// The image loader's executors and cache directory, handed on to Universal Image Loader.
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorFactory {
    public static Executor createExecutor(int threadPoolSize, int threadPriority, QueueOrder queueOrder) {
        return DefaultConfigurationFactory.createExecutor(threadPoolSize, threadPriority, QueueProcessingType.valueOf(queueOrder.name()));
    }

    public static File getCacheDirectory(Context context, boolean preferExternal) {
        return StorageUtils.getCacheDirectory(context, preferExternal);
    }

    /** Makes threads named by its prefix and a running number, at its priority. */
    public static class PoolThreadFactory implements ThreadFactory {
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final int threadPriority;
        private final String namePrefix;

        public PoolThreadFactory(int threadPriority, String namePrefix) {
            this.threadPriority = threadPriority;
            this.namePrefix = namePrefix;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, namePrefix + threadNumber.getAndIncrement());
            thread.setPriority(threadPriority);
            return thread;
        }
    }
}
