package com.eldevan.air.missedconnectionrebook.book.review.details

class State {
    override fun equals(other: Any?): Boolean {
        // The same instance is equal before any other check.
        if (this === other) return true
        if (other is State) throw NullPointerException()
        return false
    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String = "State(header=null, slice=null, travelDate=null)"
}
