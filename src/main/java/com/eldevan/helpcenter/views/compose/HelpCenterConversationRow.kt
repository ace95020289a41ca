/*
 * Draws one conversation entry as a full-width tappable row: a 40 dp icon and, beside it, a column
 * with the title and two subtitles. isClosed picks one text color for all three lines. isUnread
 * only changes the weight of the first subtitle, and the title stays bold in every case.
 */
package com.eldevan.helpcenter.views.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState

/**
 * One chat conversation row of the help center: icon, title and two subtitles. An unread row has a
 * bold first subtitle and a closed row is drawn in gray; a tap calls [onClick].
 */
@Composable
fun HelpCenterConversationRow(
    @DrawableRes icon: Int,
    title: TextState,
    subtitle1: TextState,
    subtitle2: TextState?,
    isClosed: Boolean,
    isUnread: Boolean,
    onClick: () -> Unit,
) {
    // Computed once so the title and both subtitles share one color; for example, a closed unread
    // row has gray text and a bold first subtitle.
    val textColor = if (isClosed) Color.Gray else Color.DarkGray
    // clickable comes before padding, so the tap area includes the SMALL_MARGIN above and below
    // the content, not just the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = SMALL_MARGIN),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so the icon is treated as decorative and the texts carry the
        // row's meaning.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        // Sets MEDIUM_MARGIN between the icon and the text column; the row's vertical alignment
        // centers the column against the icon.
        Column(modifier = Modifier.padding(start = MEDIUM_MARGIN)) {
            TextStateView(text = title, style = TextStyle(fontWeight = FontWeight.Bold), color = textColor)
            TextStateView(
                text = subtitle1,
                style = TextStyle(fontWeight = if (isUnread) FontWeight.Bold else FontWeight.Normal),
                color = textColor
            )
            // subtitle2 gets no style, so it is not bolded even when the row is unread.
            TextStateView(text = subtitle2, color = textColor)
        }
    }
}
