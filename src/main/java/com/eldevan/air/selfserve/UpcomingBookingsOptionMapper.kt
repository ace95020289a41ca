/*
 * Maps a present value through toUpcomingBooking; a null input or result gives Option.none.
 */
package com.eldevan.air.selfserve

import com.eldevan.utils.Option

private object UpcomingBookingsOptionMapper : (Option<*>) -> Option<*> {
    override fun invoke(option: Option<*>) = option.value?.toUpcomingBooking()?.let(::Option) ?: Option.none
}
