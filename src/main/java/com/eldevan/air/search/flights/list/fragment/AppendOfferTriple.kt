/*
 * A singleton two-argument function that returns a list with one triple added at the end.
 */
package com.eldevan.air.search.flights.list.fragment

import kotlin.jvm.internal.Lambda

object AppendOfferTriple :
    Lambda<List<Triple<*, *, *>>>(2),
    Function2<List<Triple<*, *, *>>, Triple<*, *, *>, List<Triple<*, *, *>>> {

    /**
     * The `+` operator builds a new list, so [a] plus b gives [a, b] while acc stays [a].
     */
    override fun invoke(
        acc: List<Triple<*, *, *>>,
        triple: Triple<*, *, *>
    ): List<Triple<*, *, *>> = acc + triple
}
