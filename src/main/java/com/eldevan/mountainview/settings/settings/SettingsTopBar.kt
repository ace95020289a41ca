/*
 * Builds the settings screen's top app bar. It has a back-arrow button that calls the caller's
 * navigation callback, and a title slot that shows either a plain settings label or a wallet
 * amount. SettingsTopBar passes colors, elevation and padding to TopAppBar and hands the title
 * slot to Title, which chooses by whether the wallet amount is blank.
 */
package com.eldevan.mountainview.settings.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ILLUSTRATION_SIZE
import com.eldevan.mountainview.composable.TopAppBar
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.settings.components.WalletComponent

/**
 * Background, elevation and icon tint all come from colors, while walletBorderColor is used only
 * by the wallet view in the title.
 */
@Composable
internal fun SettingsTopBar(
    walletData: WalletDataHolder,
    colors: SettingsTopBarColors,
    walletBorderColor: Color,
    contentPadding: PaddingValues,
    onBackNavigation: () -> Unit,
) {
    TopAppBar(
        title = { Title(walletData, walletBorderColor) },
        backgroundColor = colors.backgroundColor,
        contentPadding = contentPadding,
        elevation = colors.elevation,
        navigationIcon = {
            IconButton(onClick = onBackNavigation) {
                // The arrow is tinted with the same contentColor as the bar, and its content
                // description comes from a string resource.
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    tint = colors.contentColor,
                    contentDescription = stringResource(R.string.back_arrow_content_description),
                )
            }
        },
    )
}

@Composable
private fun Title(
    holder: WalletDataHolder,
    walletBorderColor: Color,
) {
    // An empty or whitespace-only amount shows the settings label, so an empty wallet component is
    // never drawn.
    if (holder.walletAmount.isBlank()) {
        Text(
            text = stringResource(R.string.settings),
            color = colorResource(com.eldevan.ground.api.R.color.text_color),
        )
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // Weight 1f gives this column all row width left after the fixed spacer, so the wallet
            // is centered within that remaining space.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                WalletComponent(
                    color = walletBorderColor,
                    amount = holder.walletAmount,
                    onClick = holder.onWalletClicked,
                )
            }

            // The fixed width NARROW_MARGIN + SMALL_ILLUSTRATION_SIZE is reserved at the row's end
            // and is subtracted before the weighted column is measured.
            Spacer(
                modifier = Modifier
                    .width(NARROW_MARGIN + SMALL_ILLUSTRATION_SIZE)
            )
        }
    }
}
