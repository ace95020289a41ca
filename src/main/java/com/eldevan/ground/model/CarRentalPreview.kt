/*
 * Pairs a preview kind with its preview data, which may be null.
 */
package com.eldevan.ground.model

data class CarRentalPreview(
    val data: CarRentalPreviewData?,
    val kind: PreviewKind
)
