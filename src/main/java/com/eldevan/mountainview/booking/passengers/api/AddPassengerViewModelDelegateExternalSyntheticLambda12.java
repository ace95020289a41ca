/*
 * A single Function1 whose body is chosen by classId. Case 0 applies a membership number edit to
 * AddPassengerViewModelDelegate state. Any other value starts a first-page lodging list load and
 * returns the matching state and effect. delegate and argument are cast to the types that the
 * chosen case expects, so they must be paired with the right classId.
 */
package com.eldevan.mountainview.booking.passengers.api;

import com.eldevan.autocomplete.IdKt;
import com.eldevan.mountainview.impossiblyfast.pagination.LoadingMode;
import com.eldevan.mountainview.impossiblyfast.pagination.PagingManager;
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount;
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria;
import com.eldevan.mountainview.lodging.calendar.model.PassengerType;
import com.eldevan.mountainview.lodging.calendar.model.TravelDates;
import com.eldevan.mountainview.lodging.impossiblyfast.list.ContentLimitReadStatus;
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView;
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate;
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegateExternalSyntheticLambda2;
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions;
import com.eldevan.mountainview.lodging.search.guest.viewmodel.SearchCriteriaSelectionContextManager;
import com.eldevan.mountainview.lodging.search.model.SearchType;
import com.eldevan.mountainview.mvi.base.BaseMviDelegate;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AddPassengerViewModelDelegateExternalSyntheticLambda12 implements Function1 {
    public final int classId;
    public final BaseMviDelegate delegate;
    public final Object argument;

    public AddPassengerViewModelDelegateExternalSyntheticLambda12(int i, BaseMviDelegate baseMviDelegate, Object obj) {
        this.classId = i;
        this.delegate = baseMviDelegate;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // Applies the captured text to the incoming state through
                // updateMembershipNumberChange and returns its Change.
                return ((AddPassengerViewModelDelegate) this.delegate).updateMembershipNumberChange((CharSequence) this.argument, (AddPassengerViewModelDelegate.InnerState) obj);
            default:
                LodgingListViewModelDelegate lodgingListViewModelDelegate = (LodgingListViewModelDelegate) this.delegate;
                LodgingListViewModelDelegate.SearchParams searchParams = (LodgingListViewModelDelegate.SearchParams) this.argument;
                LodgingListViewModelDelegate.InnerState innerState = (LodgingListViewModelDelegate.InnerState) obj;
                String trackingEntryPoint = lodgingListViewModelDelegate.trackingEntryPoint;
                PagingManager lodgingListManager = lodgingListViewModelDelegate.lodgingListManager;
                // The location option's id is converted to the string form that Conditions takes.
                String value = IdKt.toStringValue(searchParams.locationOption.id);
                TravelDates travelDates = searchParams.travelDates;
                Object companion = LodgingSearchCriteria.Companion;
                SearchCriteriaSelectionContextManager searchCriteriaSelectionContextManager = lodgingListViewModelDelegate.searchCriteriaSelectionContextManager;
                // Adult and child counts, children ages and the pet flag are each read from the
                // current search criteria. They are then rebuilt into a fresh LodgingGuestCount
                // paired with the current room criteria.
                int count = searchCriteriaSelectionContextManager.getCurrentLodgingSearchCriteria().getLodgingGuestCount().getCount(PassengerType.ADULT);
                int count2 = searchCriteriaSelectionContextManager.getCurrentLodgingSearchCriteria().getLodgingGuestCount().getCount(PassengerType.CHILD);
                List<Integer> childrenAges = searchCriteriaSelectionContextManager.getCurrentLodgingSearchCriteria().getLodgingGuestCount().getChildrenAges();
                boolean isPetFriendly = searchCriteriaSelectionContextManager.getCurrentLodgingSearchCriteria().getLodgingGuestCount().isPetFriendly();
                // The second argument is true only for a map search when a map polling interval is
                // configured. The third wraps the lodging delegate as the load callback. The load
                // starts before the state change below is returned.
                lodgingListManager.load(new Conditions(value, travelDates, new LodgingSearchCriteria(new LodgingGuestCount(count, count2, isPetFriendly, childrenAges), searchCriteriaSelectionContextManager.getCurrentLodgingSearchCriteria().getRoomCriteria()), searchParams.refinementSelections, searchParams.isLoggedIn, trackingEntryPoint), Intrinsics.areEqual(searchParams.searchType, SearchType.MapSearch.INSTANCE) && lodgingListViewModelDelegate.lodgingExperimentsManager.getMapPollingIntervalInSeconds() != null, new LodgingListViewModelDelegateExternalSyntheticLambda2(lodgingListViewModelDelegate));
                // The returned state switches to LoadingFirst with the new location, refinements
                // and travel dates, and resets the content-limit status to NotYetFetched. It emits
                // TriggeredFirstPageFetch alongside.
                return lodgingListViewModelDelegate.withEffects(LodgingListViewModelDelegate.InnerState.copy$default(innerState, null, true, searchParams.locationOption, null, null, null, null, null, null, null, searchParams.refinementSelections, LoadingMode.LoadingFirst, false, travelDates, null, false, null, null, null, null, null, null, ContentLimitReadStatus.NotYetFetched, false, false, false, 436168697), new LodgingListView.Effect[]{LodgingListView.Effect.TriggeredFirstPageFetch.INSTANCE});
        }
    }
}
