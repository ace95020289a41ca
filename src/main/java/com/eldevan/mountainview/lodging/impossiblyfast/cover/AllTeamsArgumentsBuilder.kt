/*
 * Writes navigation arguments for the all-teams screen into a Bundle: callers set the three
 * properties and then invoke it, and each value is stored under its own string key next to the
 * navigator's context id.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.os.Bundle
import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import com.eldevan.mountainview.lodging.lodging.model.Price
import java.io.Serializable

internal class AllTeamsArgumentsBuilder(private val navigator: LodgingCoverNavigator) : (Bundle) -> Unit {
    /**
     * Any property left null is written as a null entry under its key.
     */
    var teams: List<Team>? = null
    var teamBuyNightlyPrice: Price? = null
    var savingsNightlyPrice: Price? = null

    override fun invoke(args: Bundle) {
        args.putString("contextIdKey", navigator.contextId)

        args.putSerializable("lodgingCoverAllTeams", teams as Serializable?)

        args.putSerializable("teamBuyNightlyPrice", teamBuyNightlyPrice as Serializable?)
        args.putSerializable("savingsNightlyPrice", savingsNightlyPrice as Serializable?)
    }
}
