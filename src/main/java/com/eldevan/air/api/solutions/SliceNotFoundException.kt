package com.eldevan.air.api.solutions

/**
 * Private to this file, so code elsewhere can only catch it as Exception. The quotes show an empty
 * fareId as ''.
 */
private class SliceNotFoundException(fareId: String) :
    Exception(
        "Failed to find slice for fare ID '$fareId'"
    )
