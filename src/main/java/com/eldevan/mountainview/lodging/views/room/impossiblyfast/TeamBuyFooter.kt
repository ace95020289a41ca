/*
 * Draws a 56dp-tall, full-width footer bar with three tappable cells side by side: help, instant
 * buy and team buy. Each cell reports a tap only through its own callback, and the footer keeps no
 * state of its own. Both prices come in as ready-made strings and are shown exactly as given. The
 * help cell has a fixed width, and the two price cells share whatever width is left.
 */
package com.eldevan.mountainview.lodging.views.room.impossiblyfast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.lodging.R
import com.eldevan.payments.view.upc.components.Divider

@Composable
fun TeamBuyFooter(
    modifier: Modifier = Modifier,
    instantPrice: String,
    teamPrice: String,
    onHelpClicked: () -> Unit,
    onInstantBuyClicked: () -> Unit,
    onTeamBuyClicked: () -> Unit
) {
    // The caller's modifier comes first in the chain, before the fixed height and the full width.
    Row(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        //Help
        Column(
            modifier = Modifier
                .width(77.dp)
                .fillMaxHeight()
                .clickable {
                    // The whole 77dp strip is clickable, not just the icon or the label.
                    onHelpClicked()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the help cell gets dividers, one at the top and one at the bottom; the price
            // cells use background fills instead.
            Divider(color = colorResource(R.color.gray_40))
            // The two spacers have equal weights, so they split the spare height evenly and centre
            // the icon and label between the dividers, even though the arrangement is Top.
            Spacer(Modifier.weight(1f))
            // The icon is 26dp tall with 2dp of bottom padding, which leaves 24dp for the icon and
            // a small gap above the label.
            Image(
                painter = painterResource(id = R.drawable.ic_system_chatbubble_outline),
                contentDescription = stringResource(id = R.string.help),
                modifier = Modifier
                    .width(24.dp)
                    .height(26.dp)
                    .padding(bottom = 2.dp),
                colorFilter = ColorFilter.tint(colorResource(R.color.gray_60))
            )
            // The same string serves as both the visible label and the icon's content description,
            // and the label uses the default text style.
            Text(text = stringResource(id = R.string.help))
            Spacer(Modifier.weight(1f))
            Divider(color = colorResource(R.color.gray_40))
        }
        //Instant buy
        Column(
            modifier = Modifier
                .weight(0.4f)
                .fillMaxHeight()
                .background(
                    colorResource(R.color.transparent_sky_blue_opa50),
                    RectangleShape
                )
                .clickable {
                    // The tap target is the whole coloured cell.
                    onInstantBuyClicked()
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // If the price string is empty, this heading line is empty too; the cell shows no
            // placeholder.
            Text(
                text = instantPrice,
                color = colorResource(id = R.color.white),
                style = TextStyles.heading1
            )
            Text(
                text = stringResource(id = R.string.instant_price),
                color = colorResource(id = R.color.white),
                style = TextStyles.subtitle
            )
        }
        //Team buy
        Column(
            modifier = Modifier
                .weight(0.7f)
                .fillMaxHeight()
                .background(
                    colorResource(R.color.blue_50),
                    RectangleShape
                )
                .clickable {
                    // This callback is reached only by tapping inside the team-buy cell.
                    onTeamBuyClicked()
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = teamPrice,
                color = colorResource(id = R.color.white),
                style = TextStyles.heading1
            )
            Text(
                text = stringResource(id = R.string.team_buy),
                color = colorResource(id = R.color.white),
                style = TextStyles.subtitle
            )
        }
    }

}
