/*
 * Pairs a lodging id with the addToFavorite flag in a data-class Buffer subclass.
 */
package com.eldevan.mountainview.lodging.ui.interactions

import androidx.media3.decoder.Buffer

data class AddRemoveFavorite(val lodgingId: String, val addToFavorite: Boolean) : Buffer()
