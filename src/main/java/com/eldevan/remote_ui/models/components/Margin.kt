/*
 * Holds four optional edge insets; a null side carries no value.
 */
package com.eldevan.remote_ui.models.components

abstract class Margin {

    abstract val top: Int?
    abstract val bottom: Int?
    abstract val leading: Int?
    abstract val trailing: Int?

    companion object
}
