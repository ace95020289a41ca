package com.eldevan.mountainview.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.dialog.BunnyModalDialog;
import com.eldevan.mountainview.dialog.CancelDismissConsumer;
import com.eldevan.mountainview.dialog.CancelDismissHandler;
import com.eldevan.mountainview.dialog.RetryOrCancelClickConsumer;
import com.eldevan.mountainview.dialog.RetryOrCancelClickHandler;
import com.eldevan.mountainview.third_party.ErrorIndicating;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.tracking.event.ContextualEventShell;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Emitter;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.internal.operators.OperatorReplay;
import rx.subjects.PublishSubject;
import rx.subscriptions.Subscriptions;

/**
 * Ties views to RxJava 1 streams: view events become observables, and streams of booleans drive
 * visibility, errors, focus and animations. A returned Subscription keeps the view following its
 * stream until it is unsubscribed. View changes are made on the main thread.
 */
public final class Behaviors {

    private static final long SLIDE_DURATION_MS = 300;

    private Behaviors() {
    }

    /**
     * Emits null on each click. Subscribers share one listener, which is removed when the last
     * one unsubscribes.
     */
    public static Observable<Void> onClick(View view) {
        return Observable.<Void>create(emitter -> {
            view.setOnClickListener(v -> emitter.onNext(null));
            emitter.setCancellation(() -> view.setOnClickListener(null));
        }, Emitter.BackpressureMode.LATEST).share();
    }

    /** Taps on the left and right drawables of the edit text. */
    public static DrawableClicks onDrawableClick(android.widget.EditText editText) {
        return new DrawableClicks(editText);
    }

    /**
     * Clicks on the dialog's view with the given id.
     */
    public static Observable<Void> onClick(Dialog dialog, int viewId) {
        return onClick(dialog.findViewById(viewId));
    }

    /**
     * Emits null on each long click; the long click is consumed.
     */
    public static Observable<Void> onLongClick(View view) {
        return Observable.<Void>create(emitter -> {
            view.setOnLongClickListener(v -> {
                emitter.onNext(null);
                return true;
            });
            emitter.setCancellation(() -> view.setOnLongClickListener(null));
        }, Emitter.BackpressureMode.LATEST).share();
    }

    /**
     * Emits null once when the dialog is dismissed, then completes.
     */
    public static Observable<Void> onDismissed(Dialog dialog) {
        return Observable.<Void>create(emitter -> {
            dialog.setOnDismissListener(d -> {
                emitter.onNext(null);
                emitter.onCompleted();
            });
            emitter.setCancellation(() -> dialog.setOnDismissListener(null));
        }, Emitter.BackpressureMode.LATEST).share();
    }

    /**
     * Emits the checked state on each change, not the state at subscription.
     */
    public static Observable<Boolean> onCheckedChange(CompoundButton button) {
        return Observable.<Boolean>create(emitter -> {
            button.setOnCheckedChangeListener((b, isChecked) -> emitter.onNext(isChecked));
            emitter.setCancellation(() -> button.setOnCheckedChangeListener(null));
        }, Emitter.BackpressureMode.LATEST).share();
    }

    /**
     * Emits true when the view gains focus and false when it loses it; nothing at subscription.
     */
    public static Observable<Boolean> focused(View view) {
        return Observable.<Boolean>create(emitter -> {
            view.setOnFocusChangeListener((v, hasFocus) -> emitter.onNext(hasFocus));
            emitter.setCancellation(() -> view.setOnFocusChangeListener(null));
        }, Emitter.BackpressureMode.LATEST).share();
    }

    /**
     * Emits null once the view has been laid out with a size, then completes. A view that already
     * has one emits at once.
     */
    public static Observable<Void> layoutMeasurableObs(View view) {
        return Observable.<Void>create(emitter -> {
            if (view.isLaidOut() && (view.getWidth() > 0 || view.getHeight() > 0)) {
                emitter.onNext(null);
                emitter.onCompleted();
                return;
            }
            ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (view.getWidth() > 0 || view.getHeight() > 0) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        emitter.onNext(null);
                        emitter.onCompleted();
                    }
                }
            };
            view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            emitter.setCancellation(() -> view.getViewTreeObserver().removeOnGlobalLayoutListener(listener));
        }, Emitter.BackpressureMode.LATEST);
    }

    /**
     * Enables or disables the view with each value.
     */
    public static Action1<Boolean> enabled(View view) {
        return isEnabled -> new Runner(() -> view.setEnabled(isEnabled)).run();
    }

    /**
     * VISIBLE while the latest value is true, GONE otherwise.
     */
    public static Subscription visibleOrGone(View view, Observable<Boolean> visible) {
        return visible.subscribe(isVisible ->
                new Runner(() -> view.setVisibility(isVisible ? View.VISIBLE : View.GONE)).run());
    }

    /**
     * Same as {@link #visibleOrGone}: the view is gone while the latest value is false.
     */
    public static Subscription makeGone(View view, Observable<Boolean> visible) {
        return visibleOrGone(view, visible);
    }

    /**
     * Requests focus for the view each time the stream emits true.
     */
    public static Subscription focusView(View view, Observable<Boolean> focus) {
        return focus.filter(hasFocus -> hasFocus)
                .subscribe(hasFocus -> new Runner(() -> view.requestFocus()).run());
    }

    /**
     * Slides the view up into place while the latest value is true and down out of sight while it
     * is false; a hidden view is INVISIBLE. The first value is applied without animation.
     */
    public static Subscription slideUp(View view, Observable<Boolean> show) {
        return slideUp(view, show, false, View.INVISIBLE);
    }

    /**
     * Like {@link #slideUp(View, Observable)}, but a hidden view is GONE.
     */
    public static Subscription slideUpDisappear(View view, Observable<Boolean> show) {
        return slideUp(view, show, false, View.GONE);
    }

    /**
     * @param animateFirst whether the first value is animated too, or applied at once
     * @param hiddenVisibility the visibility the view gets once it has slid down
     */
    public static Subscription slideUp(View view, Observable<Boolean> show, boolean animateFirst, int hiddenVisibility) {
        AtomicBoolean first = new AtomicBoolean(true);
        return show.distinctUntilChanged().subscribe(isShown -> new Runner(() -> {
            boolean animate = !first.getAndSet(false) || animateFirst;
            view.animate().cancel();
            if (isShown) {
                view.setVisibility(View.VISIBLE);
                if (animate) {
                    view.animate().translationY(0f).setDuration(SLIDE_DURATION_MS).setListener(null);
                } else {
                    view.setTranslationY(0f);
                }
            } else if (animate) {
                view.animate()
                        .translationY(view.getHeight())
                        .setDuration(SLIDE_DURATION_MS)
                        .setListener(new CancelableVisibilityAnimatorListener(hiddenVisibility, view));
            } else {
                view.setTranslationY(view.getHeight());
                view.setVisibility(hiddenVisibility);
            }
        }).run());
    }

    /**
     * Shrinks the view's height to 0 over durationMs, then makes it GONE.
     */
    public static void collapse(View view, int durationMs) {
        if (durationMs <= 0) {
            view.setVisibility(View.GONE);
            return;
        }
        animateHeight(view, view.getHeight(), 0, durationMs, ViewGroup.LayoutParams.WRAP_CONTENT, View.GONE);
    }

    /**
     * Makes the view VISIBLE and grows it from 0 to its full height over durationMs; with fadeIn
     * its alpha goes from 0 to 1 meanwhile.
     */
    public static void expand(View view, int durationMs, boolean fadeIn) {
        view.setVisibility(View.VISIBLE);
        if (durationMs <= 0) {
            setHeight(view, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setAlpha(1f);
            return;
        }
        if (fadeIn) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(durationMs).setListener(null);
        }
        animateHeight(view, 0, fullHeight(view), durationMs, ViewGroup.LayoutParams.WRAP_CONTENT, View.VISIBLE);
    }

    /**
     * While the latest value is true the view grows to its full height; while it is false it
     * shrinks back to collapsedHeight. A null view is left alone.
     */
    public static Subscription expand(@Nullable View view, Observable<Boolean> expanded, int collapsedHeight) {
        if (view == null) {
            return Subscriptions.empty();
        }
        return expanded.subscribe(isExpanded -> new Runner(() -> {
            if (isExpanded) {
                animateHeight(view, view.getHeight(), fullHeight(view), SLIDE_DURATION_MS,
                        ViewGroup.LayoutParams.WRAP_CONTENT, View.VISIBLE);
            } else {
                animateHeight(view, view.getHeight(), collapsedHeight, SLIDE_DURATION_MS,
                        collapsedHeight, View.VISIBLE);
            }
        }).run());
    }

    /**
     * Shows errorText while valid is false. The state the field starts in shows no error.
     */
    public static Subscription indicateError(ErrorIndicating field, String errorText, Observable<Boolean> valid) {
        return indicateError(field, errorText, valid, false);
    }

    /**
     * @param indicateInitial whether the state the field starts in may show the error too
     */
    public static Subscription indicateError(ErrorIndicating field, String errorText, Observable<Boolean> valid,
                                             boolean indicateInitial) {
        Observable<String> errors = valid.map(isValid -> isValid ? null : errorText);
        return showErrors(field, indicateInitial ? errors : errors.skip(1));
    }

    /**
     * Shows errorText while indicate is true and valid is false. The starting state shows no
     * error.
     */
    public static Subscription indicateError(ErrorIndicating field, String errorText, Observable<Boolean> indicate,
                                             Observable<Boolean> valid) {
        return showErrors(field, Observable.combineLatest(indicate, valid,
                (shouldIndicate, isValid) -> shouldIndicate && !isValid ? errorText : null).skip(1));
    }

    /**
     * Shows emptyText while the field is empty and invalidText while it is filled but not valid.
     * The starting state shows no error.
     */
    public static Subscription indicateError(ErrorIndicating field, String invalidText, String emptyText,
                                             Observable<Boolean> valid, Observable<Boolean> empty) {
        return showErrors(field, errorTexts(invalidText, emptyText, valid, empty).skip(1));
    }

    /**
     * Like {@link #indicateError(ErrorIndicating, String, String, Observable, Observable)}, but
     * nothing is shown until interaction first emits true; from then on every state is shown.
     */
    public static Subscription indicateError(ErrorIndicating field, Observable<Boolean> interaction, String invalidText,
                                             String emptyText, Observable<Boolean> valid, Observable<Boolean> empty) {
        return showErrors(field, interaction.takeFirst(interacted -> interacted)
                .flatMap(interacted -> errorTexts(invalidText, emptyText, valid, empty)));
    }

    /**
     * Shows emptyText while the field is empty, tooShortText while it is not long enough and
     * invalidText while its characters are not valid, in that order. The starting state shows no
     * error.
     */
    public static Subscription indicateError(ErrorIndicating field, String tooShortText, String invalidText,
                                             String emptyText, Observable<Boolean> longEnough,
                                             Observable<Boolean> charactersValid, Observable<Boolean> empty) {
        return showErrors(field, Observable.combineLatest(longEnough, charactersValid, empty,
                (isLongEnough, areCharactersValid, isEmpty) -> isEmpty ? emptyText
                        : !isLongEnough ? tooShortText
                        : !areCharactersValid ? invalidText
                        : null).skip(1));
    }

    /**
     * Loads with loader for each value of parameters, dropping the load of the previous value. The
     * loader gets a Runnable to call when its load fails: once the screen is not paused, a retry
     * dialog then offers to load the same value again, or to give up, which calls onCancel.
     */
    public static <P, T> Observable<T> retryableLoadable(HopperAppCompatActivity activity,
                                                         Observable<P> parameters,
                                                         Observable<Boolean> isPaused,
                                                         Func2<P, Runnable, Observable<T>> loader,
                                                         Action0 onCancel) {
        return parameters.switchMap(params -> {
            PublishSubject<Boolean> retries = PublishSubject.create();
            Runnable onFailure = () -> offerRetry(activity, isPaused, () -> retries.onNext(true), onCancel);
            return retries.startWith(true).switchMap(attempt -> loader.call(params, onFailure));
        });
    }

    /**
     * {@link #retryableLoadable}, started at once and replayed to every subscriber.
     */
    public static <P, T> OperatorReplay<T> retryableLoadableWithParameters(HopperAppCompatActivity activity,
                                                                           Observable<P> parameters,
                                                                           Observable<Boolean> isPaused,
                                                                           Func2<P, Runnable, Observable<T>> loader,
                                                                           Action0 onCancel) {
        return Observables.connectedReplay(retryableLoadable(activity, parameters, isPaused, loader, onCancel));
    }

    private static Observable<String> errorTexts(String invalidText, String emptyText, Observable<Boolean> valid,
                                                 Observable<Boolean> empty) {
        return Observable.combineLatest(valid, empty,
                (isValid, isEmpty) -> isEmpty ? emptyText : isValid ? null : invalidText);
    }

    private static Subscription showErrors(ErrorIndicating field, Observable<String> errors) {
        return errors.distinctUntilChanged()
                .subscribe(error -> new Runner(() -> field.setError(error)).run());
    }

    private static void offerRetry(HopperAppCompatActivity activity, Observable<Boolean> isPaused, Runnable retry,
                                   Action0 onCancel) {
        isPaused.takeFirst(paused -> !paused)
                .subscribe(resumed -> new Runner(() -> showRetryDialog(activity, retry, onCancel)).run());
    }

    private static void showRetryDialog(HopperAppCompatActivity activity, Runnable retry, Action0 onCancel) {
        ContextualEventShell shell = (ContextualEventShell) AirMixpanelEvent.MODAL_ALERT.contextualize();
        BunnyModalDialog.Builder builder = BunnyModalDialog.Companion.defaultRetryDialog(activity, shell);
        BunnyModalDialog.ObservableRetryListener listener = new BunnyModalDialog.ObservableRetryListener();
        builder.getOnClickObservableDialog().getClicks()
                .subscribe(new RetryOrCancelClickConsumer(new RetryOrCancelClickHandler(listener)));
        builder.getOnCancelObservableDialog().getCancellation()
                .subscribe(new CancelDismissConsumer(new CancelDismissHandler(listener)));
        listener.getRetryObservable().take(1).subscribe(unit -> retry.run());
        listener.getCancelObservable().take(1).subscribe(unit -> onCancel.call());
        builder.build().show();
    }

    private static int fullHeight(View view) {
        View parent = view.getParent() instanceof View ? (View) view.getParent() : null;
        int width = parent != null && parent.getWidth() > 0 ? parent.getWidth() : view.getWidth();
        int widthSpec = width > 0
                ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * Animates the height from from to to, then sets endHeight and endVisibility.
     */
    private static void animateHeight(View view, int from, int to, long durationMs, int endHeight, int endVisibility) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(durationMs);
        animator.addUpdateListener(animation -> setHeight(view, (int) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setHeight(view, endHeight);
                view.setVisibility(endVisibility);
            }
        });
        setHeight(view, from);
        animator.start();
    }
}
