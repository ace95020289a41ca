package com.eldevan.ground.search

class AgeChangedUpdate(private val delegate: SearchViewModelDelegate, private val input: String) : (SearchViewModelDelegate.InnerState) -> Any {
    override fun invoke(innerState: SearchViewModelDelegate.InnerState): Any =
        innerState
            .copy(driverAge = input.toIntOrNull())
            .let(delegate::asChange)

}
