/*
 * Builds Google Maps marker icons from a marker style and a selected flag. Badge styles render the
 * style's text as a bubble icon through an IconGenerator coloured and styled for the selection
 * state. Selected badges are raised above others through z-index. Dot styles use a scaled location
 * drawable. createNewMarker applies this choice to MarkerOptions before a marker exists, and
 * setIconToMarker applies the same choice to an existing Marker. A new IconGenerator is created on
 * each call, so no state is kept between calls.
 */
package com.eldevan.remote_ui.android.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.content.res.ResourcesCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.IconGenerator
import com.eldevan.remote_ui.R

class MapMarkerCreator {

    /**
     * The selected and unselected generators differ only in their background colour and text style
     * resources.
     */
    private fun getIconGeneratorSelected(context: Context): IconGenerator =
        IconGenerator(context).apply {
            val color = ResourcesCompat.getColor(context.resources, R.color.map_marker_selected_bg_color, null)
            setColor(color)
            val style = R.style.MapMarkerText_Selected
            setTextAppearance(style)
        }

    private fun getIconGeneratorUnselected(context: Context): IconGenerator =
        IconGenerator(context).apply {
            val color = ResourcesCompat.getColor(context.resources, R.color.map_marker_unselected_bg_color, null)
            setColor(color)
            val style = R.style.MapMarkerText_Unselected
            setTextAppearance(style)
        }

    fun createNewMarker(
        context: Context,
        markerOptions: MarkerOptions,
        style: RemoteUIGoogleMapManager.Marker.Style,
        isSelected: Boolean
    ): MarkerOptions =
        when (style) {
            is RemoteUIGoogleMapManager.Marker.Style.Badge -> {
                // Selected badges get z-index 1 and unselected ones 0, so a selected badge draws
                // above overlapping badges.
                markerOptions
                    .icon(generateBitmap(context, isSelected, style.text))
                    .zIndex(if (isSelected) 1f else 0f)
            }
            // If the drawable cannot be decoded, the options are returned with no icon set, so the
            // map's default marker icon is used.
            RemoteUIGoogleMapManager.Marker.Style.Dot -> getDetailMarkerBitmap(context)?.let { markerOptions.icon(it) } ?: markerOptions
        }


    fun generateBitmap(context: Context, isSelected: Boolean, text: String?): BitmapDescriptor {
        val bitmapGenerator = if (isSelected) getIconGeneratorSelected(context) else getIconGeneratorUnselected(context)
        return BitmapDescriptorFactory.fromBitmap(bitmapGenerator.makeIcon(text))
    }

    fun getDetailMarkerBitmap(context: Context): BitmapDescriptor? {
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_map_location)
        return if (bitmap != null) {
            val width: Int = context.resources.getDimension(R.dimen.location_marker_width).toInt()
            val height: Int = context.resources.getDimension(R.dimen.location_marker_height).toInt()
            // Scaling uses filter=false, and the dimension values are truncated to whole pixels.
            BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(bitmap, width, height, false))
        } else {
            null
        }
    }

    fun setIconToMarker(
        context: Context,
        marker: com.google.android.gms.maps.model.Marker,
        isSelected: Boolean,
        style: RemoteUIGoogleMapManager.Marker.Style
    ) {
        when (style) {
            is RemoteUIGoogleMapManager.Marker.Style.Badge ->  {
                marker.setIcon(generateBitmap(context, isSelected, style.text))
                marker.zIndex = (if (isSelected) 1f else 0f)
            }
            RemoteUIGoogleMapManager.Marker.Style.Dot -> {
                // A failed decode leaves the marker's current icon unchanged.
                getDetailMarkerBitmap(context)?.let { marker.setIcon(it) }
            }
        }
    }
}
