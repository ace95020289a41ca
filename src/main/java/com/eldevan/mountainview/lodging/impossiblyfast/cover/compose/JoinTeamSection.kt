/*
 * Renders a section of joinable teams: a header row with a title and a view-all link, then one row
 * per team, framed by full-width dividers. JoinTeamSection drives the layout, passing the header
 * to JoinTeamHeader and each team to TeamRow, which draws inset dividers between rows. Header and
 * row text is resolved against the current Context during composition, and a row's join button
 * appears only when its join text resolves to non-null. TeamRowStacked takes the same row data but
 * stacks the name, status and countdown in one column. Clicks go to callbacks held by the header
 * and row objects, and these functions keep no state of their own.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.image.NetworkImage
import com.eldevan.databinding.Bindings.resolve
import com.eldevan.databinding.toStringOrEmpty
import com.eldevan.mountainview.composable.HtmlText
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles.label2Bold
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.cover.JoinTeamSectionHeader
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverSectionItem
import com.eldevan.mountainview.lodging.impossiblyfast.cover.TeamBuyTeamRow
import com.eldevan.payments.view.upc.components.Divider

@Composable
fun JoinTeamHeader(header: JoinTeamSectionHeader) {
    // Both labels are resolved with the composition's current Context and turned into String for
    // Text, so they follow a locale or configuration change on recomposition.
    val title = header.title.resolve(LocalContext.current).toStringOrEmpty()
    val viewAll = header.viewAll.resolve(LocalContext.current).toStringOrEmpty()
    Row(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            title,
            fontWeight = FontWeight.W600,
            color = colorResource(R.color.gray_100),
            style = TextStyles.body2
        )
        // Weight 1f gives this Spacer all leftover width, so the title keeps its natural width and
        // the view-all text and arrow sit against the end edge.
        Spacer(modifier = Modifier.weight(1f))
        // The text and the arrow below both call onViewAllClick, so a tap on either one fires the
        // same action.
        Text(
            viewAll,
            fontWeight = FontWeight.W400,
            color = colorResource(R.color.gray_50),
            modifier = Modifier.clickable { header.onViewAllClick() },
            style = TextStyles.body2
        )
        // The arrow carries the content description, so screen readers announce the arrow as well
        // as the visible view-all text.
        Image(
            painter = painterResource(R.drawable.ic_navigate_next_24dp),
            contentDescription = stringResource(R.string.view_all),
            colorFilter = ColorFilter.tint(colorResource(R.color.gray_50)),
            modifier = Modifier
                .padding(start = 4.dp)
                .clickable { header.onViewAllClick() },
        )
    }
}

@Composable
fun JoinTeamSection(section: LodgingCoverSectionItem.JoinTeamSectionItem) {
    Column(horizontalAlignment = Alignment.Start) {
        Divider(color = colorResource(R.color.gray_20))
        JoinTeamHeader(section.header)
        // Only rows before the last get an inset divider, because the closing full-width divider
        // follows the last row. With 3 teams, lastIndex is 2, so rows 0 and 1 get dividers and row
        // 2 does not. With no teams the loop does not run, and the header sits directly above the
        // closing divider.
        section.teams.forEachIndexed { i, tbt ->
            TeamRow(
                teamRow = tbt,
                showDivider = i != section.teams.lastIndex
            )
        }
        Divider(color = colorResource(R.color.gray_20))
    }
}

/**
 * Lays out image, name, status column and optional join button in one line. showDivider defaults
 * to false, so a row used on its own draws no divider.
 */
@Composable
fun TeamRow(teamRow: TeamBuyTeamRow, showDivider: Boolean = false) {
    Row(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        NetworkImage(
            url = teamRow.image,
            modifier = Modifier
                .size(40.dp),
            placeholder = R.drawable.thumb_placeholder_bun,
            contentScale = ContentScale.Fit
        )
        Text(
            teamRow.name,
            modifier = Modifier.padding(horizontal = 10.dp),
            fontWeight = FontWeight.W600,
            color = colorResource(R.color.gray_100),
            style = TextStyles.caption2,
        )
        // This Spacer takes the free width, so the status column and button are pushed to the end
        // edge and the name keeps its natural width.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier.padding(horizontal = 12.dp),
            horizontalAlignment = Alignment.End
        ) {
            // This status line is a fixed string resource and reads the same for every row,
            // whatever the team data holds.
            Text(
                text = stringResource(R.string.one_person_missing),
                color = colorResource(R.color.gray_50),
                fontWeight = FontWeight.W400,
                style = TextStyles.caption2
            )
            // The countdown is rendered through HtmlText and clipped to one line, so longer text
            // cannot change the row height.
            HtmlText(
                teamRow.countdown,
                style = TextStyles.caption1,
                maxLines = 1,
                color = colorResource(R.color.gray_50)
            )
        }

        // When joinText resolves to null, no button is drawn and the status column ends the row.
        // The 19dp corner radius is half the 38dp height, which gives the button a pill shape.
        val joinText = teamRow.joinText.resolve(LocalContext.current)
        if (joinText != null) {
            Button(
                onClick = teamRow.onJoinClick,
                modifier = Modifier.height(38.dp),
                shape = RoundedCornerShape(19.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.blue_50)),
                contentPadding = ButtonDefaults.ContentPadding
            ) {
                Text(
                    text = joinText.toString(),
                    fontWeight = FontWeight.W600,
                    color = colorResource(R.color.white),
                    style = label2Bold
                )
            }
        }
    }
    // The divider is drawn outside the Row, so it falls below the row in the parent Column. Its
    // 24dp indents match the row's 24dp horizontal padding.
    if (showDivider) {
        Divider(
            color = colorResource(R.color.gray_20),
            startIndent = 24.dp,
            endIndent = 24.dp
        )
    }
}

/**
 * Uses the same inputs, button rule and divider rule as TeamRow. The Spacer comes after the text
 * column here, so the text stays beside the image and only the button is pushed to the end edge.
 */
@Composable
fun TeamRowStacked(teamRow: TeamBuyTeamRow, showDivider: Boolean = false) {
    Row(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        NetworkImage(
            url = teamRow.image,
            modifier = Modifier.size(40.dp),
            placeholder = R.drawable.thumb_placeholder_bun,
            contentScale = ContentScale.Fit
        )
        Column(
            modifier = Modifier.padding(horizontal = 12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                teamRow.name,
                fontWeight = FontWeight.W600,
                color = colorResource(R.color.gray_100),
                style = TextStyles.caption2,
            )
            Text(
                text = stringResource(R.string.one_person_missing),
                color = colorResource(R.color.gray_50),
                fontWeight = FontWeight.W400,
                style = TextStyles.caption2
            )
            HtmlText(
                teamRow.countdown,
                style = TextStyles.caption1,
                maxLines = 1,
                color = colorResource(R.color.gray_50)
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // As in TeamRow, a null join text leaves the row without a button.
        val joinText = teamRow.joinText.resolve(LocalContext.current)
        if (joinText != null) {
            Button(
                onClick = teamRow.onJoinClick,
                modifier = Modifier.height(38.dp),
                shape = RoundedCornerShape(19.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.blue_50)),
                contentPadding = ButtonDefaults.ContentPadding
            ) {
                Text(
                    text = joinText.toString(),
                    fontWeight = FontWeight.W600,
                    color = colorResource(R.color.white),
                    style = label2Bold
                )
            }
        }
    }
    // Same inset divider as TeamRow, drawn below the Row only when the caller asks for it.
    if (showDivider) {
        Divider(
            color = colorResource(R.color.gray_20),
            startIndent = 24.dp,
            endIndent = 24.dp
        )
    }
}
