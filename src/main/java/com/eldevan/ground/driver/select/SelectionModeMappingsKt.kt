/*
 * Maps each SelectionMode to the text on the selection screen. The first value is the title
 * resource. The second is the label of the button that adds a new driver or guest.
 */
package com.eldevan.ground.driver.select

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.ground.rental.R
import com.eldevan.traveler.SelectionMode

val SelectionMode.screenTitle: TextResource.Id
    get() = when (this) {
        SelectionMode.DRIVER -> TextResource.Id(R.string.choose_driver)
        SelectionMode.HOMES -> TextResource.Id(R.string.main_guest)
    }

val SelectionMode.buttonTitle: TextState
    get() = when (this) {
        SelectionMode.DRIVER -> R.string.new_driver.getTextValue()

        SelectionMode.HOMES -> R.string.new_guest.getTextValue()
    }
