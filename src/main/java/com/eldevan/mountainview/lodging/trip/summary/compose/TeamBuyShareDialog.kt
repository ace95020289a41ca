/*
 * Shows a modal dialog that invites friends to join a team booking, built only while showDialog is
 * true. A Dialog hosts a white rounded card in which a close button sits above a padded surface
 * holding a heading, a red countdown line and a share card. The dialog's own dismiss request and
 * the close button both call the same onTeamShareDialogDismiss callback, so the caller must set
 * showDialog to false there for the dialog to close. TeamBuyReservationView supplies the callback,
 * the remaining time and the share links, while installChecker is handed unchanged to ShareCard.
 */
package com.eldevan.mountainview.lodging.trip.summary.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex

import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.RED_60
import com.eldevan.compose.style.TextStyles
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.composable.HtmlText
import com.eldevan.mountainview.composable.theme.ProximaNova
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.ShareCardInfo
import com.eldevan.mountainview.lodging.teambuy.ShareCard
import com.eldevan.mountainview.lodging.trip.summary.TeamBuyReservationView
import com.eldevan.mountainview.utils.AppStateVerifier

/**
 * Reads everything it shows from teamBuyReservationView on each recomposition and keeps no state
 * of its own, so updates to the time or links only appear if the caller recomposes with them.
 */
@Composable
fun TeamBuyShareDialog(
    showDialog: Boolean,
    teamBuyReservationView: TeamBuyReservationView,
    installChecker: AppStateVerifier
) {
    // Returning early emits nothing, so when showDialog turns false the Dialog leaves composition
    // and disappears; this is the only way the dialog is hidden.
    if (!showDialog) return
    // Back presses and taps outside the card land here, but they only invoke the callback and do
    // not close the dialog by themselves.
    Dialog(
        onDismissRequest = teamBuyReservationView.onTeamShareDialogDismiss,
    ) {
        Card(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = Color.White
        ) {
            // Children of this Box overlap, so the explicit zIndex values decide drawing order:
            // the button at 1f draws above the surface at 0f wherever they meet.
            Box(contentAlignment = Alignment.TopStart) {
                // Shares the dismiss callback with the Dialog, so both ways of closing behave the
                // same.
                IconButton(
                    onClick = teamBuyReservationView.onTeamShareDialogDismiss,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .zIndex(1f)
                        .padding(10.dp),
                    content = {
                        Icon(
                            Icons.Default.Close,
                            contentDescription = "icon",
                            tint = Color.Black
                        )
                    }
                )

                // The 60dp top padding, against 20dp on the other sides, leaves a band under the
                // top-left close button so the heading is not covered by it.
                Surface(
                    Modifier
                        .align(Alignment.Center)
                        .padding(start = 20.dp, top = 60.dp, end = 20.dp, bottom = 20.dp)
                        .zIndex(0f),
                    shape = MaterialTheme.shapes.large,
                ) {
                    Column(
                        modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(id = R.string.invite_friends_to_confirm_booking),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = GRAY_80,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontStyle = TextStyles.subheading2.fontStyle,
                                fontFamily = ProximaNova,
                                textAlign = TextAlign.Center
                            )
                        )

                        // The remaining time arrives as HTML, so it is rendered by HtmlText inside
                        // Countdown rather than as plain text.
                        Countdown(teamBuyReservationView.timeRemaining)
                        // The clip rounds the gray background to 8dp corners; the background's own
                        // RectangleShape is cut by that clip, so the corners still show rounded.
                        Box(
                            Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(GRAY_10, shape = RectangleShape),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Only the share links come from the view; the second ShareCardInfo
                            // argument is always an empty map here.
                            ShareCard(
                                modifier = Modifier
                                    .background(GRAY_10, shape = RectangleShape),
                                data = ShareCardInfo(teamBuyReservationView.shareLinks, emptyMap()),
                                installChecker = installChecker,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out one centered row: a short label followed by a bullet separator, then the HTML time
 * value. Both use red 15sp text with a 17sp line height, so they sit on the same baseline height
 * when vertically centered.
 */
@Composable
private fun Countdown(value: TextState.HtmlValue) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = 15.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 1dp bottom padding makes this Text slightly taller, so vertical centering raises its
        // glyphs a little relative to the HTML value.
        Text(
            text = "${stringResource(R.string.team_person_short)} \u2022 ",
            modifier = Modifier.padding(bottom = 1.dp),
            style = TextStyle(
                color = RED_60,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                fontStyle = TextStyles.body1.fontStyle,
                fontFamily = ProximaNova,
                textAlign = TextAlign.Center,
                lineHeight = 17.sp
            ),
        )

        // Same style as the label except Bold, so the time stands out; RED_60 is passed both in
        // the style and as the separate color argument.
        HtmlText(
            value,
            TextStyle(
                color = RED_60,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = TextStyles.body1.fontStyle,
                fontFamily = ProximaNova,
                textAlign = TextAlign.Center,
                lineHeight = 17.sp
            ),
            1,
            color = RED_60,
        )
    }
}
