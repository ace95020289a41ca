package com.eldevan.air.missedconnectionrebook.book.review.details

import com.eldevan.air.missedconnectionrebook.RebookingBookingContextManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

/**
 * Its State type parameter is the details State; InnerState is converted to it by mapState.
 */
class RebookingFlightDetailsViewModelDelegate(
    val contextManager: RebookingBookingContextManager,
) : BaseMviDelegate<RebookingFlightDetailsViewModelDelegate.InnerState, State, Any>() {

    init {
        throw NullPointerException()
    }

    override val initialChange: Change<InnerState, Any> get() {
        throw NullPointerException()
    }

    override fun mapState(innerState: InnerState): State {
        throw NullPointerException()
    }

    class InnerState {
        override fun equals(other: Any?): Boolean {
            // The same instance is equal before any other check.
            if (this === other) return true
            if (other is InnerState) throw NullPointerException()
            return false
        }

        override fun hashCode(): Int {
            throw NullPointerException()
        }

        override fun toString(): String {
            throw NullPointerException()
        }
    }
}
