package com.eldevan.air.search.flights.list.fragment

import io.reactivex.functions.BiFunction

class AppendOfferBiFunction(
    o: AppendOfferTriple
) : BiFunction<Any, Any, Any> {
    val f: Function2<List<Triple<*, *, *>>, Triple<*, *, *>, List<Triple<*, *, *>>> = o

    override fun apply(acc: Any, triple: Any): Any {
        @Suppress("UNCHECKED_CAST")
        val list = acc as List<Triple<*, *, *>>
        // Appends the second argument to the accumulated list; each argument must already be the
        // expected type or its cast throws.
        return f(list, triple as Triple<*, *, *>)
    }
}
