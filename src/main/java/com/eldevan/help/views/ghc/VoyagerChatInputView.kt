/*
 * Renders a chat input row: a text field of up to four visible lines with a typed/limit counter
 * under it, and a send icon to its right. The typed text lives in local Compose state seeded from
 * data.text, and each edit is passed to onTextUpdate, so callers get the text only through that
 * callback. The send icon is tinted and made clickable from one enabled flag. Tapping it calls
 * onPressSend and then clears the field.
 */
package com.eldevan.help.views.ghc

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.fonts.HopperTextField
import com.eldevan.compose.fonts.HopperText
import com.eldevan.compose.style.TextStyles
import com.eldevan.help.api.ghc.VoyagerChatInput
import com.eldevan.help.views.R

@Composable
fun VoyagerChatInputView(
    data: VoyagerChatInput,
    modifier: Modifier = Modifier,
    onPressSend: () -> Unit = {},
    onTextUpdate: (text: String) -> Unit = {},
) {
    // remember has no key, so the seed is read only on first composition; a later data.text does
    // not replace what the user typed. A null text starts the field empty.
    var currentInput by remember { mutableStateOf(data.text ?: "") }
    // The counter string is recomputed whenever currentInput changes. For example, 12 characters
    // with a limit of 500 shows "12/500".
    val symbolsEntered by remember {
        derivedStateOf { "${currentInput.length}/${data.maxCharacters}" }
    }
    // Sending needs a non-empty input no longer than maxCharacters, and data.disabled
    // unset. With maxCharacters 500, 500 characters can be sent but 501 cannot. The field itself
    // does not cap length, so the counter can read "520/500".
    val enabled = !data.disabled && currentInput.isNotEmpty() && currentInput.length <= data.maxCharacters
    // The same flag drives both the tint and clickability, so a gray icon never responds to taps.
    val color = if (enabled) BLUE_50 else GRAY_40
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text column all the width the send icon leaves over.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The local state is updated before the caller is notified, so the field shows the
            // edit even if onTextUpdate does nothing.
            HopperTextField(
                text = currentInput,
                onValueChange = {
                    currentInput = it
                    onTextUpdate(it)
                },
                placeholder = data.placeholder ?: "",
                maxLines = 4
            )
            HopperText(
                text = symbolsEntered,
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 8.dp),
                style = TextStyles.caption1,
                color = GRAY_60
            )
        }
        // The icon is drawn in 18dp after the inner 3dp padding of its 24dp box. On send, the
        // field is cleared without calling onTextUpdate, so the caller is not told the text became
        // empty.
        Image(
            painter = rememberVectorPainter(ImageVector.vectorResource(id = R.drawable.ic_system_send)),
            contentDescription = stringResource(R.string.chat_input_icon_description),
            modifier = Modifier
                .padding(start = 10.dp, top = 4.dp)
                .size(24.dp)
                .padding(3.dp)
                .clickable(
                    enabled = enabled,
                    onClick = {
                        onPressSend()
                        currentInput = ""
                    }
                ),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            alpha = 1.0f,
            colorFilter = ColorFilter.tint(color)
        )
    }
}
