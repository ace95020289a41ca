/*
 * Lays out the guest counts as a vertical lazy list of adults, children and then pets, each row
 * full-width with medium vertical padding. The caller supplies the three row models and chooses,
 * through allowEditPets, whether pets get a picker row or an info row.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.composable.guests

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.mountainview.homes.search.configuration.picker.model.GuestSelectionRow

@Composable
fun GuestsSelectionTab(adultsRow: GuestSelectionRow,
                       childrenRow: GuestSelectionRow,
                       petsRow: GuestSelectionRow,
                       allowEditPets: Boolean,
                       modifier: Modifier = Modifier) {
    // Each row and divider is its own item, so a divider sits between rows and another closes the
    // list after pets.
    LazyColumn(modifier = modifier) {
        item {
            GuestPickerRow(adultsRow, Modifier
                .fillMaxWidth()
                .padding(vertical = MEDIUM_MARGIN))
        }

        item {
            Divider()
        }

        item {
            GuestPickerRow(childrenRow, Modifier
                .fillMaxWidth()
                .padding(vertical = MEDIUM_MARGIN))
        }

        item {
            Divider()
        }

        // Either branch puts exactly one row in this item, so the list always has six items
        // whatever allowEditPets is.
        item {
            // Pets can only be edited when allowed; otherwise show a read-only row
            if(allowEditPets) {
                GuestPickerRow(petsRow, Modifier
                    .fillMaxWidth()
                    .padding(vertical = MEDIUM_MARGIN))
            } else {
                GuestInfoRow(petsRow, Modifier
                    .fillMaxWidth()
                    .padding(vertical = MEDIUM_MARGIN))
            }
        }

        item {
            Divider()
        }
    }
}
