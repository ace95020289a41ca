package com.eldevan.ground.search

import org.joda.time.LocalTime

class DropOffTimeChangedUpdate(private val hour: Int, private val minute: Int, private val delegate: SearchViewModelDelegate) : (SearchViewModelDelegate.InnerState) -> Any {
    override fun invoke(innerState: SearchViewModelDelegate.InnerState): Any =
        innerState.copy(dropOffTime = LocalTime(hour, minute))
                .let(delegate::asChange)
}
