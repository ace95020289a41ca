/*
 * Drives a swipe-to-complete control: drags on the swipe view move the contents view sideways, and
 * at release the last drag decides whether the swipe completed. Scroll distances from an
 * ObservableScrollListener become portions of half the view width, clipped to 0..1. At each
 * release the last portion is judged by SwipeCompletionFunctions. A complete swipe slides the
 * contents off to the right, and an incomplete one springs back.
 */
package com.eldevan.mountainview.utils;

import android.view.View;
import android.view.animation.OvershootInterpolator;

import rx.Observable;

public final class ObservableSwipeControl {
    public final Observable<Float> portionObservable;
    public final Observable<Boolean> observable;

    public final View contents;

    public ObservableSwipeControl(View swipe, View contents) {
        this.contents = contents;
        ObservableScrollListener scrollListener = new ObservableScrollListener(swipe.getContext());
        swipe.setOnTouchListener(scrollListener);

        this.portionObservable = scrollListener
                .getObservable()
                .map(x -> {
                    // Twice the distance over the width, so a drag of half the width already
                    // counts as complete: on a 400-wide view, 100 gives 0.5 and 250 gives 1.
                    return Math.max(0, Math.min(1, 2 * x / swipe.getWidth()));
                });

        SwipeCompletionFunctions completionFunctions = new SwipeCompletionFunctions();
        // A release with no scroll since the previous release emits nothing.
        this.observable = Observable.zip(
                scrollListener.getUpObservable(),
                portionObservable.buffer(scrollListener.getUpObservable()),
                (up, portions) -> portions.isEmpty()
                        ? null
                        : completionFunctions.call(up, portions.get(portions.size() - 1)))
                .filter(complete -> complete != null);
        scrollListener.getObservable().subscribe(x -> {
            float real = Math.max(x, -0.05F * swipe.getWidth());
            contents.setTranslationX(real);
        });

        this.observable.subscribe(complete -> {
            if (complete) {
                contents.animate()
                        .translationX(swipe.getWidth());
            } else {
                contents.animate()
                        .translationX(0)
                        .setInterpolator(new OvershootInterpolator());
            }
        });
    }

    /**
     * Springs the contents back to the start, as an incomplete swipe does, so the user can swipe
     * again.
     */
    public void resetSlider() {
        contents.animate()
                .translationX(0)
                .setInterpolator(new OvershootInterpolator());
    }

}
