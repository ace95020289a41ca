package com.eldevan.compose.views.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.databinding.toStringOrEmpty
import com.eldevan.mountainview.composable.HtmlText

/**
 * Shows a TextState with one style. Defaults are dark gray, no line limit, and an ellipsis when
 * text is cut. Callers name the text [text], [textState] or [state], the style [style],
 * [textStyle] or [defaultStyle], the color [color] or [textColor] and the decoration
 * [textDecoration] or [decoration]; the first one given is used.
 */
@Composable
fun TextStateView(
    text: TextState? = null,
    style: TextStyle? = null,
    modifier: Modifier = Modifier,
    color: Color = Color.DarkGray,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Start,
    textState: TextState? = null,
    state: TextState? = null,
    textStyle: TextStyle? = null,
    textColor: Color = Color.Unspecified,
    decoration: TextDecoration? = null,
    defaultStyle: TextStyle? = null,
    minLines: Int = 1,
) {
    val text = text ?: textState ?: state ?: TextState.Gone
    val style = style ?: textStyle ?: defaultStyle ?: TextStyle.Default
    val color = if (textColor != Color.Unspecified) textColor else color
    val textDecoration = textDecoration ?: decoration
    // The context is read before branching because Bindings.resolve needs it for Value texts.
    val context = LocalContext.current
    when (text) {
        TextState.Gone -> {
            // Nothing is shown for a gone text.
        }
        is TextState.HtmlValue -> {
            // textAlign and minLines are not passed here, so only the Value branch uses them.
            HtmlText(
                text = text,
                style = style,
                maxLines = maxLines,
                overflow = overflow,
                modifier = modifier,
                color = color,
                decoration = textDecoration
            )
        }
        is TextState.Value -> {
            // The result is nullable, so it goes through toStringOrEmpty before Text gets it.
            val resolved: CharSequence? = Bindings.resolve(text, context)
            Text(
                text = resolved.toStringOrEmpty(),
                modifier = modifier,
                style = style,
                color = color,
                maxLines = maxLines,
                minLines = minLines,
                overflow = overflow,
                textDecoration = textDecoration,
                textAlign = textAlign,
            )
        }
        else -> {
        }
    }
}
