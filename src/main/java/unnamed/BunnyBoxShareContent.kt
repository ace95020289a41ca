/*
 * Lays out a share icon and a label side by side, both tinted BLUE_50. Because it is declared on
 * RowScope, it can only be called inside a Row-scoped lambda such as Button's content. The body
 * does not use the receiver.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.growth.onboarding.views.R

@Composable
fun RowScope.BunnyBoxShareContent() {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription gives the icon no accessibility label of its own; the text
        // beside it names the action.
        Icon(
            painterResource(R.drawable.ic_system_share),
            contentDescription = null,
            modifier = Modifier.size(SMALL_ICON_SIZE),
            tint = BLUE_50
        )
        // The 6.dp start padding is the only spacing between icon and label, because the Row's
        // arrangement adds none.
        TextStateView(
            TextState.Value(com.eldevan.growth.onboarding.views.R.string.share),
            TextStyles.caption2SemiBold,
            modifier = Modifier.padding(start = 6.dp),
            color = BLUE_50
        )
    }
}
