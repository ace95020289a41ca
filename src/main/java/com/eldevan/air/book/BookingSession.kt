package com.eldevan.air.book

/**
 * A booking session opened on the server; each client and store works with one kind of it.
 */
interface BookingSession
