/*
 * Thrown with the missing fare ID in its message, visible only inside this module.
 */
package com.eldevan.air.api.solutions

internal class FareNotFoundException(fareId: String) : Exception("Failed to fare for ID '$fareId'")
