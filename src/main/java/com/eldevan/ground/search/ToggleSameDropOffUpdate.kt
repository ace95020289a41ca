package com.eldevan.ground.search

import com.eldevan.ground.search.SearchViewModelDelegate.InnerState

class ToggleSameDropOffUpdate(
        private val delegate: SearchViewModelDelegate
) : (InnerState) -> Any {
    override fun invoke(innerState: InnerState): Any =
            innerState.copy(isSameDropOff = !innerState.isSameDropOff)
                    .let { delegate.getWithUpdatedSelectedInput(it) }
                    .let(delegate::asChange)
}
