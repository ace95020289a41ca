/*
 * Holds the data for a specialized offer component: a background image, a left image, a title with
 * its color as a hex string, and the deferred actions to run on tap.
 */
package com.eldevan.air.search.search.components

import androidx.annotation.Keep
import com.eldevan.mountainview.model.image.CDNImage
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

@Keep
data class FTBOfferSpecializedComponentData(
    val backgroundImage: CDNImage,
    val leftImage: CDNImage,
    val title: String,
    val titleColorHex: String,
    val tapActions: List<Deferred<Action>>,
)
