/*
 * Holds external ancillary support content: a required list of cards plus an optional module
 * header and subtitle, with every card field nullable.
 */
package com.eldevan.air.protection.offers.models

import com.google.gson.JsonObject
import com.eldevan.hopper_ui.api.level1.Illustration

data class ExternalAncillarySupport(
    val resultsList: List<ExternalAncillarySupportItem>,
    val moduleHeader: String? = null,
    val moduleSubtitle: String? = null
) {

    data class ExternalAncillarySupportItem(
        val icon: Illustration? = null,
        val remoteUiLink: JsonObject? = null,
        val cardSubtitle: String? = null,
        val cardTitle: String? = null
    )
}
