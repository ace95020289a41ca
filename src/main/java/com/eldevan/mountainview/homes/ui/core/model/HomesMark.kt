/*
 * Map marker for a home that the clustering library can group, carrying its name, price, location
 * type, selection and wishlist state.
 */
package com.eldevan.mountainview.homes.ui.core.model

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.eldevan.mountainview.homes.model.details.HomesLocationType

data class HomesMark(
    val id: String,
    val name: String,
    val price: String,
    val locationType: HomesLocationType,
    val selected: Boolean,
    private val position: LatLng,
    val wishlistState: HomesWishlistState,
) : ClusterItem {
    override fun getPosition(): LatLng = position
    override fun getTitle(): String = name
    /**
     * Null supplies no snippet or z-index for this marker.
     */
    override fun getSnippet(): String? = null
    override fun getZIndex(): Float? = null
}
