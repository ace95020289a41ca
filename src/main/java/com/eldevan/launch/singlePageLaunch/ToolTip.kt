/*
 * Holds only the callback run when a tooltip is closed.
 */
package com.eldevan.launch.singlePageLaunch

data class ToolTip(val onClose: () -> Unit)
