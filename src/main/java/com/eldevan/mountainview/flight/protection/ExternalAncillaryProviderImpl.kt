/*
 * Exposes saved home-screen data as a stream of optional external ancillary support. Each emission
 * of the saved item's latestOptional stream is mapped into an Option. That Option holds either an
 * ExternalAncillarySupport built from the stored module fields or null.
 */
package com.eldevan.mountainview.flight.protection

import com.eldevan.air.protection.offers.ExternalAncillaryProvider
import com.eldevan.air.protection.offers.models.ExternalAncillarySupport
import com.eldevan.cache.SavedItem
import com.eldevan.mountainview.utils.saveditems.HomeScreenModelsParcelable
import com.eldevan.utils.Option
import io.reactivex.Observable
import kotlin.Lazy

class ExternalAncillaryProviderImpl(val savedItem: Lazy<SavedItem<HomeScreenModelsParcelable>>) :
    ExternalAncillaryProvider {

    /**
     * savedItem.value is read when this method is called, not when the stream is subscribed to.
     */
    override fun getExternalAncillarySupport(): Observable<Option<ExternalAncillarySupport>> =
        savedItem.value.latestOptional
            .map { item ->
                Option<ExternalAncillarySupport>(
                    item.value?.models?.externalAncillarySupport?.run {
                        ExternalAncillarySupport(
                            resultsList.map {
                                // Fields are passed by position in the order icon, remoteUiLink,
                                // cardSubtitle, cardTitle, so this order must match the
                                // constructor's.
                                ExternalAncillarySupport.ExternalAncillarySupportItem(
                                    it.icon,
                                    it.remoteUiLink,
                                    it.cardSubtitle,
                                    it.cardTitle
                                )
                            },
                            moduleHeader,
                            moduleSubtitle
                        )
                    }
                )
            }
}
