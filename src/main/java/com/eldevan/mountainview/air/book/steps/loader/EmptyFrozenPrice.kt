/*
 * Supplies a Maybe that emits Option.none, a present but empty value, rather than an empty Maybe.
 */
package com.eldevan.mountainview.air.book.steps.loader

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.utils.Option

import io.reactivex.Maybe

object EmptyFrozenPrice : () -> Maybe<Option<FrozenPrice>> {
    override fun invoke(): Maybe<Option<FrozenPrice>> = Maybe.just(Option.none)
}
