/*
 * Holds the text and expiry shown when joining a team purchase, filled from a Team by the
 * extension below.
 */
package com.eldevan.mountainview.lodging.api.teambuy

import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import com.eldevan.mountainview.lodging.lodging.model.Price
import org.joda.time.DateTime

data class TeamBuyJoinInfo(
    val teamOwner: String,
    val nightlyRate: String,
    val timeLeft: DateTime,
    val savingsAmount: String,
    val avatarUrl: String
)

/**
 * Only each Price's text is kept, and both prices come from the caller rather than the team.
 */
fun Team.toTeamBuyJoinInfo(teamBuyNightlyPrice: Price, savingsNightlyPrice: Price) = TeamBuyJoinInfo(
    teamOwner = name,
    nightlyRate = teamBuyNightlyPrice.text,
    timeLeft = expiration,
    savingsAmount = savingsNightlyPrice.text,
    avatarUrl = avatarURL
)
