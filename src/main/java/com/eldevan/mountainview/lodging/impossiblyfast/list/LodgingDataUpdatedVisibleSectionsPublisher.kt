/*
 * Each call publishes a VisibleSection.Ready to the delegate's visibleSectionsObs, holding the
 * given range, the item list and the travel dates of the InnerState captured at construction.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import kotlin.ranges.IntRange

class LodgingDataUpdatedVisibleSectionsPublisher(
    private val delegate: LodgingListViewModelDelegate,
    private val innerState: LodgingListViewModelDelegate.InnerState
) : Function2<IntRange, List<VisibleItem>, Unit> {

    /**
     * Travel dates are read from the captured innerState, not from any newer state.
     */
    override fun invoke(visibleSectionsRange: IntRange, content: List<VisibleItem>) {
        delegate.visibleSectionsObs.onNext(VisibleSection.Ready(visibleSectionsRange, innerState.travelDates, content))
    }
}
