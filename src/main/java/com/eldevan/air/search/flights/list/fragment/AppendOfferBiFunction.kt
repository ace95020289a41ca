/*
 * Wraps the triple-appending function as an RxJava BiFunction, for use as a list accumulator.
 */
package com.eldevan.air.search.flights.list.fragment

import io.reactivex.functions.BiFunction

class AppendOfferBiFunction(
    appendOffer: AppendOfferTriple
) : BiFunction<Any, Any, Any> {
    val append: Function2<List<Triple<*, *, *>>, Triple<*, *, *>, List<Triple<*, *, *>>> = appendOffer

    override fun apply(acc: Any, triple: Any): Any {
        @Suppress("UNCHECKED_CAST")
        val list = acc as List<Triple<*, *, *>>
        return append(list, triple as Triple<*, *, *>)
    }
}
