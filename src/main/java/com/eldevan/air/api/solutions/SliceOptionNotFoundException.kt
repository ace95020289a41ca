package com.eldevan.air.api.solutions

/**
 * The quotes show an empty fareId as ''.
 */
internal class SliceOptionNotFoundException(fareId: String) :
    Exception(
        "Failed to find sliceOption for fare ID '$fareId'"
    )
