/*
 * A single Function1 that picks one of three bodies by classId and reads first and second with
 * casts matching that case. Case 0 runs the passenger program search filter. Case 1 tracks a
 * tapped property policy and asks a homes trip summary to show a bottom sheet. Any other value
 * records lodging list load timing and stores the new loading mode.
 */
package com.eldevan.mountainview.booking.passengers.api;

import com.eldevan.mountainview.homes.trip.summary.model.TripReservation;
import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryView;
import com.eldevan.mountainview.homes.trip.summary.views.viewmodel.HomesTripSummaryViewModelDelegate;
import com.eldevan.mountainview.impossiblyfast.pagination.LoadingMode;
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class AddPassengerViewModelDelegateExternalSyntheticLambda9 implements Function1 {
    public final int classId;
    public final Object first;
    public final Object second;

    public AddPassengerViewModelDelegateExternalSyntheticLambda9(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // Filters programs with the debounced text held in second against the incoming
                // state.
                return ((AddPassengerViewModelDelegate) this.first).searchTextChange((String) this.second, (AddPassengerViewModelDelegate.InnerState) obj);
            case 1:
                HomesTripSummaryViewModelDelegate homesTripSummaryViewModelDelegate = (HomesTripSummaryViewModelDelegate) this.first;
                TripReservation reservation = (TripReservation) this.second;
                HomesTripSummaryViewModelDelegate.InnerState state = (HomesTripSummaryViewModelDelegate.InnerState) obj;
                // Tracking happens before the state and bottom-sheet effect are returned, whether
                // or not the effect is ever shown.
                homesTripSummaryViewModelDelegate.tracker.trackTappedViewPropertyPolicy(reservation.getBookingTrackable());
                return homesTripSummaryViewModelDelegate.withEffects(state, HomesTripSummaryView.Effect.ShowBottomSheet.INSTANCE);
            default:
                LoadingMode loadingMode = (LoadingMode) this.first;
                LodgingListViewModelDelegate lodgingListViewModelDelegate = (LodgingListViewModelDelegate) this.second;
                AtomicLong atomicLong = lodgingListViewModelDelegate.loadingStartTime;
                LodgingListViewModelDelegate.InnerState innerState = (LodgingListViewModelDelegate.InnerState) obj;
                // A NotLoading mode ends a load. Elapsed time, for example 1450 minus a start of
                // 1000 giving 450 ms, goes to loadTimeCount only when the previous mode's ordinal
                // is 0 or 1. Ordinal 2 leaves it unchanged, and any other ordinal throws.
                if (loadingMode == LoadingMode.NotLoading) {
                    long currentTimeMillis = System.currentTimeMillis() - atomicLong.get();
                    switch (innerState.loadingMode.ordinal()) {
                        case 0:
                        case 1:
                            lodgingListViewModelDelegate.loadTimeCount = currentTimeMillis;
                            break;
                        case 2:
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    // Any other mode marks a load start, and the next NotLoading measures from
                    // this time.
                    atomicLong.set(System.currentTimeMillis());
                }
                // The returned state carries the new loading mode, whichever branch ran above.
                return lodgingListViewModelDelegate.asChange(LodgingListViewModelDelegate.InnerState.copy$default(innerState, null, false, null, null, null, null, null, null, null, null, null, loadingMode, false, null, null, false, null, null, null, null, null, null, null, false, false, false, 536866815));
        }
    }
}
