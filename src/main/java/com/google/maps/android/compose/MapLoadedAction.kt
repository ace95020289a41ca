/*
 * One target serves three roles: a map-loaded callback forwarded to the node's onMapLoaded, an Rx
 * Action1 that reports edits to a scanned card's expiration date, and a toolbar menu listener that
 * delegates to a KusArticleFragment. Which role works depends on the target's runtime type,
 * because each path casts the target and throws ClassCastException on a mismatch.
 */
package com.google.maps.android.compose

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.internal.recaptcha.zztm
import com.google.android.gms.maps.GoogleMap
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodFragment
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import com.eldevan.tracking.event.ContextualEventShell
import com.dranebex.ui.ui.kb.articles.KusArticleFragment
import rx.functions.Action1

/**
 * Wrapper class for [GoogleMap.OnMapLoadedCallback] with the context included.
 */
internal class MapLoadedAction(
    private val target: Any,
) : GoogleMap.OnMapLoadedCallback, Action1<Any?>, Toolbar.OnMenuItemClickListener {
    override fun onMapLoaded() {
        (target as MapPropertiesNode).clickListeners.onMapLoaded.invoke()
    }

    override fun call(ignore: Any?) {
        target as CreatePaymentMethodFragment
        val expirationDate = ignore as String
        // The event is sent only when a card was scanned, a scanned date is present, and that date
        // does not contain the value just entered, so re-entering the scanned value itself sends
        // nothing.
        if (target.cardScanned && target.scannedCardExpirationDate.nonEmpty && !target.scannedCardExpirationDate.contains(
                expirationDate
            )
        ) {
            val shell = AirMixpanelEvent.EDITED_SCANNED_FIELD.contextualize() as ContextualEventShell
            shell.put("field", "expirationDate")
            // The fragment's activity must implement MixpanelProvider, or this cast throws.
            zztm.basicTrack(shell, target.activity as MixpanelProvider)
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The boolean result tells the toolbar whether the menu click was consumed.
        return KusArticleFragment.`$r8$lambda$4x258tSdhRtQHNgXLjTAIzVOJmM`(target as KusArticleFragment, item)
    }

}
