package com.eldevan.mountainview.fragments.loader.cache;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.eldevan.logger.Logger;
import com.eldevan.logger.LoggerFactoryKt;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.loading.Loader;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.internal.operators.OperatorDoOnSubscribe;

/**
 * Shows and hides the loading view as observables are loaded. Loads can either be passed
 * through an rx.Observable with the doIndicateLoading method, or be reported through a
 * LoadIndicatorObserver when an operation completes.
 */

public final class LoadIndicator {

    @NonNull
    public final String bunnyId;
    /**
     * Counts loads in flight. An update is posted only when the count goes from 0 to 1 or from 1
     * to 0. Overlapping loads therefore share one show and one hide.
     */
    public final AtomicInteger loadsInProgress = new AtomicInteger(0);
    public final Logger logger = LoggerFactoryKt.getLogger("LoadIndicator");
    public final Lazy<Loader.LifecycleTracker> tracker = KoinJavaComponent.inject(Loader.LifecycleTracker.class);

    /**
     * May be null. The count still changes, but no update is posted.
     */
    public View indicator;
    /**
     * Window state saved while the indicator is shown. Empty means nothing is saved yet.
     */
    public Option<Integer> defaultStatusBarColor = Option.none();
    public Option<Integer> defaultSystemUiVisibility = Option.none();
    public Option<Integer> defaultWindowFlags = Option.none();
    /**
     * Starts empty, so window changes are skipped until a window is set.
     */
    public WeakReference<Window> windowWeakReference = new WeakReference<>(null);

    public LoadIndicator(@NonNull String bunnyId) {
        this.bunnyId = bunnyId;
    }

    /**
     * Increments the count on subscribe and decrements it once when the subscription ends,
     * whether the observable completes, errors or is unsubscribed first.
     */
    public final <T> Observable<T> doIndicateLoading(final Observable<T> observable) {
        return Observable.defer(new Func0<Observable<T>>() {
            @Override
            public final Observable<T> call() {
                // One flag per subscription, so a load that terminates and is later unsubscribed
                // lowers the count only once.
                final AtomicBoolean ended = new AtomicBoolean(false);
                final Action0 onEnd = new Action0() {
                    @Override
                    public final void call() {
                        if (ended.compareAndSet(false, true) && LoadIndicator.this.loadsInProgress.decrementAndGet() == 0 && LoadIndicator.this.indicator != null) {
                            LoadIndicator.this.indicator.post(new LoadIndicatorUpdate(LoadIndicator.this));
                        }
                    }
                };
                return observable
                        .lift(new OperatorDoOnSubscribe<>(new Action0() {
                            @Override
                            public final void call() {
                                if (LoadIndicator.this.loadsInProgress.incrementAndGet() == 1 && LoadIndicator.this.indicator != null) {
                                    // The update is posted to the indicator's thread. The update re-reads
                                    // the count when it runs, so a late post still acts on the current
                                    // state.
                                    LoadIndicator.this.indicator.post(new LoadIndicatorUpdate(LoadIndicator.this));
                                }
                            }
                        }))
                        .doOnTerminate(onEnd)
                        .doOnUnsubscribe(onEnd);
            }
        });
    }

    public interface LoadIndicating {
        LoadIndicator getLoadIndicator();
    }
}
