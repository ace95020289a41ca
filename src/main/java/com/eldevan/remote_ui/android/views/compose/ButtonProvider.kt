/*
 * Supplies sample buttons to Compose previews, and the tooling renders a preview once for each
 * list in values. The first four lists cover every Shared.Button.Style with labels of growing
 * length, and the fourth also adds an image, so each style is seen with the same content. The
 * fifth list is picked by hand and mixes styles with the optional color, border color and border
 * flag arguments.
 */
package com.eldevan.remote_ui.android.views.compose

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.Shared

internal class ButtonProvider: PreviewParameterProvider<List<ExpressibleComponentPrimaryButton>> {

    /**
     * There are five lists: each of the first four holds one button per Style value, and the fifth
     * holds twelve fixed buttons, seven without an image and five with one.
     */
    override val values: Sequence<List<ExpressibleComponentPrimaryButton>> = sequenceOf(

            Shared.Button.Style.values().map {
                // A short one-word label gives the baseline look of each style.
                ExpressibleComponentPrimaryButton(text = "Hello", style = it)
            },
            Shared.Button.Style.values().map {
                // A medium label that has bold tags inside the text.
                ExpressibleComponentPrimaryButton(text = "Hello <b>world</b> my text is long", style = it)
            },
            Shared.Button.Style.values().map {
                // The longest label is shown in every style, and the next list repeats it with an
                // image.
                ExpressibleComponentPrimaryButton(text = "Hello <b>world</b> my text is long. Very very very very very long. this is overkill for text length.", style = it)
            },
            Shared.Button.Style.values().map {
                ExpressibleComponentPrimaryButton(image = ImageLocal("Bunmoji/carrot"), text = "Hello <b>world</b> my text is long. Very very very very very long. this is overkill for text length.", style = it)
            },
            listOf(
                ExpressibleComponentPrimaryButton(text = "Strong", style = Shared.Button.Style.Strong),
                ExpressibleComponentPrimaryButton(color = "#00B1BC", text = "Strong w/ Color", style = Shared.Button.Style.Strong),
                ExpressibleComponentPrimaryButton(text = "Floating", style = Shared.Button.Style.Floating),
                ExpressibleComponentPrimaryButton(text = "Light", style = Shared.Button.Style.Light),
                ExpressibleComponentPrimaryButton(text = "Flat", style = Shared.Button.Style.Flat),
                ExpressibleComponentPrimaryButton(hasBorder = true, text = "Pill w/ Border", style = Shared.Button.Style.Pill),
                ExpressibleComponentPrimaryButton(color = "#DFF5FF", borderColor = "#01AAE4", text = "Pill w/ Color", style = Shared.Button.Style.Pill),

                ExpressibleComponentPrimaryButton(image = ImageLocal("Bunmoji/carrot"), text = "Strong", style = Shared.Button.Style.Strong),
                ExpressibleComponentPrimaryButton(image = ImageLocal("Bunmoji/carrot"), text = "Floating", style = Shared.Button.Style.Floating),
                ExpressibleComponentPrimaryButton(image = ImageLocal("Bunmoji/carrot"), text = "Light", style = Shared.Button.Style.Light),
                ExpressibleComponentPrimaryButton(image = ImageLocal("Bunmoji/carrot"), text = "Flat", style = Shared.Button.Style.Flat),
                ExpressibleComponentPrimaryButton(image = ImageLocal("Bunmoji/carrot"), hasBorder = true, text = "Pill w/ Border", style = Shared.Button.Style.Pill)
            )
        )
}
