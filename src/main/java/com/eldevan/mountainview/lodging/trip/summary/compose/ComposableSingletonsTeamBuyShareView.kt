/*
 * Holds two shared composable lambdas with identical bodies, each laying out a share icon followed
 * by the invite_friends_to_team_purchase text. Both take a RowScope receiver, so they run inside a
 * Row, and each nests its own Row with 8 dp vertical padding.
 */
package com.eldevan.mountainview.lodging.trip.summary.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.lodging.R

internal object ComposableSingletonsTeamBuyShareViewKt {

  /**
   * Items sit 4 dp apart and are centered horizontally; Alignment.Top keeps the icon level with
   * the text's first line if it wraps.
   */
  @JvmField
  val lambda_1: @Composable RowScope.() -> Unit = {
    Row(
        Modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
      // A null content description marks the icon as decorative, so screen readers announce only
      // the text.
      Image(
          painter = painterResource(id = R.drawable.icon_share),
          contentDescription = null
      )
      Text(stringResource(id = R.string.invite_friends_to_team_purchase), style = TextStyles.body1)
    }
  }

  /**
   * Same layout as lambda_1, stored as a separate instance.
   */
  @JvmField
  val lambda_2: @Composable RowScope.() -> Unit = {
    Row(
        Modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
      Image(
          painter = painterResource(id = R.drawable.icon_share),
          contentDescription = null
      )
      Text(stringResource(id = R.string.invite_friends_to_team_purchase), style = TextStyles.body1)
    }
  }
}
