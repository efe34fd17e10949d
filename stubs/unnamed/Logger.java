// The image loader's log, written to android.util.Log at the given priority.
package unnamed;

import android.util.Log;

public class Logger {
    public static boolean writeDebugLogs;

    /**
     * Writes every priority; UIL's log skips debug lines unless writeDebugLogs is set.
     */
    public static void log(int priority, Throwable throwable, String message) {
        String text = message;
        if (throwable != null) {
            text += "\n" + Log.getStackTraceString(throwable);
        }
        Log.println(priority, "ImageLoader", text);
    }
}
