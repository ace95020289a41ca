/*
 * Extends the watch button with label text that reflects the watching state and, until first-watch
 * onboarding is completed, a popover aimed at the button. After the parent init wires the streams,
 * a subscription recolors and relabels the watch text. During onboarding, a layout listener keeps
 * the popover's target rectangle matched to the button, and a delayed task then reveals the
 * popover.
 */
package com.eldevan.mountainview.views.prediction;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.utils.FirstWatchCompleteState;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.Observables;
import com.eldevan.mountainview.views.OnboardingPopoverView;
import com.eldevan.mountainview.views.WatchButton;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class PredictionWatchButton extends WatchButton {
    public PredictionWatchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Observable<Option<Boolean>> isWatchingObservable, Observable<Void> clicksObservable) {
        // The parent wiring runs before the subscriptions added here; tappedObservable, used
        // below, belongs to the parent class.
        super.init(isWatchingObservable, clicksObservable);

        Observable<Option<Boolean>> observable = isWatchingObservable.observeOn(AndroidSchedulers.mainThread());

        final TextView watchText = (TextView) findViewById(R.id.watchText);

        Observables.notEmpty(observable).subscribe(isWatching -> {
            // Watching gives the accent color and the watching label; not watching gives the
            // inverse text color and the plain watch label.
            int colorId = isWatching ? R.color.accent_color : R.color.inverse_text_color;
            watchText.setTextColor(ContextCompat.getColor(getContext(), colorId));
            watchText.setText(isWatching ? R.string.watching_cta_text : R.string.watch_cta_text);
        });

        if (MountainViewApplication.getHopperSettings().getFirstWatchCompleteState().isBefore(FirstWatchCompleteState.COMPLETED)) {
            final Activity activity = (Activity) getContext();
            final PredictionWatchButton watchButton = (PredictionWatchButton) findViewById(R.id.predictionWatchButton);
            final OnboardingPopoverView popoverView = (OnboardingPopoverView) activity.findViewById(R.id.watchButtonPopover);
            // Runs on every global layout pass, so the popover's rectX, rectY, width and height
            // follow the button whenever it moves or resizes; the position is in window
            // coordinates.
            getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                Rect rectangle = new Rect();
                Window window = ((Activity) getContext()).getWindow();
                window.getDecorView().getWindowVisibleDisplayFrame(rectangle);

                int[] location = new int[2];
                watchButton.getLocationInWindow(location);
                popoverView.rectX = location[0];
                popoverView.rectY = location[1];
                popoverView.width = watchButton.getWidth();
                popoverView.height = watchButton.getHeight();
            });
            // The popover stays invisible until the timer below fires on the main thread after 500
            // ms. The timer then emits this button on tappedObservable and shows the popover.
            popoverView.setVisibility(View.INVISIBLE);
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(__ -> {
                tappedObservable.onNext(PredictionWatchButton.this);
                popoverView.setVisibility(View.VISIBLE);
            });
        }
    }
}
