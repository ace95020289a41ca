/*
 * Holds an empty no-argument lambda that does nothing when invoked.
 */
package com.eldevan.compose.scaffold

internal val modalBottomSheetDialogScaffoldLambda11Inner: () -> Unit = {
}
