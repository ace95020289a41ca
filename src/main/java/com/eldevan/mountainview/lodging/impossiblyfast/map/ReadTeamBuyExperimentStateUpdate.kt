package com.eldevan.mountainview.lodging.impossiblyfast.map

internal class ReadTeamBuyExperimentStateUpdate(
    private val delegate: LodgingMapViewModelDelegate,
    private val teamBuyEnabled: Boolean
) : (Any) -> Any {

    /**
     * Only teamBuyEnabled changes and the rest of the state carries over. The cast fails unless
     * prevState is InnerState.
     */
    override fun invoke(prevState: Any): Any {
        return (prevState as LodgingMapViewModelDelegate.InnerState).copy(teamBuyEnabled = teamBuyEnabled)
            .let(delegate::asChange)
    }

}
