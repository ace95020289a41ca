package com.eldevan.air.api.solutions

/**
 * The quotes show an empty fareId as ''.
 */
internal class SliceNotFoundException(fareId: String) :
    Exception(
        "Failed to find slice for fare ID '$fareId'"
    )
