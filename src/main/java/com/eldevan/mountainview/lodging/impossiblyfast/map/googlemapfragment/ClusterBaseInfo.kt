/*
 * Holds a cluster's coordinates, item count and zoom level for clusterClickListener.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

data class ClusterBaseInfo(
    val lat: Double,
    val lng: Double,
    val count: Int,
    val zoomLevel: Float,
)
