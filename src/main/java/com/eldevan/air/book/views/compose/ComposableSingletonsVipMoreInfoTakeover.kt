/*
 * Holds one shared composable lambda that draws a filled close icon tinted BLUE_50, with the
 * platform cancel string as its accessibility label.
 */
package com.eldevan.air.book.views.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.BLUE_50

@Suppress("unused")
object VipMoreInfoTakeoverSingletons {

    /**
     * As a val in an object, this lambda is created once, and every reference gets the same
     * instance.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
                Icons.Filled.Close,
                stringResource(android.R.string.cancel),
                tint = BLUE_50
        )
    }

}
