/*
 * Holds two fixed composable lambdas for CVV entry: a title with its alternative subtitle, and the
 * CVV hint text.
 */
package com.eldevan.payments.view.upc.cvv

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.eldevan.compose.views.text.TitleSubtitle
import com.eldevan.payments.view.R

@Suppress("ClassName", "unused")
internal object ComposableSingletons {

    object CvvScreenKt {
        /**
         * The strings resolve through stringResource during composition, so they follow the
         * current resources.
         */
        val lambda_1: @Composable () -> Unit = {
            TitleSubtitle(
                title = stringResource(id = R.string.cvv_entry_title),
                subtitle = stringResource(id = R.string.cvv_entry_subtitle_alternative)
            )
        }
        val lambda_2: @Composable () -> Unit = {
            Text(text = stringResource(id = R.string.cvv_hint))
        }
    }

}
