/*
 * Implements RemoteUISpecializedComponent so that a JSON payload is shown as a share card. build
 * parses the payload into ShareCardData with the given Gson, keeps the result across
 * recompositions, and passes its links and tracking properties, with the install checker, to
 * ShareCard.
 */
package com.eldevan.mountainview.lodging.teambuy

import android.annotation.SuppressLint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.api.teambuy.ShareCardData
import com.eldevan.mountainview.lodging.lodging.model.ShareCardInfo
import com.eldevan.mountainview.utils.AppStateVerifier
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment

/**
 * As a data class, two instances are equal exactly when their installChecker values are equal.
 */
public data class ShareCardComponent(val installChecker: AppStateVerifier) : RemoteUISpecializedComponent {

    override val id: String = "hopper.lodging.teambuy.v1.ShareCard"
    override val isCard: Boolean = false

    @SuppressLint("ComposableNaming")
    @Composable
    override fun build(
        gson: Gson,
        data: JsonObject,
        modifier: Modifier,
        environment: RemoteUIEnvironment
    ) {
        // Keyed on gson and data, so the JSON is parsed again only when either of them changes.
        val deserializedData = remember(gson, data) {
            mutableStateOf(gson.fromJson(data, ShareCardData::class.java))
        }

        // Only links and trackingProperties from the parsed data reach ShareCard.
        ShareCard(
            data = ShareCardInfo(
                deserializedData.value.links,
                deserializedData.value.trackingProperties
            ),
            installChecker = installChecker,
        )
    }
}
