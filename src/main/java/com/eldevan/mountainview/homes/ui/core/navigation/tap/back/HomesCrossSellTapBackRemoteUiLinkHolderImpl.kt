/*
 * Keeps at most one pending JSON link in a state flow and hands it out through a consuming flow
 * that drops nulls.
 */
package com.eldevan.mountainview.homes.ui.core.navigation.tap.back

import com.google.gson.JsonObject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

class HomesCrossSellTapBackRemoteUiLinkHolderImpl : HomesCrossSellTapBackRemoteUiLinkHolder {

    private val tapBackRemoteUiLink = MutableStateFlow<JsonObject?>(null)

    // Emits each pending link once, clearing it after it is consumed.
    override fun consumeTapBackRemoteUiLink() = tapBackRemoteUiLink.filterNotNull().onEach {
        // onEach runs before the link goes downstream, so the held value is already null when the
        // collector handles the link.
        tapBackRemoteUiLink.value = null
    }
}
