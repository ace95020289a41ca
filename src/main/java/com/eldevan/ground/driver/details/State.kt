/*
 * Holds address form data: nullable editable street, city and zip fields, a read-only country with
 * its tap callback, and an optional Cta.
 */
package com.eldevan.ground.driver.details

import com.eldevan.databinding.EditableTextState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta

data class State(
    val streetAddress: EditableTextState?,
    val city: EditableTextState?,
    val country: TextState?,
    val onCountryTapped: () -> Unit,
    val zipCode: EditableTextState?,
    val cta: Cta?
)
