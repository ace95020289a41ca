/*
 * Converts the remote UI's alignment and legacy text style enums into Compose text types. Each
 * legacy style picks its RemoteUITextStyles builder and hands it the converted TextAlign and an
 * optional color.
 */
package com.eldevan.remote_ui.android.views.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy

/**
 * Shared 19 sp line height for remote UI text, visible only inside this module.
 */
internal val REMOTE_UI_LINE_HEIGHT = 19.sp

/**
 * Leading and Trailing become Start and End, which follow layout direction, so they flip in
 * right-to-left locales.
 */
fun HorizontalAlignment.getAsTextAlign(): TextAlign =
    when (this) {
        HorizontalAlignment.Leading -> TextAlign.Start
        HorizontalAlignment.Center -> TextAlign.Center
        HorizontalAlignment.Trailing -> TextAlign.End
    }

/**
 * A null textColor is passed on unchanged. For example, Small with Trailing calls
 * RemoteUITextStyles.small(TextAlign.End, textColor).
 */
fun Legacy.TextStyle.asTextStyle(alignment: HorizontalAlignment, textColor: Color?): TextStyle {
    // This when has no else branch, so a new Legacy.TextStyle value will not compile until it is
    // mapped here.
    return when (this) {
        Legacy.TextStyle.Title1 -> RemoteUITextStyles.title1(alignment.getAsTextAlign(), textColor)
        Legacy.TextStyle.Title2 -> RemoteUITextStyles.title2(alignment.getAsTextAlign(), textColor)
        Legacy.TextStyle.Large -> RemoteUITextStyles.large(alignment.getAsTextAlign(), textColor)
        Legacy.TextStyle.Regular -> RemoteUITextStyles.regular(alignment.getAsTextAlign(), textColor)
        Legacy.TextStyle.Small -> RemoteUITextStyles.small(alignment.getAsTextAlign(), textColor)
        Legacy.TextStyle.Mini -> RemoteUITextStyles.mini(alignment.getAsTextAlign(), textColor)
        Legacy.TextStyle.ExtraBold -> RemoteUITextStyles.extraBold(alignment.getAsTextAlign(), textColor)
    }
}
