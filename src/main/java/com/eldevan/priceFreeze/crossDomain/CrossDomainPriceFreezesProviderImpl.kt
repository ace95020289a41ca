/*
 * Builds the air and lodging price freezes for the signed-in user, choosing one of three sources
 * in order: an empty response when no access token is stored, the cached response when one exists,
 * otherwise a fresh API call combined with the carrier and region lookups. A successful fresh
 * result is written to the cache, and clearCache empties it so the next call fetches again.
 */
package com.eldevan.priceFreeze.crossDomain

import com.eldevan.air.api.data.Carrier
import com.eldevan.air.pricefreeze.getFrozenPrice
import com.eldevan.api.ScreenDensity
import com.eldevan.api.data.Region
import com.eldevan.crossDomain.api.PriceFreezeCrossDomainApi
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.api.pricefreeze.toPriceFreeze
import com.tordalia.authentication.CredentialStoreV2Provider
import io.reactivex.Observable

class CrossDomainPriceFreezesProviderImpl(
    private val api: PriceFreezeCrossDomainApi,
    private val regionsObservable: Observable<Map<Region.Id, Region>>,
    private val carriersObservable: Observable<Map<String, Carrier>>,
    private val screenDensity: ScreenDensity,
    private val cache: CrossDomainPriceFreezeCache,
    private val credentialStoreV2Provider: CredentialStoreV2Provider,
    private val logger: Logger
) : CrossDomainPriceFreezesProvider {
    override fun getAllPriceFreezes(): Observable<GetAllPriceFreezesDomainResponse> {
        return when {
            // Signed-out users get empty lists without touching the cache or the API.
            credentialStoreV2Provider.getAccessToken() == null -> Observable.just(
                GetAllPriceFreezesDomainResponse(
                    emptyList(),
                    emptyList(),
                    PriceFreezeSupportData("", "")
                )
            )
            cache.priceFreezeList != null -> Observable.just(
                cache.priceFreezeList!!
            )
          else -> Observable.combineLatest(
              carriersObservable,
              regionsObservable,
              api.getAllPriceFreezes().toObservable()
          ) { carriers, regions, response ->
            GetAllPriceFreezesDomainResponse(
                response.airPriceFreezes.items.map { curr -> curr.getFrozenPrice(carriers, regions, screenDensity) },
                response.lodgingPriceFreezes.mapNotNull { curr -> curr.toPriceFreeze() },
                response.supportData?.let { PriceFreezeSupportData(it.faqLink, it.phoneNumber) }
            )
          }.map {
              // The cache is updated on every combined emission, so a later carrier or region
              // emission maps and caches the response again.
              cache.updatePriceFreezeList(it)
              it
          }
            .onErrorReturn {
                // Errors are logged and turned into an empty response that bypasses the map above
                // and is not cached, so a later call tries the API again.
                logger.e(it.message ?: "")
                GetAllPriceFreezesDomainResponse(emptyList(), emptyList(), PriceFreezeSupportData("", ""))
            }
        }
    }

    override fun clearCache() {
        cache.clear()
    }
}
