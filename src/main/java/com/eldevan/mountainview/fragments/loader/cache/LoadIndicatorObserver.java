/*
 * Lowers the shared load count of a LoadIndicator when an observed load completes or fails, and
 * logs the failure. When the count reaches zero it posts an update to the indicator view so the
 * view is hidden. onNext does nothing, so emitted items never change the count.
 */
package com.eldevan.mountainview.fragments.loader.cache;

import rx.Observer;

/**
 * Listens to an observable and does the work to display or disable the loading bar.
 */
public final class LoadIndicatorObserver implements Observer<Object> {

    public final LoadIndicator loadIndicator;

    public LoadIndicatorObserver(LoadIndicator loadIndicator) {
        this.loadIndicator = loadIndicator;
    }

    @Override
    public final void onCompleted() {
        // While the count stays above zero, or while no indicator view is set, nothing is posted.
        if (loadIndicator.loadsInProgress.decrementAndGet() == 0 && loadIndicator.indicator != null) {
            loadIndicator.indicator.post(new LoadIndicatorUpdate(loadIndicator));
        }
    }

    @Override
    public final void onError(Throwable e) {
        loadIndicator.logger.w("Error loading resource", e);
        if (loadIndicator.loadsInProgress.decrementAndGet() == 0 && loadIndicator.indicator != null) {
            loadIndicator.indicator.post(new LoadIndicatorUpdate(loadIndicator));
        }
    }

    @Override
    public final void onNext(Object o) {
        // NOOP
    }
}
