/*
 * Renders a markdown string in a platform TextView inside Compose, reapplying the text and line
 * limit whenever either changes.
 */
package com.eldevan.mountainview.composable

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import io.noties.markwon.Markwon

@Composable
fun HopperMarkdownText(
    text: String,
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    maxLines: Int = Int.MAX_VALUE,
) {
    // With no remember keys, the Markwon instance is built from the first context seen and reused
    // across recompositions.
    val markwon = remember { derivedStateOf { Markwon.create(context) } }

    AndroidView(
        ::TextView, modifier,
        update = remember(maxLines, markwon, text) {
            { view: TextView ->
                view.maxLines = maxLines
                // Truncation only shows once maxLines is lowered; the Int.MAX_VALUE default never
                // ellipsizes.
                view.ellipsize = TextUtils.TruncateAt.END
                markwon.value.setMarkdown(view, text)
            }
        }
    )
}
