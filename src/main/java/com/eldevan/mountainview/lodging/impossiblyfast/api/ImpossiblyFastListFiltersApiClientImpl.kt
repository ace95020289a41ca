/*
 * Fetches search refinement options for a token by wrapping it in a SearchRefinementRequest. The
 * Retrofit Maybe is returned unchanged.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.eldevan.mountainview.lodging.api.lodging.model.ImpossiblyFastFiltersResponse
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.SearchRefinementRequest
import io.reactivex.Maybe
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

internal class ImpossiblyFastListFiltersApiClientImpl(
    private val apiService: ImpossiblyFastRetrofitService
) : ListFiltersApiClient(), KoinComponent {

    /**
     * Koin comes from GlobalContext, as in the other clients.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin

    override fun query(token: String): Maybe<ImpossiblyFastFiltersResponse> =
        apiService.getSearchRefinementOptions(SearchRefinementRequest(token))

}
