/*
 * Keeps fixed composable list-item lambdas, each calling PreviewFieldTypeMobileOS with OS.ANDROID
 * and one field entry type. Because they are properties of an object, each lambda is created once
 * and the same instance can be handed to a lazy list as item content. Lambdas 3 to 8 all build the
 * text type, and each passes an empty lambda to Shared.ActionHandler.ViewModel and leaves both
 * styles null. They differ only in input style, placeholder, value and autoFormat.
 * PreviewFieldReturnKeyContent also uses lambda_8.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.eldevan.remote_ui.models.components.Shared

// Shared composable list items used by the field previews.
internal object ComposableSingletonsFieldView {

    /**
     * Uses the mailTo type, which takes no further settings.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit  = @Composable {
        PreviewFieldTypeMobileOS(OS.ANDROID, Shared.FieldEntry.Type.mailTo)
    }

    /**
     * Uses the phone type, which also takes no further settings.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit  = @Composable {
        PreviewFieldTypeMobileOS(OS.ANDROID, Shared.FieldEntry.Type.phone)
    }

    /**
     * Sets both placeholderText and value, so a placeholder and a filled value are present
     * together. lambda_7 repeats these inputs with PASSWORD.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit  = @Composable {
        PreviewFieldTypeMobileOS(OS.ANDROID, Shared.FieldEntry.Type.text(
            action = Shared.ActionHandler.ViewModel {},
            inputStyle = Shared.FieldEntry.Text.InputStyle.TEXT,
            returnKey = Shared.FieldEntry.Text.ReturnKey.DONE,
            placeholderText = "Placeholder text...",
            value = Shared.EquatableText(text = "Lalala"),
            placeholderStyle = null,
            valueStyle = null,
            autoFormat = false
        ))
    }

    /**
     * Leaves placeholderText and value null, which is the empty case with nothing to show.
     */
    internal val lambda_4: @Composable LazyItemScope.() -> Unit  = @Composable {
        PreviewFieldTypeMobileOS(OS.ANDROID, Shared.FieldEntry.Type.text(
            action = Shared.ActionHandler.ViewModel {},
            inputStyle = Shared.FieldEntry.Text.InputStyle.TEXT,
            returnKey = Shared.FieldEntry.Text.ReturnKey.DONE,
            placeholderText = null,
            value = null,
            placeholderStyle = null,
            valueStyle = null,
            autoFormat = false
        ))
    }

    /**
     * Sets a placeholder with a null value, the usual empty-field state.
     */
    internal val lambda_5: @Composable LazyItemScope.() -> Unit  = @Composable {
        PreviewFieldTypeMobileOS(OS.ANDROID, Shared.FieldEntry.Type.text(
            action = Shared.ActionHandler.ViewModel {},
            inputStyle = Shared.FieldEntry.Text.InputStyle.TEXT,
            returnKey = Shared.FieldEntry.Text.ReturnKey.DONE,
            placeholderText = "Placeholder...",
            value = null,
            placeholderStyle = null,
            valueStyle = null,
            autoFormat = false
        ))
    }

    /**
     * Sets a value with no placeholder, the reverse of lambda_5.
     */
    internal val lambda_6: @Composable LazyItemScope.() -> Unit  = @Composable {
        PreviewFieldTypeMobileOS(OS.ANDROID, Shared.FieldEntry.Type.text(
            action = Shared.ActionHandler.ViewModel {},
            inputStyle = Shared.FieldEntry.Text.InputStyle.TEXT,
            returnKey = Shared.FieldEntry.Text.ReturnKey.DONE,
            placeholderText = null,
            value = Shared.EquatableText(text = "Filled entry as value"),
            placeholderStyle = null,
            valueStyle = null,
            autoFormat = false
        ))
    }

    /**
     * Matches lambda_3 in every argument except inputStyle, so only the PASSWORD style varies
     * between the two.
     */
    internal val lambda_7: @Composable LazyItemScope.() -> Unit  = @Composable {
        PreviewFieldTypeMobileOS(OS.ANDROID, Shared.FieldEntry.Type.text(
            action = Shared.ActionHandler.ViewModel {},
            inputStyle = Shared.FieldEntry.Text.InputStyle.PASSWORD,
            returnKey = Shared.FieldEntry.Text.ReturnKey.DONE,
            placeholderText = "Placeholder text...",
            value = Shared.EquatableText(text = "Lalala"),
            placeholderStyle = null,
            valueStyle = null,
            autoFormat = false
        ))
    }

    /**
     * Is the only variant with autoFormat set to true. PreviewFieldReturnKeyContent also appends
     * it as its last item, so changing it changes that list as well.
     */
    internal val lambda_8: @Composable LazyItemScope.() -> Unit  = @Composable {
        PreviewFieldTypeMobileOS(OS.ANDROID, Shared.FieldEntry.Type.text(
            action = Shared.ActionHandler.ViewModel {},
            inputStyle = Shared.FieldEntry.Text.InputStyle.TEXT,
            returnKey = Shared.FieldEntry.Text.ReturnKey.DONE,
            placeholderText = "Auto formatted...",
            value = null,
            placeholderStyle = null,
            valueStyle = null,
            autoFormat = true
        ))
    }
}
