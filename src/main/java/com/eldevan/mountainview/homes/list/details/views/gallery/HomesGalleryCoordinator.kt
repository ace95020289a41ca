/*
 * Declares the gallery's navigation and click actions that a host implements, including opening a
 * remote UI link described by JSON.
 */
package com.eldevan.mountainview.homes.list.details.views.gallery

import com.google.gson.JsonObject
import com.eldevan.tracking.event.Trackable

interface HomesGalleryCoordinator {
    fun close()
    fun bookingClicked()
    fun priceBreakdownClicked()
    /**
     * The index is the clicked carousel position.
     */
    fun carouselClicked(index: Int)
    fun openCalendarPicker()
    fun openRemoteUiLink(linkJson: JsonObject, trackable: Trackable)
}
