/*
 * Models a time as either the Today singleton or a Past value carried as a string.
 */
package com.eldevan.mountainview.homes.model.details

sealed class RelativeTime {
    data class Past(val time: String) : RelativeTime()
    object Today : RelativeTime()
}
