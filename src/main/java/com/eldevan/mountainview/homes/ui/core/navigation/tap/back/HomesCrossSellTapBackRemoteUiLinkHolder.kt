/*
 * Declares a source that hands out a nullable JSON link as a flow.
 */
package com.eldevan.mountainview.homes.ui.core.navigation.tap.back

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow

interface HomesCrossSellTapBackRemoteUiLinkHolder {

    fun consumeTapBackRemoteUiLink(): Flow<JsonObject?>
}
