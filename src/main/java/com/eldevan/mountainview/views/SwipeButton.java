/*
 * Swipe control built from an inflated layout. The constructor finds the label, arrow, lock and
 * swipable area, then hands itself and that area to an ObservableSwipeControl, whose two
 * observables the getters expose unchanged.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.utils.ObservableSwipeControl;

import rx.Observable;

public class SwipeButton extends FrameLayout {
    public final TextView cta;
    public final ImageView arrow;
    public final ImageView lock;
    public final ObservableSwipeControl observableSwipeControl;

    public SwipeButton(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_swipe_button_legacy, this);

        cta = (TextView) findViewById(R.id.swipe_button_cta);
        arrow = (ImageView) findViewById(R.id.swipe_button_arrow);
        lock = (ImageView) findViewById(R.id.swipe_button_lock);
        // All four ids must exist in view_swipe_button_legacy, or the matching fields end up null.
        View swipableArea = findViewById(R.id.swipe_button_swipable_area);

        observableSwipeControl = new ObservableSwipeControl(this, swipableArea);
    }

    /**
     * Returns the control's field itself, so every caller shares the same observable.
     */
    public Observable<Boolean> getSwipedFully() {
        return observableSwipeControl.observable;
    }

    public Observable<Float> getSwipedPortion() {
        return observableSwipeControl.portionObservable;
    }
}
