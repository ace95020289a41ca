/*
 * Records takeover ids as seen and answers whether an id was seen.
 */
package com.eldevan.air.search

interface SeenTakeoversProvider {
    fun isSeen(id: String): Boolean
    fun setSeen(id: String): Unit
}
