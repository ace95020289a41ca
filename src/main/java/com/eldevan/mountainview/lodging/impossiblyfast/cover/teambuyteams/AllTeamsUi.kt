/*
 * Renders a list of team-buy teams under a fixed header made of a close icon, a centered title and
 * a divider. AllTeamsUi builds the header, then passes each TeamBuyTeamRow in list order to
 * TeamRowStacked inside a vertically scrolling column, so only the rows scroll. Each row shows the
 * team image, its name, the same one_person_missing string, an HTML countdown and, when the row's
 * join text resolves, a join button. Taps go back to the caller through onCloseClicked and each
 * row's onJoinClick. Beyond the remembered scroll position, neither function keeps state of its
 * own.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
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
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.composable.HtmlText
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.cover.TeamBuyTeamRow

@Composable
internal fun AllTeamsUi(
    modifier: Modifier = Modifier,
    teamRows: List<TeamBuyTeamRow>,
    onCloseClicked: () -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // The tint recolors the close drawable with blue_50. The clickable modifier makes the
            // whole icon the tap target, and with the default onCloseClicked a tap does nothing.
            Image(
                painterResource(
                    R.drawable.ic_system_close
                ),
                contentDescription = stringResource(
                    R.string.close_button
                ),
                Modifier.clickable { onCloseClicked() },
                colorFilter = ColorFilter.tint(colorResource(R.color.blue_50))
            )

            // This spacer and the one after the title both take weight 1 with fill, so they split
            // the leftover width equally. With 200dp left, each gets 100dp, which centers the
            // title in the space to the right of the icon rather than across the whole row.
            Spacer(
                modifier = Modifier.weight(
                    1f,
                    true
                )
            )

            Text(
                text = stringResource(R.string.all_teams),
                color = colorResource(
                    R.color.gray_100
                ),
                fontWeight = FontWeight.SemiBold,
                style = TextStyles.heading2
            )

            Spacer(
                modifier = Modifier.weight(
                    1f,
                    true
                )
            )
        }

        Divider(
            color = colorResource(
                R.color.gray_20
            )
        )

        // Only this inner column scrolls, so the header and divider stay in place. forEach
        // composes every row in teamRows at once rather than on demand, and an empty list leaves
        // this area blank.
        Column(
            Modifier.verticalScroll(
                rememberScrollState()
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // No showDivider is passed, so each row takes the default false and no divider is
            // drawn between rows.
            teamRows.forEach { row ->
                TeamRowStacked(row)
            }
        }
    }
}

@Composable
internal fun TeamRowStacked(
    row: TeamBuyTeamRow,
    showDivider: Boolean = false
) {
    Row(
        Modifier.padding(
            horizontal = 24.dp, vertical = 10.dp
        ), verticalAlignment = Alignment.CenterVertically,
    ) {

        // The image is fixed to a 40dp square and scaled with Fit, so the whole picture stays
        // inside that box; the placeholder drawable is handed to NetworkImage alongside the url.
        NetworkImage(
            url = row.image,
            placeholder = R.drawable.thumb_placeholder_bun,
            modifier = Modifier.size(40.dp),
            contentScale = ContentScale.Fit
        )

        Column(
            Modifier.padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = row.name,
                color = colorResource(
                    R.color.gray_100
                ),
                fontWeight = FontWeight.W600,
                style = TextStyles.caption2
            )

            // This line shows the one_person_missing string for every row and reads no field of
            // row.
            Text(
                text = stringResource(R.string.one_person_missing),
                color = colorResource(
                    R.color.gray_50
                ),
                fontWeight = FontWeight.W400,
                style = TextStyles.caption2
            )

            // row.countdown is passed to HtmlText in caption1 style, in the same gray_50 as the
            // line above it.
            HtmlText(
                row.countdown,
                TextStyles.caption1,
                1,
                color = colorResource(
                    R.color.gray_50
                )
            )
        }

        // The weighted spacer takes all free width, which pushes the join button to the end of the
        // row whatever the length of the name.
        Spacer(
            modifier = Modifier.weight(
                1f, true
            )
        )

        // Bindings.resolve turns joinText into displayable text using the current context. When it
        // yields null, the let block is skipped and the row has no button. The 19dp corner radius
        // is half the 38dp button height, which gives the button fully rounded ends.
        Bindings.resolve(row.joinText, LocalContext.current)?.let { text ->
            Button(
                modifier = Modifier.height(38.dp),
                shape = RoundedCornerShape(
                    19.dp
                ),
                colors = ButtonDefaults
                    .buttonColors(
                        backgroundColor = colorResource(
                            R.color.blue_50
                        )
                    ),
                onClick = row.onJoinClick,
            ) {
                // The resolved value is converted with toString before display. The label takes
                // label2Bold from the homes TextStyles, not from the TextStyles imported at the
                // top.
                Text(
                    text = text.toString(),
                    color = colorResource(
                        R.color.white
                    ),
                    fontWeight = FontWeight.W600,
                    style = com.eldevan.mountainview.homes.ui.core.compose.TextStyles.label2Bold
                )
            }
        }
    }
    // The divider's 24dp start and end indents match the row's 24dp horizontal padding, so the
    // line spans the same width as the row content.
    if (showDivider) {
        com.eldevan.payments.view.upc.components.Divider(
            color = colorResource(R.color.gray_20),
            startIndent = 24.dp,
            endIndent = 24.dp
        )
    }
}
