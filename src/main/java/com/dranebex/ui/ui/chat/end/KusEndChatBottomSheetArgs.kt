/*
 * Carries the single conversationId argument for the end-chat sheet and converts it to and from a
 * Bundle or SavedStateHandle, both under the same "conversationId" key so either round trip
 * restores the value. Reading fails fast with IllegalArgumentException rather than producing an
 * args object without an id.
 */
package com.dranebex.ui.ui.chat.end

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

internal data class KusEndChatBottomSheetArgs(
    val conversationId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("conversationId", this.conversationId)
        return result
    }

    /**
     * Produces a fresh handle holding only the id.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["conversationId"] = this.conversationId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KusEndChatBottomSheetArgs {
            // Sets the loader the bundle uses when it unpacks its contents.
            bundle.classLoader = KusEndChatBottomSheetArgs::class.java.classLoader
            val __conversationId: String?
            if (bundle.containsKey("conversationId")) {
                __conversationId = bundle.getString("conversationId")
                if (__conversationId == null) {
                    throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            return KusEndChatBottomSheetArgs(__conversationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusEndChatBottomSheetArgs {
            val __conversationId: String?
            if (savedStateHandle.contains("conversationId")) {
                __conversationId = savedStateHandle["conversationId"]
                if (__conversationId == null) {
                    throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            return KusEndChatBottomSheetArgs(__conversationId)
        }
    }
}
