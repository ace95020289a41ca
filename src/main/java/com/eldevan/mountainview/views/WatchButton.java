/*
 * A binoculars button that shows whether a trip is watched, driven by an Observable of optional
 * watching state. init must be called once the children exist. It looks them up, hides the button
 * while the state is none and redraws through watchChanged on each value. It also sends clicks
 * into tappedObservable and shows a spinner after a tap or cancel until the next state arrives.
 * Pushing true into the cancel-spinner subject puts back the last state and logs a failure event.
 * That event goes through trackingSubject to MixpanelUtils.basicTrack.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.utils.DrawableUtils;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import android.graphics.PorterDuff;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class WatchButton extends FrameLayout {

    /**
     * Assigned in init, so it is null before init runs.
     */
    public View whiteBackgroundView;

    private Drawable binocWhite, binocBlue;
    private View watchBackgroundView;
    private ImageView icon;
    private View watchStatusView;
    private View watchLoading;
    /**
     * track pushes events here, and the subscription made in init passes each one to
     * MixpanelUtils.basicTrack.
     */
    private PublishSubject<ContextualMixpanelWrapper> trackingSubject = PublishSubject.create();

    protected PublishSubject<View> tappedObservable = PublishSubject.create();
    /**
     * Starts as false, which is filtered out. Pushing true undoes the spinner, and the handler
     * then sets it back to false.
     */
    private BehaviorSubject<Boolean> cancelSpinnerSubject = BehaviorSubject.create(false);

    private final PublishSubject<Void> finishedAnimatingToWatchingStatePublishSubject = PublishSubject.create();
    public final Observable<Void> finishedAnimatingToWatchingStateObservable = finishedAnimatingToWatchingStatePublishSubject.asObservable();

    /**
     * Stays none until the first watchChanged. It lets watchChanged tell a change from false to
     * true apart from a first value or a repeat of true.
     */
    private @NonNull Option<Boolean> lastWatchingStatus = Option.none();

    public WatchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Same as the two-argument init with a cancel stream that never emits.
     */
    public void init(Observable<Option<Boolean>> watching) {
        init(watching, Observable.empty());
    }

    public void init(Observable<Option<Boolean>> watching, Observable<Void> cancelSubscription) {
        // The cast runs each time an event is tracked, so the context must be a
        // HopperAppCompatActivity.
        trackingSubject.subscribe(event -> MixpanelUtils.basicTrack(event, (HopperAppCompatActivity) getContext()));

        Observable<Option<Boolean>> watchingOnMainThread = watching.observeOn(AndroidSchedulers.mainThread());

        // The button is GONE while the state is none and visible once it holds a value.
        Behaviors.visibleOrGone(this, watchingOnMainThread.map(Option::isNotEmpty));

        whiteBackgroundView         = findViewById(R.id.whiteBackgroundView);
        watchBackgroundView         = findViewById(R.id.watchBackgroundView);
        icon                        = (ImageView) findViewById(R.id.watchIcon);
        watchStatusView             = findViewById(R.id.watchStatusView);
        watchLoading                = findViewById(R.id.watchLoading);
        binocWhite                  = DrawableUtils.Companion.getTintedDrawable(getContext(), R.drawable.binoculars_icon_grey, R.color.white, PorterDuff.Mode.MULTIPLY);
        binocBlue                   = DrawableUtils.Companion.getTintedDrawable(getContext(), R.drawable.binoculars_icon_grey, R.color.accent_color, PorterDuff.Mode.MULTIPLY);

        Observables.notEmpty(watchingOnMainThread).subscribe(isWatching -> watchChanged(isWatching));

        // Clicks are mapped to this view and fed into tappedObservable, which getTappedObservable
        // exposes.
        Behaviors.onClick(this).map(__ -> (View) this).subscribe(tappedObservable);

        // Show the loading state after a tap or a cancellation, until the next watching update
        Observable
                .switchOnNext(watchingOnMainThread
                        .map(optionalWatch -> Observable
                                .<Option<Boolean>>just(Option.<Boolean>none())
                                .concatWith(
                                        cancelSubscription.map(__ -> Option.of(false))
                                                .mergeWith(
                                                        tappedObservable
                                                                .first()
                                                                .map(ignore -> optionalWatch)
                                                ))))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loading -> loading
                        .foreach(isWatching -> {
                            // Each watching value starts a new inner stream, and switchOnNext
                            // drops the old one. The new stream emits none (which does nothing),
                            // then false on a cancel or that watching value on the first tap. For
                            // example, tapping while the state is Some(false) emits false, so the
                            // background fades as well. watchChanged hides the spinner again.
                            watchLoading.setVisibility(VISIBLE);
                            watchStatusView.animate().alpha(0);
                            if (!isWatching) {
                                watchBackgroundView.animate().alpha(0);
                            }
                        }));

        // Each cancel value is paired with the latest non-empty watching value. Only true gets
        // through the filter.
        cancelSpinnerSubject
                .withLatestFrom(Observables.notEmpty(watchingOnMainThread), Pair::of)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(errorAndWatching -> errorAndWatching.left)
                .subscribe(errorAndWatching -> {
                    // Redraws the last known state, which also hides the spinner the tap showed.
                    watchChanged(errorAndWatching.right);
                    // The subject replays its latest value, so resetting it stops a stale true
                    // from firing again. The nested false is filtered out.
                    cancelSpinnerSubject.onNext(false);
                    // A watching value of true is logged as action "add" and false as "delete".
                    track(MixpanelEvent.FAILED_WATCH_ACTION, errorAndWatching.right ? "add" : "delete", "NetworkError");
                });
    }

    /**
     * Cancels any running status animation and resets its position first. true slides the status
     * up from below and clears the background. false fades the background back in.
     */
    private void watchChanged(boolean isWatching) {
        if (!isWatching) {
            watchBackgroundView.animate().alpha(1);
        }
        icon.setImageDrawable(isWatching ? binocBlue : binocWhite);
        findViewById(R.id.checkmark_padded_white).setVisibility(isWatching ? VISIBLE : INVISIBLE);

        watchStatusView.animate().cancel();
        watchStatusView.setTranslationY(0);
        watchStatusView.setAlpha(1);

        if (isWatching) {
            watchStatusView.setTranslationY(getHeight());
            watchStatusView.animate().translationY(0);
            watchBackgroundView.setAlpha(0);

            // The event fires only on a change from false to true, not on the first value or a
            // repeat of true. It is posted after the slide animation's duration.
            if (lastWatchingStatus.nonEmpty && !lastWatchingStatus.get()) {
                new Handler().postDelayed(() -> finishedAnimatingToWatchingStatePublishSubject.onNext(null), watchStatusView.animate().getDuration());
            }
        }
        // Hiding the spinner here ends the loading state set up in init.
        watchLoading.setVisibility(GONE);

        lastWatchingStatus = Option.of(isWatching);
    }

    public Observable<View> getTappedObservable() {
        return tappedObservable;
    }

    public BehaviorSubject<Boolean> getCancelSpinnerSubject() {
        return cancelSpinnerSubject;
    }

    private void track(MixpanelEvent event, String action, String reason) {
        boolean completeWatch = MountainViewApplication.getHopperSettings().isFirstWatchCompleted();
        // The source depends on whether the first watch is recorded as completed.
        String source = completeWatch?"watchButton" : "forcedFirstTrip";

        trackingSubject.onNext(
                event.contextualize()
                        .put("source", source)
                        .put("action", action)
                        .put("reason", reason));
    }
}
