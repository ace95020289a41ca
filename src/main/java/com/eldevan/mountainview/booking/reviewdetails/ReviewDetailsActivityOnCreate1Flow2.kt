package com.eldevan.mountainview.booking.reviewdetails

object ReviewDetailsActivityOnCreate1Flow2 : (@ParameterName(name = "it") State) -> Any? {
    /**
     * Selector that maps each State to its flow field and ignores the rest.
     */
    override fun invoke(it: State) = it.flow
}
