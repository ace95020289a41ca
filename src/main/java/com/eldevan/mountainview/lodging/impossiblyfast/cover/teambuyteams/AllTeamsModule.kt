/*
 * Registers Koin definitions for the hotel cover scope: one selected-team provider per scope, new
 * managers built over it, and a view model made from the fragment's teams and two required price
 * arguments.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.lodging.model.Price
import org.koin.dsl.module

val lodgingCoverAllTeamsModule = module {
    scope(LodgingScopes.hotelCover) {
        // Scoped, so all managers in one scope instance share this provider.
        scoped<SelectedTeamProvider> { SelectedTeamProviderImpl() }

        // Definition parameters are forwarded to the provider lookup
        factory<SelectedTeamManager> { SelectedTeamManagerImpl(provider = get<SelectedTeamProvider> { it }) }

        // Parameters must come in the order activity, then fragment, and are passed on to the
        // manager.
        factory<AllTeamsViewModel> { parameters ->
            val (activity: Activity, fragment: AllTeamsFragment) = parameters
            val allTeams = fragment.allTeams

            // A missing argument or a non-Price value fails creation with
            // IllegalArgumentException.
            val teamBuyNightlyPrice = (fragment.arguments?.getSerializable("teamBuyNightlyPrice") as? Price)
                ?: throw IllegalArgumentException("Missing teamBuyNightlyPrice")

            val savingsNightlyPrice = (fragment.arguments?.getSerializable("savingsNightlyPrice") as? Price)
                ?: throw IllegalArgumentException("Missing savingsNightlyPrice")
            val allTeamsViewModel = AllTeamsViewModelDelegate(
                allTeams,
                teamBuyNightlyPrice,
                savingsNightlyPrice,
                selectedTeamManager = get { parameters }
            )

            // The fragment's ViewModelStore returns a stored instance when present, instead of
            // calling the factory.
            ViewModelProvider(fragment, ViewModelFactory(allTeamsViewModel)).get(ViewModel::class.java)
        }
    }
}
