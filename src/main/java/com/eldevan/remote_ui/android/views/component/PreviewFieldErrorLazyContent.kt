/*
 * Fills a lazy list with seven identical preview items, each showing a number-style field titled
 * Card number that carries three errors.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.lazy.LazyListScope
import com.eldevan.remote_ui.models.components.Shared.FieldEntry.Text.InputStyle

private fun PreviewFieldErrorLazyContent(lazyColumn: LazyListScope) {

    // The field is built inside the item lambda, so it is created when that row is composed.
    lazyColumn.item {

        // The chain goes entry text, then field with a lambda returning null, then component; also
        // sets the errors before the component is rendered.
        val errorField = createEntryText(InputStyle.Number).toField { null }.toFieldComponent("Card number").also {
            // (1..3).map calls createError once per element of the range, giving a list of three
            // errors.
            it.error = (1..3).map { createError() }
        }

        // Passes only the field, so FieldView's default modifier and environment apply here.
        FieldView(errorField)
    }
    lazyColumn.item {
        val errorField = createEntryText(InputStyle.Number).toField { null }.toFieldComponent("Card number").also {
            it.error = (1..3).map { createError() }
        }

        FieldView(errorField)
    }
    lazyColumn.item {
        val errorField = createEntryText(InputStyle.Number).toField { null }.toFieldComponent("Card number").also {
            it.error = (1..3).map { createError() }
        }

        FieldView(errorField)
    }
    lazyColumn.item {
        val errorField = createEntryText(InputStyle.Number).toField { null }.toFieldComponent("Card number").also {
            it.error = (1..3).map { createError() }
        }

        FieldView(errorField)
    }
    lazyColumn.item {
        val errorField = createEntryText(InputStyle.Number).toField { null }.toFieldComponent("Card number").also {
            it.error = (1..3).map { createError() }
        }

        FieldView(errorField)
    }
    lazyColumn.item {
        val errorField = createEntryText(InputStyle.Number).toField { null }.toFieldComponent("Card number").also {
            it.error = (1..3).map { createError() }
        }

        FieldView(errorField)
    }
    lazyColumn.item {
        val errorField = createEntryText(InputStyle.Number).toField { null }.toFieldComponent("Card number").also {
            it.error = (1..3).map { createError() }
        }

        FieldView(errorField)
    }
}
