/*
 * Drives the screen that lists team-buy teams. The full team list stays in InnerState next to the
 * subset whose expiration is still ahead, and mapState turns that subset into rows with a join
 * action and a countdown. At construction, one timer per still-active team fires at that team's
 * expiration and re-filters the list, so rows drop out as teams lapse. When the last one lapses,
 * an AllTeamsExpired effect is raised. Joining emits a JoinClicked effect that carries both
 * nightly prices and a callback which records the choice in selectedTeamManager.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.cover.TeamBuyTeamRow
import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import com.eldevan.mountainview.lodging.lodging.model.Price
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

class AllTeamsViewModelDelegate(
    val teams: List<Team>,
    val teamBuyNightlyPrice: Price,
    val savingsNightlyPrice: Price,
    val selectedTeamManager: SelectedTeamManager
) : BaseMviDelegate<AllTeamsViewModelDelegate.InnerState, AllTeamsView.State, AllTeamsView.Effect>() {

    /**
     * teams never changes, while filteredTeams holds only the teams whose expiration was in the
     * future when it was last computed.
     */
    data class InnerState(val teams: List<Team>, val filteredTeams: List<Team>)

    val onCloseClicked = dispatch { withEffects(AllTeamsView.Effect.CloseClicked) }

    init {
        PublishSubject
                .create<List<Team>>()
                .apply {
                    onNext(
                        teams.sortedBy { it.expiration }
                    )
                }

        // Re-filter the teams each time one of the still active teams expires
        Observable.fromIterable(teams)
                .filter { it.expiration.isAfterNow }
                .flatMap({ team -> Observable.timer(team.expiration.millis - DateTime().millis, TimeUnit.MILLISECONDS) })
                .map {
                    { innerState: InnerState ->
                        val filteredTeams = innerState.teams.filter { it.expiration.isAfterNow }
                        // Filtering always restarts from the full list. With teams expiring in 5 s
                        // and 10 s, the first timer leaves one row and the second leaves none,
                        // which triggers AllTeamsExpired.
                        val newState = InnerState(innerState.teams, filteredTeams)
                        if (filteredTeams.isEmpty()) newState.withEffects(
                            AllTeamsView.Effect.AllTeamsExpired
                        )
                        else asChange(newState)
                    }
                }
                .enqueue()
    }

    override val initialChange: Change<InnerState, AllTeamsView.Effect> get() {
        // Expiration is checked when this getter runs, so teams that have already lapsed never get
        // a row.
        val filterTeams = teams.filter { it.expiration.isAfterNow }
        return asChange(InnerState(teams, filterTeams))
    }

    override fun mapState(innerState: InnerState): AllTeamsView.State {
        return AllTeamsView.State(
            innerState.filteredTeams.map { team ->
                TeamBuyTeamRow(
                    team.avatarURL,
                    team.teamID,
                    team.name,
                    R.string.join.getTextValue(),
                    TextState.HtmlValue(
                        TextResource.Id(
                            R.string.countdown,
                            listOf(
                                TextResource.FormatArg.GeneralArg(
                                    team.expiration.toString()
                                )
                            )
                        )
                    ),
                    {
                        enqueue {
                            // The selected team is recorded by the callback handed along with the
                            // effect, not by the tap itself.
                            it.withEffects(AllTeamsView.Effect.JoinClicked(team, teamBuyNightlyPrice, savingsNightlyPrice) { selected ->
                                selectedTeamManager.setSelectedTeam(selected)
                            })
                        }
                    }
                )
            },
            onCloseClicked
        )
    }

}
