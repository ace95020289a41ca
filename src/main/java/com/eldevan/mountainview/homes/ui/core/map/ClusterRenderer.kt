/*
 * Draws HomesMark items on a Google map through the maps-utils cluster renderer, taking each
 * marker's icon and draw order from a MapMarkerCreator. A group is drawn as a cluster only when
 * the base renderer would cluster it and none of its items is selected, so a selected item is
 * never hidden inside a cluster.
 */
package com.eldevan.mountainview.homes.ui.core.map

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.eldevan.mountainview.homes.ui.core.model.HomesMark

class ClusterRenderer(
    context: Context,
    googleMap: GoogleMap,
    clusterManager: ClusterManager<HomesMark>?,
    private val mapMarkerCreator: MapMarkerCreator
) : DefaultClusterRenderer<HomesMark>(context, googleMap, clusterManager) {

    /**
     * Selected marks get the higher z-index from the defaults (1 against 0), so they draw above
     * overlapping unselected markers.
     */
    override fun onBeforeClusterItemRendered(mark: HomesMark, markerOptions: MarkerOptions) {
        markerOptions.icon(mapMarkerCreator.generateBitmap(mark))
            .zIndex(
                if (mark.selected) mapMarkerCreator.defaults.zIndexOfSelectedMarker
                else mapMarkerCreator.defaults.zIndexOfUnselectedMarker
            )
    }

    /**
     * An empty item list passes the selection check, so then the base rule alone decides.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<HomesMark>): Boolean {
        // Render as a cluster only while none of its items is selected
        return super.shouldRenderAsCluster(cluster)
                && if (cluster.items.isNotEmpty()) cluster.items.all { !it.selected } else true
    }
}
