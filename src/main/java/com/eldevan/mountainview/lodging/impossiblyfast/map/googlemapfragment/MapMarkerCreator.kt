/*
 * Renders map pins and cluster badges to BitmapDescriptor images: a layout is inflated, its
 * R.id.text TextView gets the label, and one IconGenerator draws the view into a bitmap. That
 * generator is created lazily and shared, and getMarkerGenerator swaps its content view on every
 * call, so each icon must be fully made before the next one starts. Z-index values come lazily
 * from dimension resources, and a companion function turns a cluster size into a short count
 * label.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.ui.IconGenerator
import com.eldevan.mountainview.lodging.R

class MapMarkerCreator(private val context: Context) {

    companion object {
        /**
         * Buckets the size: 7 gives "7", 15 gives "10+", 42 gives "20+" and 75 gives "50+". A size
         * of 100 or more, or any size outside the listed ranges, gives "100+".
         */
        fun getTotalClusters(cluster: Cluster<*>): String {
            return when {
                (cluster.size in (0..9)) -> "${cluster.size}"
                (cluster.size in (10..19)) -> "10+"
                (cluster.size in (20..49)) -> "20+"
                (cluster.size in (50..99)) -> "50+"
                else -> "100+"
            }
        }
    }

    data class Defaults(
        val zIndexOfSelectedMarker: Float,
        val zIndexOfPriorityMarker: Float,
        val zIndexOfUnselectedMarker: Float,
        val zIndexOfCurrentSearchedLocationMarker: Float
    )

    /**
     * The values are read once, on first access, so the context resources must be available then;
     * they are only held here and not applied to any marker.
     */
    val defaults: Defaults by lazy {
        Defaults(
            zIndexOfSelectedMarker = ResourcesCompat.getFloat(context.resources, R.dimen.map_marker_z_index_selected),
            zIndexOfPriorityMarker = ResourcesCompat.getFloat(context.resources, R.dimen.map_marker_z_index_priority),
            zIndexOfUnselectedMarker = ResourcesCompat.getFloat(context.resources, R.dimen.map_marker_z_index),
            zIndexOfCurrentSearchedLocationMarker = ResourcesCompat.getFloat(context.resources, R.dimen.map_marker_z_index_searched_location)
        )
    }

    private val iconGenerator: IconGenerator by lazy {
        IconGenerator(context)
    }

    fun generateBitmap(isSelected: Boolean, item: LodgingMark, text: CharSequence): BitmapDescriptor {
        // LodgingMark is sealed, so this when needs no else branch; a new subtype must add its own
        // selected and unselected layout pair here.
        val layoutId = when (item) {
            is LodgingMark.GeneralMark -> {
                if (isSelected) {
                    R.layout.tag_marker_standard_selected
                } else {
                    R.layout.tag_marker_standard_unselected
                }
            }

            is LodgingMark.HopperPickMark -> {
                if (isSelected) {
                    R.layout.tag_marker_hopper_pick_selected
                } else {
                    R.layout.tag_marker_hopper_pick_unselected
                }
            }
        }

        // Every layout used here must hold a TextView with id text, or the cast fails before any
        // bitmap is made.
        val view = View.inflate(context, layoutId, null)
            .apply {
                (findViewById<TextView>(R.id.text) as TextView).text = text
            }

        return BitmapDescriptorFactory.fromBitmap(getMarkerGenerator(view).makeIcon())
    }

    fun generateClusterBitmap(text: String): BitmapDescriptor {
        val layoutId = R.layout.tag_marker_standard_cluster
        val view = View.inflate(context, layoutId, null)
            .apply {
                (findViewById<TextView>(R.id.text) as TextView).text = text
            }

        return BitmapDescriptorFactory.fromBitmap(getMarkerGenerator(view).makeIcon())
    }

    /**
     * The transparent color and null background remove IconGenerator's own backdrop, so only the
     * inflated layout shows in the icon.
     */
    fun getMarkerGenerator(view: View): IconGenerator {
        return iconGenerator
            .apply {
                setContentView(view)
                setColor(Color.TRANSPARENT)
                setBackground(null)
            }
    }
}
