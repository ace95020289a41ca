/*
 * Sorts triples by fare rank: each triple's second element is a Fare, and its id is looked up in a
 * map from id to position.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.Fare
import java.util.Comparator

class FareUpgradeOrderComparator<T>(
    orderById: LinkedHashMap<Fare.Id, Int>
) : Comparator<T> {

    val orderById: Map<Fare.Id, Int>

    init {
        this.orderById = orderById
    }

    // Orders triples by the position of their fare id in orderById
    override fun compare(a: T, b: T): Int {
        // Throws ClassCastException if an element is not a Triple whose second value is a Fare.
        val id: Fare.Id = ((a as Triple<*, *, *>).second as Fare).id
        val aOrder: Int? = orderById.get(id)
        val id2: Fare.Id = ((b as Triple<*, *, *>).second as Fare).id
        val bOrder: Int? = orderById.get(id2)
        // compareValues puts null first, so a fare id missing from the map sorts before every
        // ranked one; ranks 2 and 0 give a positive result.
        return compareValues(aOrder, bOrder)
    }
}
