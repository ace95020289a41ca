/*
 * Receives map tap events, each as a map from string keys to values.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

interface LodgingMapTracker {
    fun trackTappedMarker(data: Map<String, Any?>)
    fun trackTappedCluster(data: Map<String, Any?>)
}
