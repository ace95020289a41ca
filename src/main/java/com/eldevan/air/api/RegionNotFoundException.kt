/*
 * Thrown with the unresolved region code quoted inside its message text.
 */
package com.eldevan.air.api

class RegionNotFoundException(code: String) : Exception("Failed to find region for '$code'")
