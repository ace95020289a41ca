/*
 * Enumerates four cancellation kinds, visible only inside the declaring module.
 */
package com.eldevan.mountainview.selfserve

internal enum class CancellationType {
    VOID,
    CFAR,
    NON_VOID,
    REMOTE_UI
}
