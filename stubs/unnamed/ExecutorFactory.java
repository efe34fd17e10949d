// The thread factory of the image loader's executors.
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorFactory {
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
            // Threads keep the creating thread's group and daemon flag here; UIL's default factory
            // forces non-daemon threads.
            Thread thread = new Thread(runnable, namePrefix + threadNumber.getAndIncrement());
            thread.setPriority(threadPriority);
            return thread;
        }
    }
}
