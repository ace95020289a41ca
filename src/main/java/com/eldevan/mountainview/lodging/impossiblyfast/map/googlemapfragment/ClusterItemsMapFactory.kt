/*
 * Supplies a new, empty mutable hash map on each call.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

object ClusterItemsMapFactory : () -> MutableMap<String, ClusterBaseInfo> {
    override fun invoke() = hashMapOf<String, ClusterBaseInfo>()
}
