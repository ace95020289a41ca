/*
 * Holds a hotel's listing data as immutable values, with nested types grouping its media into
 * categories of assets and optional Matterport tours.
 */
package com.eldevan.mountainview.hotels.models

import com.eldevan.mountainview.models.region.RegionId

data class Hotel(
    val address: String,
    val id: String,
    val name: String,
    val description: String,
    val rating: Double,
    val region: RegionId,
    val latitude: Double,
    val longitude: Double,
    val vibe: String?,
    val category: String,
    val neighborhood: String,
    val amenities: List<AmenityStatus>,
    val content: Content,
    val trackingProperties: Map<String, Any>?
) {
    data class MatterportInfo(val name: String, val thumbnail: String, val url: String)
    /**
     * A null layoutPreviewSize counts as 0 when Content ranks categories.
     */
    data class Category(
        val name: String,
        val assets: List<Asset>,
        val layoutPreviewSize: Int?,
        val thumbnail: String?
    )
    /**
     * mostImportantCategory is computed once on construction, so it is null only when highlight is
     * null and categories is empty.
     */
    data class Content(
        val categories: List<Category>,
        val highlight: Category?,
        val matterport: List<MatterportInfo>?,
        val layoutColumnCount: Int?
    ) {
        // Without a highlight, the first category with the largest preview size is used.
        val mostImportantCategory: Category? = highlight
            ?: categories.maxByOrNull { it.layoutPreviewSize ?: 0 }
    }
}
