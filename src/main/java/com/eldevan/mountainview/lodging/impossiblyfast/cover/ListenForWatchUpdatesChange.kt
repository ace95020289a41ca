/*
 * Runs when watch data arrives for a lodging: syncs shared request data, then recomputes whether
 * the lodging is watched. First it publishes the lodging's opaque shop request to the request
 * manager. When the state holds detailed team-buy info, that request is paired with the team-buy
 * request. Next it writes the lodging into the delegate's cover query, changing that query in
 * place. Last it returns the state with isWatched updated. Both side effects run during invoke,
 * before the change is returned.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverView.Effect
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.manager.OpaqueShopRequestInfo
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.mvi.base.Change

internal class ListenForWatchUpdatesChange(
    private val lodging: LodgingCover,
    private val opaqueShopRequestManager: SelectedLodgingOpaqueShopRequestManager,
    private val delegate: LodgingCoverViewModelDelegate,
    private val groupedWatches: LodgingWatches,
    private val travelDates: DateSelection
) : Function1<InnerState, Change<InnerState, Effect>> {

    override fun invoke(innerState: InnerState): Change<InnerState, Effect> {
        // There are three outcomes. A lodging with no request gives Empty. A request with no
        // detailed team-buy request gives the singular form. When both are present, the team-buy
        // form carries both.
        val opaqueShopRequestInfo = when (val opaqueShopRequest = lodging.opaqueShopRequest) {
            null -> OpaqueShopRequestInfo.Empty
            else -> {
                val opaqueData = (innerState.teamBuyInfo as? TeamBuyInformation.TeamBuyDetailed)?.details?.opaqueShopRequest

                when (opaqueData) {
                    null -> OpaqueShopRequestInfo.SingularOpaqueShopRequest(opaqueShopRequest)
                    else -> OpaqueShopRequestInfo.TeamBuyOpaqueShopRequest(
                        opaqueShopRequest = opaqueShopRequest,
                        teamBuyOpaqueShopRequest = opaqueData
                    )
                }
            }
        }
        opaqueShopRequestManager.setSelectedLodgingOpaqueRequest(opaqueShopRequestInfo)

        // Only the two impossiblyfast query kinds are updated; any other query is left untouched.
        when (val lodgingCoverQuery = delegate.lodgingContext.lodgingCoverQuery) {
            is LodgingCoverQuery.ImpossiblyfastQuery.LodgingAndDatesQuery -> {
                lodgingCoverQuery.lodgingCover = lodging
            }
            is LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery -> {
                lodgingCoverQuery.response = lodgingCoverQuery.response.copy(lodging)
            }
            else -> {}
        }

        return delegate.asChange(
            innerState.copy(
                isWatched = groupedWatches.watches.firstOrNull {
                    it.lodgingIds.contains(lodging.id)
                            && (it.ignoreDateRangeForFavorites || it.dateRange == travelDates.dates)
                } != null
            )
        )
    }
}
