/*
 * Shows a dialog of teams, drawing rows from a view model's state into a Compose view and reacting
 * to its one-off effects. The view model, coordinator and tracker come from a navigation scope,
 * and both lifecycle callbacks check that scope before doing any work. A join effect is tracked,
 * passed to the coordinator and then closes the dialog, while close and expiry effects only
 * dismiss it.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.FragmentAllTeamsBinding
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingDetailsCoordinator
import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import com.eldevan.mountainview.lodging.tracking.TeamBuyTracker
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class AllTeamsFragment: DialogFragment() {

    @Suppress("UNCHECKED_CAST")
    val allTeams: List<Team>
        get() = requireNotNull(arguments?.getSerializable(ARG_ALL_TEAMS) as? List<Team>) {
            "Missing $ARG_ALL_TEAMS"
        }

    private val viewModel by unsafeInjectScoped<AllTeamsViewModel>()

    lateinit var binding: FragmentAllTeamsBinding

    private val coordinator by unsafeInjectScoped<LodgingDetailsCoordinator>()
    private val tracker by unsafeInjectScoped<TeamBuyTracker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Execution continues after dismiss, so the style below is still set.
        if (isScopeInvalid()) { dismiss() }

        // Theme 0 keeps the default dialog theme, just without a title area.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, because the dialog attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_teams, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismissal is already scheduled in onCreate; skip the scoped dependencies.
        if (isScopeInvalid()) return

        // Each new state replaces the whole Compose content with the latest rows and close
        // callback.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.lifecycleOwner = viewLifecycleOwner
            binding.composeView.setContent {
                AllTeamsUi(teamRows = state.teamRows, onCloseClicked = state.onCloseClicked)
            }
        }

        viewModel.effect.observe(viewLifecycleOwner) {
            when (it) {
                is AllTeamsView.Effect.CloseClicked -> dismiss()
                is AllTeamsView.Effect.JoinClicked -> {
                    // Tracking and the coordinator call both run before dismiss, while the scoped
                    // dependencies are still in use.
                    tracker.teamBuyJoinTeamClicked(it.team, TeamJoinSource.CoverAllTeams)
                    coordinator.joinTeam(it.team, it.teamBuyNightlyPrice, it.savingsNightlyPrice, it.onParticipateClicked)
                    dismiss()
                }
                // Matched by equality rather than by type, unlike the two effects above.
                AllTeamsView.Effect.AllTeamsExpired -> dismiss()
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Key shared by the code that builds the arguments and the allTeams getter.
         */
        const val ARG_ALL_TEAMS = "lodgingCoverAllTeams"
    }
}
