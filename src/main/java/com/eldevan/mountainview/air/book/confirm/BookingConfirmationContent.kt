/*
 * Immutable pair of title and message strings, with value equality and copy from the data class.
 */
package com.eldevan.mountainview.air.book.confirm

data class BookingConfirmationContent(val title: String, val message: String)
