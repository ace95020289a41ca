/*
 * Turns touch events on a view into streams: a release, the x where each touch begins, and the x
 * reached while scrolling. onTouch sends a release straight to upSubject and gives every other
 * event to a GestureDetector. That detector's listener feeds startX on down and scrollX on scroll.
 */
package com.eldevan.mountainview.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import rx.Observable;
import rx.subjects.PublishSubject;

public final class ObservableScrollListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public final PublishSubject<Boolean> upSubject = PublishSubject.create();

    public final PublishSubject<Float> startX = PublishSubject.create();
    public final PublishSubject<Float> scrollX = PublishSubject.create();
    public final PublishSubject upObservable = upSubject;
    /**
     * Emits only once startX has a value, giving the horizontal distance from the touch start; for
     * example, a start at 100 and a scroll at 160 gives 60.
     */
    public final Observable<Float> observable = scrollX.withLatestFrom(startX, (x, startX) -> x - startX);

    public ObservableScrollListener(Context context) {
        this.gestureDetector = new GestureDetector(context, new GestureListener());
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            upSubject.onNext(Boolean.TRUE);
            return true;
        } else {
            return gestureDetector.onTouchEvent(event);
        }
    }

    public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            startX.onNext(e.getX());
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            scrollX.onNext(e2.getX());
            return true;
        }
    }
}
