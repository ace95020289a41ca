/*
 * Nests the string-backed Id type under the Payment object.
 */
package com.eldevan.api

object Payment {
    /**
     * As a data class, two Ids holding equal strings are equal and hash alike.
     */
    data class Id(val value: String)
}
