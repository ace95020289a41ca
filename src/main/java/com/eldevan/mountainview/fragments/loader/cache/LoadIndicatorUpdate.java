/*
 * Runs on the indicator view's thread through View.post and makes the view match the current load
 * count. While loads are in progress it shows the view fully opaque. If a window is held and no
 * defaults are stored yet, it saves the window's system UI visibility, flags and status bar color,
 * then makes the status bar transparent with content laid out beneath it. When no loads remain and
 * the view is still showing, it fades the view out, writes the saved window state back and clears
 * it. Open and close are reported to the lifecycle tracker.
 */
package com.eldevan.mountainview.fragments.loader.cache;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.loading.Loader;

import kotlin.Lazy;

public final class LoadIndicatorUpdate implements Runnable {

    public final LoadIndicator loadIndicator;

    public LoadIndicatorUpdate(LoadIndicator loadIndicator) {
        this.loadIndicator = loadIndicator;
    }

    @Override
    public final void run() {
        String bunnyId = loadIndicator.bunnyId;
        Lazy<Loader.LifecycleTracker> lazy = loadIndicator.tracker;

        // The count is read when this runs, not when it was posted, so several updates posted
        // close together all act on the latest count.
        if (loadIndicator.loadsInProgress.get() > 0) {
            lazy.getValue().onLoaderOpened(bunnyId, false);
            // Cancelling comes first, so whatever state a stopped fade leaves is then overwritten
            // by the alpha and visibility calls that show the view.
            loadIndicator.indicator.animate().cancel();
            loadIndicator.indicator.setAlpha(1f);
            loadIndicator.indicator.setVisibility(View.VISIBLE);
            // Saving only when all three are empty keeps a second show from storing the already
            // changed, transparent state as the default.
            if (loadIndicator.windowWeakReference != null && loadIndicator.windowWeakReference.get() != null &&
                    loadIndicator.defaultSystemUiVisibility.isEmpty && loadIndicator.defaultStatusBarColor.isEmpty &&
                    loadIndicator.defaultWindowFlags.isEmpty) {

                Window window = loadIndicator.windowWeakReference.get();

                loadIndicator.defaultSystemUiVisibility = Option.of(window.getDecorView().getSystemUiVisibility());
                loadIndicator.defaultWindowFlags = Option.of(window.getAttributes().flags);
                loadIndicator.defaultStatusBarColor = Option.of(window.getStatusBarColor());

                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(ContextCompat.getColor(window.getContext(), android.R.color.transparent));
            }
        } else if (loadIndicator.indicator.getVisibility() != View.INVISIBLE) {
            // Once the fade listener has made the view invisible, later zero-count updates do
            // nothing.
            lazy.getValue().onLoaderClosed(bunnyId, false, false);
            loadIndicator.indicator
                    .animate()
                    .alpha(0.0F)
                    .setDuration(400L)
                    .setListener(new LoadIndicatorAnimationListener(this))
                    .start();
            // Each saved value is written back only if present, so a show that saved nothing
            // restores nothing.
            if (loadIndicator.windowWeakReference.get() != null) {

                Window window = loadIndicator.windowWeakReference.get();

                Option<Integer> option = loadIndicator.defaultWindowFlags;
                if (!option.isEmpty) {
                    // The mask writes the saved values back over the two flags changed on show.
                    // This undoes the addFlags and clearFlags calls made on show.
                    window.setFlags(option.get(), WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }

                Option<Integer> option2 = loadIndicator.defaultStatusBarColor;
                if (!option2.isEmpty) {
                    window.setStatusBarColor(option2.get());
                }

                Option<Integer> option3 = loadIndicator.defaultSystemUiVisibility;
                if (!option3.isEmpty) {
                    window.getDecorView().setSystemUiVisibility(option3.get());
                }

                // Clearing the saved values lets the next show capture the window state again.
                loadIndicator.defaultSystemUiVisibility = Option.none();
                loadIndicator.defaultWindowFlags = Option.none();
                loadIndicator.defaultStatusBarColor = Option.none();
            }
        }
    }
}
