package com.eldevan.mountainview.auth

import org.junit.Assert.assertEquals
import org.junit.Test
import rx.Observable

/**
 * A request that answers once and completes counts as one success; one that completes empty counts too.
 */
class SuccessAgnosticSubscriberTest {

    private class Counting : SuccessAgnosticSubscriber<FlowFragment<*>>(null) {
        var successes = 0
        override fun doOnSuccess() { successes++ }
    }

    @Test
    fun oneAnswerThenCompletionSucceedsOnce() {
        val answered = Counting()
        Observable.just("saved").subscribe(answered)
        assertEquals(1, answered.successes)

        val empty = Counting()
        Observable.empty<Any>().subscribe(empty)
        assertEquals(1, empty.successes)
    }
}
