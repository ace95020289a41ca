/*
 * Converts the Gson-facing Illustration into the manager-layer model by mapping its source and
 * content mode separately. Remote sources convert their image through RemoteImage.toManagerModel.
 * Unknown sources drop the raw JSON and become the manager's Unknown object. Both when expressions
 * must be exhaustive, so a new subtype or enum constant fails to compile until it is mapped here.
 */
@file:JvmName("IllustrationKt")

package com.eldevan.hopper_ui.api.level1

import com.eldevan.hopper_ui.model.level1.Illustration as ManageredIllustration

fun Illustration.toManagerModel(): ManageredIllustration =
    ManageredIllustration(source.toManagerModel(), contentMode.toManagerModel())

fun Illustration.Source.toManagerModel(): ManageredIllustration.Source = when (this) {
    is Illustration.Source.Local -> ManageredIllustration.Source.Local(name)
    is Illustration.Source.Remote -> ManageredIllustration.Source.Remote(image.toManagerModel(), backgroundColor)
    is Illustration.Source.Unknown -> ManageredIllustration.Source.Unknown
}

fun Illustration.ContentMode.toManagerModel(): ManageredIllustration.ContentMode = when(this) {
    Illustration.ContentMode.scaleToFill -> ManageredIllustration.ContentMode.SCALE_TO_FILL
    Illustration.ContentMode.scaleToFit -> ManageredIllustration.ContentMode.SCALE_TO_FIT
    Illustration.ContentMode.center -> ManageredIllustration.ContentMode.CENTER
    Illustration.ContentMode.unknown -> ManageredIllustration.ContentMode.UNKNOWN
}
