/*
 * Streams the price freeze fine print link from the default links of each app state emission,
 * using a fixed URL when that link kind is absent.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.api.data.Link
import com.eldevan.air.pricefreeze.PriceFreezeTermsAndConditionsProvider
import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.extensions.toV2Observable
import com.eldevan.mountainview.models.v2.DefaultLinks
import io.reactivex.Observable

class PriceFreezeTermsAndConditionsProviderImpl : PriceFreezeTermsAndConditionsProvider {

    /**
     * Each read of this getter builds a new Observable chain.
     */
    override val priceFreezeLink: Observable<String> get() = AppState.instance()
        .toV2Observable()
        .flatMap {
            // flatMap keeps earlier links streams subscribed; distinctUntilChanged drops
            // back-to-back repeats of the same link.
            it.taggedSavedItems.defaultLinksObservable
        }
        .map { defaultLinks: DefaultLinks ->
            // Fall back to a fixed fine print link when none is configured
            defaultLinks[Link.Kind.PriceFreezeFinePrint]
                    ?.link
                ?: "https://company.example/legal/Air-Price-Freeze"
        }
        .distinctUntilChanged()
}
