/*
 * Copies the headline, body and watch text of an API watch copy into the domain
 * LodgingWatchDetails, in that order.
 */
package com.eldevan.mountainview.lodging.api.lodging.converter

import com.eldevan.mountainview.lodging.api.lodging.model.WatchCopyDetail
import com.eldevan.mountainview.lodging.lodging.model.LodgingWatchDetails

fun WatchCopyDetail.toLodgingWatchDetails() =
    LodgingWatchDetails(this.headline, this.body, this.watchText)
