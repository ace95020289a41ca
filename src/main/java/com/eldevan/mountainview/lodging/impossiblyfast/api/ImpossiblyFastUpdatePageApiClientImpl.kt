/*
 * Re-fetches a lodging list page by sending its token with optional refinement selections to the
 * update endpoint. The response is returned unmapped to UpdateListApiClient's caller.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.eldevan.api.Experimental
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingListUpdatePageRequest
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingListUpdatePageResponse
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.Refinement
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.getJson
import io.reactivex.Maybe
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

internal open class ImpossiblyFastUpdatePageApiClientImpl(
    private val apiService: ImpossiblyFastRetrofitService
) : UpdateListApiClient(), KoinComponent {

    /**
     * Koin comes from GlobalContext, matching the other clients.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin

    override fun queryUpdatePage(
        token: String,
        refinementSelections: LodgingRefinementSelections?
    ): Maybe<LodgingListUpdatePageResponse> {

        // The same wrapping as in the initial client: the selections serialized with getJson and
        // the sort token inside two Success layers. Keep the two in step so both endpoints receive
        // the same refinement shape.
        val selections = refinementSelections
            ?.let { selection ->
                Experimental.Success(
                    value = Refinement(
                        selection = Experimental.Success(selection.filterSelections.getJson()),
                        sort = selection.sortingToken
                    )
                )
            }

        // With null selections the request carries the token and a null refinement.
        return apiService.impossiblyFastUpdatePage(LodgingListUpdatePageRequest(token, selections))
    }

}
