/*
 * Groups the text, selectable choices and learn-more content for one inline protection bundle
 * offer.
 */
package com.eldevan.mountainview.lodging.booking.quote

import com.eldevan.mountainview.lodging.booking.model.GenericLearnMore

data class LodgingProtectionBundleInlineOffer(
    val startingAtText: String,
    val title: String,
    val message: String,
    val choices: List<ProtectionBundleChoice>,
    val learnMore: GenericLearnMore,
)
