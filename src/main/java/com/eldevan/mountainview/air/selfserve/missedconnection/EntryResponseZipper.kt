/*
 * Serves as a zip combiner that yields a missed-connection rebooking entry once regions and
 * carriers arrive. It builds the entry from the entry-screen section of the response captured at
 * construction, mapping each item to an iconized list item.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import android.net.Uri
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import io.reactivex.functions.BiFunction

class EntryResponseZipper(private val client: MissedConnectionRebookingClient,
                          private val response: RebookingEntryResponse) : BiFunction<Regions, Carriers, MissedConnectionRebookingEntry> {
    override fun apply(regions: Regions, carriers: Carriers): MissedConnectionRebookingEntry = with(client) {
        MissedConnectionRebookingEntry(
                header = response.userDisplay.entryScreen.header,
                entryItems = response.userDisplay.entryScreen.items.map { it.toIconizedListItem() },
                footer = response.userDisplay.entryScreen.footer,
                buttonText = response.userDisplay.entryScreen.button?.text,
                deeplink = response.userDisplay.entryScreen.button?.deeplink?.let { Uri.parse(it) } ?: Uri.EMPTY
        )
    }
}
