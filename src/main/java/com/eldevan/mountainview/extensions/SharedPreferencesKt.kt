/*
 * Runs edits on a fresh editor and then applies them.
 */
package com.eldevan.mountainview.extensions

import android.content.SharedPreferences

inline fun SharedPreferences.editAndApply(operation: (SharedPreferences.Editor) -> Unit) {
    edit().also { editorInstance ->
        try {
            operation.invoke(editorInstance)
        } finally {
            // Applying in finally keeps edits made before an exception, which still propagates.
            editorInstance.apply()
        }
    }
}
