/*
 * Each call publishes a VisibleSection.Ready to the delegate's visibleSectionsObs, holding the
 * given range, the items and the travel dates of the InnerState captured at construction.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import kotlin.ranges.IntRange

class VisibleSectionsPublisher(
    private val delegate: LodgingListViewModelDelegate,
    private val innerState: LodgingListViewModelDelegate.InnerState
) : Function2<IntRange, List<VisibleItem>, Unit> {

    /**
     * Each call emits exactly once; nothing here compares it with earlier ranges.
     */
    override fun invoke(visibleSectionsRange: IntRange, content: List<VisibleItem>) {
        delegate.visibleSectionsObs.onNext(VisibleSection.Ready(visibleSectionsRange, innerState.travelDates, content))
    }
}
