/*
 * Supplies the empty click handler that the icon button uses as onClick.
 */
package com.eldevan.compose.scaffold

internal val noOpIconButtonClick: () -> Unit = {
}
