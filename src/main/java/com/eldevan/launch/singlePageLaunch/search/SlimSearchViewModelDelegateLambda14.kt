package com.eldevan.launch.singlePageLaunch.search

class SlimSearchViewModelDelegateLambda14(
    val delegate: SlimSearchViewModelDelegate,
    val isHotelMultiRoomAvailable: Boolean?
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        val innerState = input as SlimSearchViewModelDelegate.InnerState
        // The flag is nullable by type, yet a null here throws NullPointerException when this
        // update runs.
        val available = isHotelMultiRoomAvailable!!
        return delegate.asChange(innerState.copy(isHotelMultiRoomAvailable = available))
    }
}
