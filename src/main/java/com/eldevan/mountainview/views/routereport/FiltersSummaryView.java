/*
 * Trip-type selector with round-trip and one-way icon buttons plus a more-filters button.
 * onFinishInflate looks up the children, onAttachedToWindow subscribes to keep the two buttons
 * mutually exclusive and to mirror the one-way choice into isOneWay, and onDetachedFromWindow
 * disposes those subscriptions. The buttons must be inflated before the view is attached, because
 * the attach handler reads them.
 */
package com.eldevan.mountainview.views.routereport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.eldevan.air.models.Route;
import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.views.Behaviors;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.disposables.CompositeDisposable;

import rx.Observable;
import rx.internal.operators.OperatorDistinctUntilChanged;
import rx.internal.operators.OperatorSwitch;
import rx.subjects.BehaviorSubject;

public class FiltersSummaryView extends RelativeLayout {
    public IconButton roundTripFilter;
    public IconButton oneWayFilter;
    public View moreFiltersButton;
    public Observable<Void> moreFiltersClicked;
    /**
     * A BehaviorSubject replays the latest one-way state to each new subscriber.
     */
    public final BehaviorSubject<Boolean> isOneWay = BehaviorSubject.create();
    /**
     * Holds route streams; the switch on attach follows only the most recently supplied one.
     */
    public final BehaviorSubject<Observable<Route>> routeSubject = BehaviorSubject.create();
    public CompositeDisposable compositeDisposable;

    public FiltersSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Observable<Boolean> getIsOneWayObservable() {
        return isOneWay.lift(OperatorDistinctUntilChanged.<Boolean>instance());
    }

    public Observable<Void> getMoreFiltersClickedObservable() {
        return moreFiltersClicked;
    }

    /**
     * Emits null once per change of the one-way button's selection.
     */
    public Observable<Void> getTripTypeToggledObs() {
        return oneWayFilter.selectedSubject.lift(OperatorDistinctUntilChanged.<Boolean>instance())
                .map(aBoolean -> null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A fresh container is needed after each detach, because a disposed CompositeDisposable
        // disposes anything added to it later.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.addAll(
                RxJavaInterop.toV2Disposable(routeSubject.lift(OperatorSwitch.<Route>instance(false)).subscribe(route -> {
                    findViewById(R.id.filterIcons).setVisibility(route == null ? GONE : VISIBLE);
                })),
                RxJavaInterop.toV2Disposable(roundTripFilter.selectedSubject.lift(OperatorDistinctUntilChanged.<Boolean>instance()).subscribe(isSelected -> {
                    if (isSelected) {
                        oneWayFilter.setSelected(false);
                        oneWayFilter.selectedSubject.onNext(false);
                        isOneWay.onNext(false);
                    }
                })),
                RxJavaInterop.toV2Disposable(oneWayFilter.selectedSubject.lift(OperatorDistinctUntilChanged.<Boolean>instance()).subscribe(isSelected -> {
                    if (isSelected) {
                        roundTripFilter.setSelected(false);
                        roundTripFilter.selectedSubject.onNext(false);
                    } else {
                        roundTripFilter.setSelected(true);
                        roundTripFilter.selectedSubject.onNext(true);
                    }
                })),
                RxJavaInterop.toV2Disposable(oneWayFilter.selectedSubject.subscribe(isOneWay::onNext))
        );
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        compositeDisposable = null;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        moreFiltersButton = findViewById(R.id.moreFiltersButton);
        roundTripFilter = findViewById(R.id.roundTripFilter);
        oneWayFilter = findViewById(R.id.oneWayFilter);
        moreFiltersClicked = Behaviors.onClick(moreFiltersButton);
    }
}
