/*
 * Maps autocomplete, region and navigation models onto remote UI action and presentation types,
 * with one extension function per source type. The Region.Id mapping passes its region type
 * through the Region.Type mapping, and the when expressions without an else branch must stay
 * exhaustive, so adding a new source case stops compilation until it is mapped.
 */
package com.eldevan.mountainview.remoteui.ground

import com.eldevan.autocomplete.Id
import com.eldevan.autocomplete.LocationOption
import com.eldevan.location.Region
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.remote_ui.core.navigation.Presentation
import com.eldevan.remote_ui.models.actions.Action.Native.FlightsAction.Ground.GroundAction.AutocompleteSelection.SelectLocationOutput

/**
 * Only Flight and Grounds ids are mapped, and each keeps the option's label; any other Id subtype
 * throws IllegalStateException through error, naming its runtime class.
 */
fun LocationOption.toApiModel(): SelectLocationOutput.Id =
        when (val id = this.id) {
            is Id.Flight -> SelectLocationOutput.Id.Flight(
                id.code.toApiModel(), label
            )
            is Id.Grounds -> SelectLocationOutput.Id.Grounds(
                id.groundSelection, label
            )
            else -> error("Id type ${id.javaClass.name} unsupported")
        }

fun Region.Id.toApiModel(): SelectLocationOutput.RegionId =
        SelectLocationOutput.RegionId(code, regionType.toApiModel())

fun Region.Type.toApiModel(): SelectLocationOutput.Type =
        when (this) {
            Region.Type.City -> SelectLocationOutput.Type.City
            Region.Type.Airport -> SelectLocationOutput.Type.Airport
        }

fun NavigationPresentation.toRemoteUIModel(): Presentation =
        when (this) {
            NavigationPresentation.Present -> Presentation.Present
            NavigationPresentation.Push -> Presentation.Push
        }
