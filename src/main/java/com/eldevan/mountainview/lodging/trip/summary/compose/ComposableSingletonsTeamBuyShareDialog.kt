/*
 * Holds one shared composable lambda that draws a 20 dp close icon tinted BLUE_50, using the
 * close_button string as its accessibility description.
 */
package com.eldevan.mountainview.lodging.trip.summary.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.mountainview.lodging.R

internal object ComposableSingletonsTeamBuyShareDialogKt {

  @JvmField
  val lambda_1: @Composable () -> Unit = { 
    Icon(
        painter = painterResource(id = R.drawable.ic_system_closerounded),
        contentDescription = stringResource(id = R.string.close_button),
        modifier = Modifier.size(20.dp),
        tint = BLUE_50,
    )
  }
}
