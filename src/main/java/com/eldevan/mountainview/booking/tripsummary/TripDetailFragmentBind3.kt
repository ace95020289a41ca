/*
 * Pushes each State into the fragment's data binding and, if the scroll view exists, installs a
 * scroll listener built from that State.
 */
package com.eldevan.mountainview.booking.tripsummary

class TripDetailFragmentBind3(private val fragment: TripDetailFragment) : (State) -> Unit? {

    override fun invoke(state: State) {
        fragment.dataBinding.setState(state)
        with(fragment.activityScrollView){
            if (this != null){
                setOnScrollChangeListener(CarRentalDealsScrollListener(fragment,state))
            }
        }
    }
}
