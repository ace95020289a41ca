/*
 * Tab-select callback that logs the tab index, moves the fare detail pager to that tab, then tells
 * the fare it was selected.
 */
package com.eldevan.air.search.farecarousel

class FareTabSelectHandler(
    private val activity: FareCarouselActivity,
    private val tabNumber: Int,
    private val fare: State.Fare
) : Function0<Unit> {
    override fun invoke() {
        activity.logger.d("FareDetailHeader#onSelect was invoked, i=$tabNumber")
        activity.bindings.fareDetailViewPager.setCurrentItem(tabNumber)
        fare.onFareSelected()
    }
}
