package com.eldevan.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

interface Navigator {
    /**
     * Adds to existing arguments instead of replacing them; returns the fragment.
     */
    fun <T : Fragment> T.arguments(setArgs: Bundle.() -> Unit): T {
        val arguments = arguments ?: Bundle()
        arguments.apply(setArgs)
        setArguments(arguments)
        return this
    }

    companion object {
        /** The extra or argument that carries a screen's context id (read by getContextId()). */
        const val ContextIdKey = "contextIdKey"
    }
}
