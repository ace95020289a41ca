/*
 * An abstract image that redeclares Shared.Image's source and nullable tint as abstract members.
 */
package com.eldevan.remote_ui.models.components

abstract class Image : Shared.Image {
    abstract override val source: Shared.Source
    abstract override val tint: String?
}
