/*
 * Exposes two streams for lodging price drops, each emitting an optional UI component: a small
 * takeover and a flat announcement banner.
 */
package com.eldevan.priceintel.model.pricedrop

import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.utils.Option
import io.reactivex.Observable

interface LodgingPriceDropManager {

    val priceDropTakeover: Observable<Option<ContentModelData.Component.SmallTakeover>>
    val priceDropCoverBanner: Observable<Option<ContentModelData.Component.FlatAnnouncementBanner>>
}
