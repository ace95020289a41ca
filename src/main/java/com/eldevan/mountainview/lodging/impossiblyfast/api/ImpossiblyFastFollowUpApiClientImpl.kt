/*
 * Follow-up client that wraps the page token in a LodgingListFollowUpRequest and sends it to the
 * follow-up PUT endpoint. The inherited findNext maps the response.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.google.gson.Gson
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingListFollowUpRequest
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingListInitialPageResponse
import io.reactivex.Maybe
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext

internal open class ImpossiblyFastFollowUpApiClientImpl(
    private val apiService: ImpossiblyFastRetrofitService,
    gson: Gson
) : FollowUpApiClient(gson), KoinComponent {

    /**
     * Koin is resolved from the process-wide GlobalContext rather than a scoped instance.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin

    override fun queryNextPage(token: String): Maybe<LodgingListInitialPageResponse> {
        return apiService.impossiblyFastFollowUp(LodgingListFollowUpRequest(token))
    }

}
