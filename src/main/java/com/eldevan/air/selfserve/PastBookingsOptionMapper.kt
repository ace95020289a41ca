/*
 * Maps a present value through toPastBooking; a null input or result gives Option.none.
 */
package com.eldevan.air.selfserve

import com.eldevan.utils.Option

private object PastBookingsOptionMapper : (Option<*>) -> Option<*> {
    override fun invoke(option: Option<*>) = option.value?.toPastBooking()?.let(::Option) ?: Option.none
}
