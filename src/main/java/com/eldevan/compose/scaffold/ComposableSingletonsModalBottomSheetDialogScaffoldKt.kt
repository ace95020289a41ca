/*
 * Holds the shared composable blocks for the modal bottom sheet scaffold previews. Each block is
 * wrapped once in a ComposableLambdaImpl, so callers reuse the same instance instead of building a
 * new lambda on every composition. The init block builds every wrapper with a fixed integer key
 * and with tracking set to false, and assigns thirteen of them to the public fields. Other blocks
 * read these fields when they compose: the close IconButton uses lambda_8 as its content, the
 * Android IconButton uses lambda_12, and the footer box uses lambda_10 as its button label.
 */
package com.eldevan.compose.scaffold

import androidx.compose.runtime.internal.ComposableLambdaImpl

object `ComposableSingletons$ModalBottomSheetDialogScaffoldKt` {
    @JvmField
    val lambda_3: ComposableLambdaImpl
    @JvmField
    val lambda_4: ComposableLambdaImpl
    @JvmField
    val lambda_5: ComposableLambdaImpl
    @JvmField
    val lambda_6: ComposableLambdaImpl
    @JvmField
    val lambda_7: ComposableLambdaImpl
    @JvmField
    val lambda_8: ComposableLambdaImpl
    @JvmField
    val lambda_9: ComposableLambdaImpl
    @JvmField
    val lambda_10: ComposableLambdaImpl
    @JvmField
    val lambda_11: ComposableLambdaImpl
    @JvmField
    val lambda_12: ComposableLambdaImpl
    @JvmField
    val lambda_13: ComposableLambdaImpl
    @JvmField
    val lambda_14: ComposableLambdaImpl
    @JvmField
    val lambda_15: ComposableLambdaImpl

    init {
        ComposableLambdaImpl(1679332012, false, ModalBottomSheetDialogScaffoldLambda1)
        ComposableLambdaImpl(502930764, false, ModalBottomSheetDialogScaffoldLambda12)
        // lambda_3 wraps the block that shows a SnackbarHost for the state it is given, and
        // lambda_4 and lambda_5 draw nothing.
        lambda_3 = ComposableLambdaImpl(-98506919, false, ModalBottomSheetDialogScaffoldLambda21)
        lambda_4 = ComposableLambdaImpl(-2005931220, false, ModalBottomSheetDialogScaffoldLambda22)
        lambda_5 = ComposableLambdaImpl(895370230, false, ModalBottomSheetDialogScaffoldLambda23)
        lambda_6 = ComposableLambdaImpl(241282027, false, ModalBottomSheetDialogScaffoldLambda24)
        // lambda_7 shows the "Demo" text, and lambda_8 draws the close icon that lambda_9 places
        // inside an IconButton.
        lambda_7 = ComposableLambdaImpl(-1280615253, false, ModalBottomSheetDialogScaffoldLambda25)
        lambda_8 = ComposableLambdaImpl(-1961252659, false, ModalBottomSheetDialogScaffoldLambda26)
        lambda_9 = ComposableLambdaImpl(721271017, false, ModalBottomSheetDialogScaffoldLambda27)
        // lambda_10 is the "Footer Button" label and lambda_11 is the full-width footer box that
        // places it. lambda_12 is the Android icon and lambda_13 is the IconButton that wraps it.
        lambda_10 = ComposableLambdaImpl(-795453021, false, ModalBottomSheetDialogScaffoldLambda2)
        lambda_11 = ComposableLambdaImpl(-361312723, false, ModalBottomSheetDialogScaffoldLambda3)
        lambda_12 = ComposableLambdaImpl(1113305078, false, ModalBottomSheetDialogScaffoldLambda4)
        lambda_13 = ComposableLambdaImpl(1447068434, false, ModalBottomSheetDialogScaffoldLambda5)
        // lambda_14 shows the "Drawer Content" text, and lambda_15 shows each lazy item's index as
        // text.
        lambda_14 = ComposableLambdaImpl(-291090238, false, ModalBottomSheetDialogScaffoldLambda6)
        lambda_15 = ComposableLambdaImpl(-962256629, false, ModalBottomSheetDialogScaffoldLambda7)
        ComposableLambdaImpl(1157239993, false, ModalBottomSheetDialogScaffoldLambda8)
        ComposableLambdaImpl(1099014233, false, ModalBottomSheetDialogScaffoldLambda9)
        ComposableLambdaImpl(-995723128, false, ModalBottomSheetDialogScaffoldLambda10)
        ComposableLambdaImpl(-1965613626, false, ModalBottomSheetDialogScaffoldLambda11)
        ComposableLambdaImpl(-1847762911, false, ModalBottomSheetDialogScaffoldLambda13)
        ComposableLambdaImpl(1053733814, false, ModalBottomSheetDialogScaffoldLambda14)
        ComposableLambdaImpl(68758840, false, ModalBottomSheetDialogScaffoldLambda15)
        ComposableLambdaImpl(-1736239720, false, ModalBottomSheetDialogScaffoldLambda16)
        ComposableLambdaImpl(2046378825, false, ModalBottomSheetDialogScaffoldLambda17)
        ComposableLambdaImpl(2044544459, false, ModalBottomSheetDialogScaffoldLambda18)
        ComposableLambdaImpl(1402949328, false, ModalBottomSheetDialogScaffoldLambda19)
        ComposableLambdaImpl(1155034587, false, ModalBottomSheetDialogScaffoldLambda20)
    }
}
