/*
 * Cluster click handler that ignores every click and returns Unit.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

object ClusterClickListener : (ClusterBaseInfo) -> Unit {
    override fun invoke(it: ClusterBaseInfo) = Unit
}
