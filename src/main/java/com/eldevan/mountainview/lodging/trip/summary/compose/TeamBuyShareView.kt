/*
 * Draws the team-buy share card on the trip summary. TeamBuyShareView looks at which
 * TeamBuyReservationView state it gets and hands it to one of two layouts. Each layout is a
 * padded, centered column with a heading, status text, a full-width invite button and a tappable
 * "about" row. The layouts hold no state of their own: they read the text and the click lambdas
 * carried on the state object, and forward taps to onInviteButtonClicked and onAboutTeamClicked.
 */
package com.eldevan.mountainview.lodging.trip.summary.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.composable.HtmlText
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.trip.summary.TeamBuyReservationView

/**
 * The caller's modifier is passed unchanged to whichever layout is chosen, so outer sizing or
 * placement applies to that layout's root column.
 */
@Composable
fun TeamBuyShareView(
    modifier: Modifier = Modifier,
    teamBuyPendingView: TeamBuyReservationView
) {
    // The else branch emits nothing, so for any other TeamBuyReservationView value no UI is drawn
    // and the caller's modifier is never applied.
    when (teamBuyPendingView) {
        is TeamBuyReservationView.TeamRequirementsMet -> {
            TeamBuyShareViewTeamRequirementsMet(
                modifier = modifier,
                teamBuyPendingView = teamBuyPendingView
            )
        }

        is TeamBuyReservationView.TeamRequirementsPending -> {
            TeamBuyShareViewTeamRequirementsPending(
                modifier = modifier,
                teamBuyPendingView = teamBuyPendingView
            )
        }

        else -> {}
    }
}

/**
 * Layout for a team whose requirements are met: a success heading, a one-line HTML status, a note
 * that the link can still be shared, then the invite button and the about row.
 */
@Composable
fun TeamBuyShareViewTeamRequirementsMet(
    modifier: Modifier = Modifier,
    teamBuyPendingView: TeamBuyReservationView.TeamRequirementsMet
) {
    // The padding is chained after the caller's modifier, so it sits inside any size or background
    // the caller has already set.
    Column(
        modifier = modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.team_purchase_successful),
            modifier = Modifier
                .fillMaxWidth(),
            color = colorResource(id = R.color.gray_80),
            style = TextStyles.heading1,
        )
        // timeRemainingWithTeamCount is handed to HtmlText as markup rather than plain text, and
        // maxLines = 1 asks for a single line.
        HtmlText(
            text = teamBuyPendingView.timeRemainingWithTeamCount,
            style = TextStyles.body1,
            maxLines = 1,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            color = colorResource(id = R.color.gray_60),
        )
        Text(
            text = stringResource(id = R.string.you_can_still_share_the_link_to_gift_your_friends),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            color = colorResource(id = R.color.gray_60),
            style = TextStyles.body1,
        )
        // The state's lambda is passed straight to onClick, so each tap calls
        // onInviteButtonClicked with no arguments. In Material's textButtonColors the first two
        // positional arguments are background and content color, which gives a blue_50 button with
        // white content.
        Button(
            onClick = teamBuyPendingView.onInviteButtonClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 12.dp),
            colors = ButtonDefaults.textButtonColors(
                colorResource(id = R.color.blue_50),
                colorResource(id = R.color.white)
            ),
        ) {
            // A null contentDescription marks the icon as decorative for accessibility, because
            // the text beside it carries the meaning.
            Icon(
                painter = painterResource(id = R.drawable.ic_system_send),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colorResource(
                    id = R.color.white
                )
            )
            // The button's content lays out as a row, so this 16dp spacer is the horizontal gap
            // between the send icon and its label.
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.invite_a_friend_to_fill_the_team),
                color = colorResource(
                    id = R.color.white
                ),
                style = TextStyles.title3
            )
        }
        // The Row has no width modifier, so it wraps its content and is centered by the column's
        // horizontal alignment. Its clickable area includes the text's 12dp top and bottom
        // padding, which makes the tap target taller than the 16dp icon. spacedBy places 4dp
        // between the icon and the text.
        Row(
            modifier = Modifier.clickable(
                onClick = {
                    teamBuyPendingView.onAboutTeamClicked()
                }
            ), horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // ColorFilter.tint with BlendMode.SrcIn repaints the drawable's opaque pixels in
            // blue_50 and keeps its alpha shape, so the icon matches the link text.
            Image(
                painterResource(id = R.drawable.ic_system_info),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.blue_50), BlendMode.SrcIn)
            )
            Text(
                text = stringResource(R.string.about_team_buy),
                modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
                color = colorResource(id = R.color.blue_50),
                style = TextStyles.caption1
            )
        }
    }
}

/**
 * Layout for a team that is still incomplete. It has the same padding, button and about row as the
 * met layout. In place of the HTML status line it shows two bullet rows: one saying the booking is
 * confirmed, one asking the user to complete the team.
 */
@Composable
fun TeamBuyShareViewTeamRequirementsPending(
    modifier: Modifier = Modifier,
    teamBuyPendingView: TeamBuyReservationView.TeamRequirementsPending
) {
    Column(
        modifier = modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.team_purchase_incomplete),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.gray_80),
            style = TextStyles.heading1,
        )
        // Only this first bullet row carries the 16dp top gap under the heading. The second row
        // has none, so the two lines sit directly one below the other.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The bullet is a literal string with spaces on both sides and is not read from
            // resources. The spaces give the gap before the line's text.
            Text(
                text = " • ",
                color = colorResource(id = R.color.gray_60),
                style = TextStyles.body2Bold
            )
            Text(
                text = stringResource(R.string.your_booking_is_confirmed),
                color = colorResource(
                    id = R.color.gray_50
                ),
                style = TextStyles.body1
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The second row's text is bold blue_50, unlike the gray body text of the first row.
            Text(
                text = " • ", color = colorResource(
                    id = R.color.gray_50
                ), style = TextStyles.body2Bold
            )
            Text(
                text = stringResource(R.string.complete_the_team_to_secure_discount),
                color = colorResource(
                    id = R.color.blue_50
                ),
                style = TextStyles.body2Bold
            )
        }
        // This is the same invite button as in the met layout, so both states send the tap to
        // their own onInviteButtonClicked.
        Button(
            onClick = teamBuyPendingView.onInviteButtonClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp, bottom = 12.dp),
            colors = ButtonDefaults.textButtonColors(
                colorResource(id = R.color.blue_50),
                colorResource(id = R.color.white)
            ),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_system_send),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = colorResource(
                    id = R.color.white
                )
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.invite_a_friend_to_fill_the_team),
                color = colorResource(
                    id = R.color.white
                ),
                style = TextStyles.title3
            )
        }
        // This is the same wrap-content about row as in the met layout. It calls the pending
        // state's onAboutTeamClicked through a lambda, and its text padding again enlarges the tap
        // area.
        Row(
            modifier = Modifier.clickable(
                onClick = { teamBuyPendingView.onAboutTeamClicked() }
            ), horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painterResource(id = R.drawable.ic_system_info),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(
                    colorResource(id = R.color.blue_50),
                    BlendMode.SrcIn
                )
            )
            Text(
                text = stringResource(R.string.about_team_buy),
                modifier = Modifier.padding(top = 12.dp, bottom = 12.dp),
                color = colorResource(id = R.color.blue_50),
                style = TextStyles.caption1
            )
        }
    }
}
