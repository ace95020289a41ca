/*
 * Drives the toMaybe polling extension with scripted sources and checks its results, errors and
 * retries. Each poll takes the next scripted answer by an AtomicInteger counter, so the counter
 * shows how many polls ran. A delay of 0 makes repeats immediate.
 */
package com.eldevan.api

import io.reactivex.Maybe
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The polling rule that shop results, price quotes and purchases rest on: the server answers
 * Pending until the result is ready, and the request is sent again until it is.
 */
class PollerTest {

    @Suppress("UNCHECKED_CAST")
    private val pending = Polling.Pending as Polling<String>

    /**
     * Each subscription runs the next lambda; a poll beyond the script throws an index error, so
     * each script also caps how often toMaybe may call.
     */
    private fun answers(calls: AtomicInteger, vararg answer: () -> Polling<String>): Maybe<Polling<String>> =
        Maybe.fromCallable { answer[calls.getAndIncrement()]() }

    private fun httpError(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody(null)))

    /**
     * Waits at most five seconds for success or error before the assertions run.
     */
    private fun Maybe<String>.outcome() = test().apply { awaitTerminalEvent(5, TimeUnit.SECONDS) }

    @Test
    fun `pending answers are polled again until the result comes`() {
        val calls = AtomicInteger()
        answers(calls, { pending }, { pending }, { Polling.Success("quote") })
            .toMaybe(delay = 0, unit = TimeUnit.MILLISECONDS)
            .outcome()
            .assertResult("quote")

        // Pending, Pending, Success gives 3 calls: each Pending led to exactly one more poll.
        assertEquals(3, calls.get())
    }

    @Test
    fun `a failed poll ends with the server's error code`() {
        @Suppress("UNCHECKED_CAST")
        val failed = Polling.Failed(PollingError("SoldOut", null)) as Polling<String>
        answers(AtomicInteger(), { pending }, { failed })
            .toMaybe(delay = 0, unit = TimeUnit.MILLISECONDS)
            .outcome()
            .assertError { it is PollingErrorException && it.code == "SoldOut" }
    }

    @Test
    fun `only gateway errors are retried, and only as many times as asked`() {
        // With a 503 and one retry allowed, the second answer succeeds. A 404 with one retry still
        // passes through as an error. A 503 with no retry count also ends in its error.
        answers(AtomicInteger(), { throw httpError(503) }, { Polling.Success("shop") })
            .toMaybe(delay = 0, unit = TimeUnit.MILLISECONDS, retriesOnRecoverableErrors = 1)
            .outcome()
            .assertResult("shop")

        answers(AtomicInteger(), { throw httpError(404) }, { Polling.Success("shop") })
            .toMaybe(delay = 0, unit = TimeUnit.MILLISECONDS, retriesOnRecoverableErrors = 1)
            .outcome()
            .assertError { it is HttpException && it.code() == 404 }

        answers(AtomicInteger(), { throw httpError(503) }, { Polling.Success("shop") })
            .toMaybe(delay = 0, unit = TimeUnit.MILLISECONDS)
            .outcome()
            .assertError { it is HttpException && it.code() == 503 }
    }
}
