/*
 * Shows a driver-age section: a semibold gray label, a narrow spacer, then a number-keyboard text
 * field. The field's text and cursor live in saveable local state keyed on the incoming age. Each
 * edit updates that state and passes the new text to the caller through onAgeChanged. When the
 * caller supplies a different age, the state is rebuilt from it.
 */
package com.eldevan.ground.search.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.ground.rental.R

/**
 * Because the remembered state is keyed on age, a caller that passes the edited text back as age
 * makes the state rebuild with the cursor at the end. For example, editing "25" into "205"
 * rebuilds the state with a cursor at 3.
 */
@Composable
fun SearchDriverAgeComponent(
    age: String,
    onAgeChanged: (String) -> Unit,
) {
    // Cursor starts at the end of the initial age text
    var driverAge by rememberSaveable(age, stateSaver = TextFieldValue.Saver) {
        // The selection is collapsed. For an age of "30" it is TextRange(2, 2).
        mutableStateOf(
            TextFieldValue(age, TextRange(age.length, age.length)),
        )
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = NARROW_MARGIN),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.car_rental_search_driver_age_label),
            style = TextStyles.subheading2.copy(fontWeight = FontWeight.SemiBold),
            color = GRAY_80
        )
        Spacer(modifier = Modifier.height(NARROW_MARGIN))
        // Local state is set before onAgeChanged, so the field shows the edit even before the
        // caller recomposes with the new age.
        SearchTextInputField(
            value = driverAge,
            placeholder = stringResource(R.string.car_rental_search_driver_age_hint),
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            allowValueClearing = false,
            maxLength = 2,
            onValueChange = {
                driverAge = it
                onAgeChanged(it.text)
            },
            onFocus = {}
        )
    }
}
