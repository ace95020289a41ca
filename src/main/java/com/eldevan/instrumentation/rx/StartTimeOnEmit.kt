package com.eldevan.instrumentation.rx

import io.reactivex.Maybe

import org.joda.time.LocalDateTime

// Records the start time of the API call, then continues with the upstream
internal class StartTimeOnEmit(
    private val apiTime: ComposableTrackApiTime<Any>,
    private val upstream: Maybe<Any>,
) :
    (Boolean) -> Maybe<Any> {
    /**
     * The Boolean is ignored; each emission overwrites startTime, so the latest one wins.
     */
    override fun invoke(it: Boolean): Maybe<Any> {
        apiTime.startTime = LocalDateTime()
        return upstream
    }
}
