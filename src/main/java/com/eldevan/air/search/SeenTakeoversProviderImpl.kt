/*
 * Seen ids are kept in memory in a companion list that every instance shares.
 */
package com.eldevan.air.search

class SeenTakeoversProviderImpl : SeenTakeoversProvider {

    companion object {
        private val seenTakeovers = mutableListOf<String>()
    }

    override fun isSeen(id: String) = id in seenTakeovers

    override fun setSeen(id: String) {
        seenTakeovers.add(id)
    }
}
