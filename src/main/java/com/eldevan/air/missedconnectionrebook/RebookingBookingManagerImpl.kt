package com.eldevan.air.missedconnectionrebook

/**
 * Keeps the submit client privately; the empty interface exposes nothing that uses it.
 */
internal class RebookingBookingManagerImpl(
    private val client: RebookingSubmitClient
) : RebookingBookingManager
