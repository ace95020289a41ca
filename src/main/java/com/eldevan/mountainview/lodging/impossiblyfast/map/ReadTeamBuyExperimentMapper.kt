package com.eldevan.mountainview.lodging.impossiblyfast.map

internal class ReadTeamBuyExperimentMapper(
    private val delegate: LodgingMapViewModelDelegate
) : (Any) -> (Any) -> Any {
    /**
     * The flag arrives untyped, and anything but a Boolean throws ClassCastException here.
     */
    override fun invoke(teamBuyEnabled: Any): (Any) -> Any {
        return ReadTeamBuyExperimentStateUpdate(delegate, teamBuyEnabled as Boolean)
    }
}
