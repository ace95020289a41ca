/*
 * Brings a LoadIndicator's view in line with its count of loads in progress. While loads run, it
 * reports the opening to the tracker and shows the view at full opacity; the first time with a
 * live window, it saves the system UI visibility, window flags and status bar color, then makes
 * the status bar transparent and lays content out behind it. With no loads left and the view not
 * invisible, it reports the closing, fades the view out over 400 ms, writes back any saved window
 * settings and clears them.
 */
package com.eldevan.mountainview.fragments.loader.cache;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.eldevan.mountainview.utils.Option;

public final class IndicatorRefresher implements Runnable {
    public final LoadIndicator loadIndicator;

    public IndicatorRefresher(final LoadIndicator loadIndicator) {
        this.loadIndicator = loadIndicator;
    }

    @Override public void run() {
        final int loads = loadIndicator.loadsInProgress.get();
        if (loads > 0) {
            loadIndicator.tracker.getValue().onLoaderOpened(loadIndicator.bunnyId, false);
            // cancel ends any fade-out in progress; alpha and visibility are set after it so they
            // override whatever its end listener does.
            loadIndicator.indicator.animate().cancel();
            loadIndicator.indicator.setAlpha(1f);
            loadIndicator.indicator.setVisibility(View.VISIBLE);
            if (loadIndicator.windowWeakReference != null && loadIndicator.windowWeakReference.get() != null) {
                // Saving only when all three are empty keeps a repeated refresh during one load
                // from overwriting the originals with the already-changed window state.
                if (loadIndicator.defaultSystemUiVisibility.isEmpty && loadIndicator.defaultStatusBarColor.isEmpty && loadIndicator.defaultWindowFlags.isEmpty) {
                    final Window window = loadIndicator.windowWeakReference.get();
                    loadIndicator.defaultSystemUiVisibility = Option.of(window.getDecorView().getSystemUiVisibility());
                    loadIndicator.defaultWindowFlags = Option.of(window.getAttributes().flags);
                    loadIndicator.defaultStatusBarColor = Option.of(window.getStatusBarColor());
                    // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the status bar,
                    // which the next lines make transparent and window-drawn.
                    int newUi = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                    window.getDecorView().setSystemUiVisibility(newUi);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(ContextCompat.getColor(window.getContext(), android.R.color.transparent));
                }
            }
        } else if (loadIndicator.indicator.getVisibility() != View.INVISIBLE) {
            loadIndicator.tracker.getValue().onLoaderClosed(loadIndicator.bunnyId, false, false);
            loadIndicator.indicator.animate()
                    .alpha(0f)
                    .setDuration(400)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(final Animator animation) {
                            super.onAnimationEnd(animation);
                            loadIndicator.indicator.setVisibility(View.INVISIBLE);
                            // Alpha goes back to 1 so the hidden view is opaque when next made
                            // visible.
                            loadIndicator.indicator.setAlpha(1f);
                        }
                    })
                    .start();
            if (loadIndicator.windowWeakReference.get() != null) {
                final Window window = loadIndicator.windowWeakReference.get();
                if (!loadIndicator.defaultWindowFlags.isEmpty) {
                    // With an all-ones mask, setFlags replaces every flag bit with the saved
                    // value, undoing both the added and the cleared flag.
                    window.setFlags(loadIndicator.defaultWindowFlags.get(), 0xffffffff);
                }
                if (!loadIndicator.defaultStatusBarColor.isEmpty) {
                    window.setStatusBarColor(loadIndicator.defaultStatusBarColor.get());
                }
                if (!loadIndicator.defaultSystemUiVisibility.isEmpty) {
                    window.getDecorView().setSystemUiVisibility(loadIndicator.defaultSystemUiVisibility.get());
                }
                // Clearing the saved values lets the next showing capture the window state afresh.
                loadIndicator.defaultSystemUiVisibility = Option.none();
                loadIndicator.defaultWindowFlags = Option.none();
                loadIndicator.defaultStatusBarColor = Option.none();
            }
        }
    }
}
