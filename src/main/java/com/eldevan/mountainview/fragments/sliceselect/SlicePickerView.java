/*
 * Wires a slice list: each init method finds the RecyclerView in the inflated layout, builds a
 * SliceListViewModel from a return or outbound configuration, and attaches a SliceListAdapter
 * backed by that same view model. The view model's RxJava 2 event streams are observed on the
 * Android main thread and pushed into RxJava 1 subjects, which callers read through the public
 * observables. Every subscription goes into the caller's CompositeDisposable, so the caller
 * decides when relaying stops. The return setup feeds only the slice-picked and details-navigation
 * streams, while the outbound setup feeds slice-picked plus all carousel, filter and
 * carousel-visibility streams.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.adapters.sliceselect.PickableSlice;
import com.eldevan.mountainview.adapters.sliceselect.SliceListAdapter;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.mountainview.mixpanel.CarouselSwipedTrackingData;
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse;
import com.eldevan.mountainview.sliceselect.SlicePickedData;
import com.eldevan.mountainview.viewmodels.SliceListViewModel;
import com.eldevan.mountainview.viewmodels.SliceListViewModelConfiguration;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Comparator;

import kotlin.Unit;

import rx.Observable;
import rx.subjects.PublishSubject;

public class SlicePickerView extends FrameLayout {

    // Things the viewmodels expose
    private PublishSubject<SlicePickedData> slicePublishSubject = PublishSubject.create();
    /**
     * asObservable hides the subject, so subscribers can read events but cannot push their own; as
     * a PublishSubject, a subscriber only sees picks made after it subscribed.
     */
    public final Observable<SlicePickedData> slicePickedObservable = slicePublishSubject.asObservable();

    private PublishSubject<PickableSlice> navigateToSliceDetailsPublishSubject = PublishSubject.create();
    /**
     * Receives values only after initForReturnFlights, which is the one place this subject is fed.
     */
    public final Observable<PickableSlice> navigateToSliceDetailsObservable = navigateToSliceDetailsPublishSubject.asObservable();

    private PublishSubject<CarouselSwipedTrackingData> carouselSwipedPublishSubject = PublishSubject.create();
    /**
     * Receives values only after initForOutboundFlights; the same holds for the CTA, carousel-pick
     * and filter streams below.
     */
    public final Observable<CarouselSwipedTrackingData> carouselSwipedObservable = carouselSwipedPublishSubject.asObservable();

    private PublishSubject<Unit> carouselCtaPickedPublishSubject = PublishSubject.create();
    public final Observable<Unit> carouselCtaPickedObservable = carouselCtaPickedPublishSubject.asObservable();

    private PublishSubject<SlicePickedData> carouselSlicePickedDataSubject = PublishSubject.create();
    public final Observable<SlicePickedData> carouselSlicePickedDataObservable = carouselSlicePickedDataSubject.asObservable();

    /**
     * A BehaviorSubject keeps the latest visibility value, so a reader that subscribes after the
     * view model has emitted still gets the current state.
     */
    private BehaviorSubject<Boolean> isShowingCarouselBehaviorSubject = BehaviorSubject.create();

    private PublishSubject<Boolean> toggledBEFilterSubject = PublishSubject.create();
    public final Observable<Boolean> toggledBEFilterObservable = toggledBEFilterSubject.asObservable();

    public final Observable<Boolean> getIsShowingCarouselObservable() {
        // take(1) yields the stored value, or waits for the first one, and then completes; the
        // chain is converted to a Flowable with DROP and then to RxJava 1, and each call builds a
        // new one-shot observable.
        return RxJavaInterop.toV1Observable(isShowingCarouselBehaviorSubject.hide().take(1).toFlowable(BackpressureStrategy.DROP));
    }

    /**
     * Does nothing beyond super, so the list is empty until one of the init methods runs on the
     * inflated view.
     */
    public SlicePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initForReturnFlights(HopperAppCompatActivity activity,
                                     Observable<TripController> tripControllerObservable,
                                     Observable<Comparator<PickableSlice>> sortComparisonSubject,
                                     boolean isAccessibilityEnabled,
                                     CompositeDisposable disposables) {
        // findViewById needs the layout to contain sliceListRecyclerView; if it is absent, the
        // result is null and the next line throws.
        RecyclerView sliceListRecyclerView = (RecyclerView) findViewById(R.id.sliceListRecyclerView);
        sliceListRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // The configuration takes RxJava 2 streams, so the caller's RxJava 1 inputs are converted
        // here; the disposables are passed on so the view model can register its own subscriptions
        // alongside the ones added below.
        SliceListViewModelConfiguration.ReturnConfiguration config =
                new SliceListViewModelConfiguration.ReturnConfiguration(
                        RxJavaInterop.toV2Observable(tripControllerObservable),
                        RxJavaInterop.toV2Observable(sortComparisonSubject),
                        isAccessibilityEnabled,
                        activity,
                        disposables
                );
        SliceListViewModel viewModel = new SliceListViewModel(config);

        // observeOn moves delivery to the main thread, so code that subscribes to
        // slicePickedObservable runs there regardless of where the view model emits.
        disposables.add(viewModel.getSlicePickedDataObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sliceData -> {
                            slicePublishSubject.onNext(sliceData);
                        }
                ));

        // Despite the outbound-sounding getter, this relay is set up only in the return-flight
        // path.
        disposables.add(viewModel.getNavigateToOutboundDetailsObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sliceData -> {
                    navigateToSliceDetailsPublishSubject.onNext(sliceData);
                }));

        // The adapter draws from the same view model instance whose streams were just subscribed,
        // tying list interaction to these relays.
        SliceListAdapter adapter = new SliceListAdapter(viewModel);
        sliceListRecyclerView.setAdapter(adapter);
    }

    /**
     * Like the return setup but also takes the forecast stream; note that the configuration
     * receives it before the sort comparator, an order that differs from these parameters.
     */
    public void initForOutboundFlights(HopperAppCompatActivity activity,
                                       Observable<TripController> tripControllerObservable,
                                       Observable<Comparator<PickableSlice>> sortComparisonSubject,
                                       Observable<TripsAndForecastResponse> tripsAndForecastResponseObservable,
                                       boolean isAccessibilityEnabled,
                                       CompositeDisposable disposables) {
        RecyclerView sliceListRecyclerView = (RecyclerView) findViewById(R.id.sliceListRecyclerView);
        sliceListRecyclerView.setLayoutManager(new LinearLayoutManager(activity));

        SliceListViewModelConfiguration.OutboundConfiguration config =
                new SliceListViewModelConfiguration.OutboundConfiguration(
                        RxJavaInterop.toV2Observable(tripControllerObservable),
                        RxJavaInterop.toV2Observable(tripsAndForecastResponseObservable),
                        RxJavaInterop.toV2Observable(sortComparisonSubject),
                        isAccessibilityEnabled,
                        activity,
                        disposables
                );
        SliceListViewModel viewModel = new SliceListViewModel(config);

        disposables.add(viewModel.getSlicePickedDataObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sliceData -> {
                            slicePublishSubject.onNext(sliceData);
                        }
                ));

        disposables.add(viewModel.getCarouselSwipedObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trackingData -> {
                            carouselSwipedPublishSubject.onNext(trackingData);
                        }
                ));

        // The view model emits Unit here, a bare signal with no payload, and it is forwarded
        // unchanged.
        disposables.add(viewModel.getCarouselCtaPickedObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disable -> {
                            carouselCtaPickedPublishSubject.onNext(disable);
                        }
                ));

        // Feeding the BehaviorSubject instead of a PublishSubject is what lets
        // getIsShowingCarouselObservable report the latest state to late callers.
        disposables.add(viewModel.isShowingCarouselObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isShowingCarousel -> {
                            isShowingCarouselBehaviorSubject.onNext(isShowingCarousel);
                        }
                ));

        disposables.add(viewModel.getCarouselSlicePickedObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sliceData -> {
                            carouselSlicePickedDataSubject.onNext(sliceData);
                        }
                ));

        // The boolean is forwarded as is; this path is its only source.
        disposables.add(viewModel.getToggledBEFilterObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callWithPriceDrops -> {
                            toggledBEFilterSubject.onNext(callWithPriceDrops);
                        }
                ));

        SliceListAdapter adapter = new SliceListAdapter(viewModel);
        sliceListRecyclerView.setAdapter(adapter);
    }

}
