package com.eldevan.mountainview.views;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs {@link #runnable} on the main thread, directly when already on it.
 */
public final class Runner implements Runnable {
    public final Runnable runnable;

	public Runner(final Runnable runnable) {
		this.runnable = runnable;
	}

    @Override
    public void run() {
        Looper main = Looper.getMainLooper();
        Looper current = Looper.myLooper();

        // On the main thread the task runs inline. Any other thread, including one with no looper
        // where current is null, posts it to the main looper.
        if (main == current) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }
}
