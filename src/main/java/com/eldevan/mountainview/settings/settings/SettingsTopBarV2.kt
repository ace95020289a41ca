package com.eldevan.mountainview.settings.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.eldevan.compose.colors.CORAL_50
import com.eldevan.compose.style.HdsStyle
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.settings.components.WalletComponent

val BAR_HEIGHT = 56.dp
val DOT_INDICATOR_SIZE = 16.dp

@Composable
internal fun SettingsTopBarV2(
    walletData: WalletDataHolder,
    notificationData: NotificationDataHolder,
    colors: SettingsTopBarColors,
    walletBorderColor: Color,
    paddingValues: PaddingValues,
    onBackClicked: () -> Unit
) {
    // The height comes after the padding in the chain, so the bar keeps 56dp for its content and
    // the padding adds to the total height.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .height(BAR_HEIGHT),
        color = colors.backgroundColor,
        elevation = colors.elevation
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            IconButton(
                onClick = onBackClicked,
                content = {
                    Icon(
                        Icons.Filled.ArrowBack,
                        stringResource(R.string.back_arrow_content_description),
                        tint = colors.contentColor
                    )
                }
            )

            // The weight takes all the width left over between the two buttons, which keeps the
            // notification button at the end.
            MiddleSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                holder = walletData,
                borderColor = walletBorderColor
            )

            ConstraintLayout {
                val (button, dot) = createRefs()

                IconButton(
                    onClick = notificationData.onNotificationClicked,
                    modifier = Modifier.constrainAs(button) {
                        // Only the button is linked on start, top and bottom, so the button alone
                        // sets this layout's size and the dot stays inside it.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                    content = {
                        Icon(
                            painterResource(id = com.eldevan.remote_ui.R.drawable.notifications_solid),
                            null,
                            tint = colors.contentColor
                        )
                    }
                )
                // The white circle is painted first, then the 1dp padding insets the coral fill,
                // leaving a 1dp white ring around the dot. Swapping these modifiers would lose the
                // ring.
                if (notificationData.hasUnreadNotification) Box(
                    modifier = Modifier
                        .size(DOT_INDICATOR_SIZE)
                        .background(Color.White, CircleShape)
                        .padding(1.dp)
                        .background(CORAL_50, CircleShape)
                        .constrainAs(dot) {
                            // The dot is pinned to the top-end corner so that it overlaps the
                            // notification icon.
                            top.linkTo(parent.top, margin = HdsStyle.Spacing._100)
                            end.linkTo(parent.end, margin = HdsStyle.Spacing._100)
                        }
                )
            }
        }
    }
}

@Composable
fun MiddleSection(
    modifier: Modifier,
    holder: WalletDataHolder,
    borderColor: Color
) {
    // A blank or whitespace-only wallet amount hides the wallet and shows the start-aligned
    // settings title instead, so an empty string counts as no wallet.
    val enabled = holder.walletAmount.isNotBlank()
    Box(
        modifier = modifier,
        contentAlignment = if (enabled) Alignment.Center else Alignment.CenterStart
    ) {
        when {
            enabled -> {
                WalletComponent(
                    color = borderColor,
                    amount = holder.walletAmount,
                    onClick = holder.onWalletClicked
                )
            }
            else -> {
                Text(
                    text = stringResource(R.string.settings),
                    color = colorResource(id = com.eldevan.ground.api.R.color.text_color),
                    style = TextStyles.heading1
                )
            }
        }
    }
}
