/*
 * Holds an empty callback that runs no code and returns Unit.
 */
package com.eldevan.compose.scaffold

internal val modalBottomSheetDialogScaffoldLambda9Inner: () -> Unit = {
}
