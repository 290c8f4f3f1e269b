/*
 * Posts a task to the main looper after a fixed number of seconds, e.g. 20 gives 20000 ms.
 */
package util;

import android.os.Handler;
import android.os.Looper;

public class Limiter {
    private final int seconds;

    public Limiter(int seconds) {
        this.seconds = seconds;
    }

    public void run(Runnable task) {
        // The long literal keeps the product from overflowing int.
        new Handler(Looper.getMainLooper()).postDelayed(task, seconds * 1000L);
    }
}
