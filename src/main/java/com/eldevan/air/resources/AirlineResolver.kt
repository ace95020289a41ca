/*
 * Maps a resource name to the name of a drawable resource.
 */
package com.eldevan.air.resources

interface AirlineResolver {
    fun getDrawableResourceName(resourceName: String): String
}
