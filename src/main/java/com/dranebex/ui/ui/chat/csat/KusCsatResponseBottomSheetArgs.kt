/*
 * Carries the two arguments of the CSAT response bottom sheet: the satisfaction record and a
 * locked flag. It stores them in, and reads them back from, either a Bundle or a SavedStateHandle
 * under the keys "csat" and "isLocked". The write methods check at runtime which of Parcelable or
 * Serializable KusSatisfaction implements, and throw UnsupportedOperationException if it
 * implements neither. The read methods throw IllegalArgumentException when a key is missing or
 * csat is null.
 */
package com.dranebex.ui.ui.chat.csat

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranebex.core.models.chat.KusSatisfaction
import java.io.Serializable

/**
 * Navigation arguments for the CSAT response bottom sheet.
 */
data class KusCsatResponseBottomSheetArgs(
    val csat: KusSatisfaction,
    val isLocked : Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a KusSatisfaction implementing both interfaces is stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
            result.putParcelable("csat", this.csat as Parcelable)
        } else {
            // This check depends only on the class, so for a given build it either always passes
            // or always throws, before anything is put into the Bundle.
            if (!Serializable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
                throw UnsupportedOperationException(KusSatisfaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("csat", this.csat as Serializable)
        }

        // isLocked is always written, so a Bundle from this method satisfies fromBundle's presence
        // check for it.
        result.putBoolean("isLocked", this.isLocked)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same Parcelable-first choice as toBundle, so both forms store csat the same
        // way.
        if (Parcelable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
            result["csat"] = this.csat as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(KusSatisfaction::class.java)) {
                throw UnsupportedOperationException(KusSatisfaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result["csat"] = this.csat as Serializable
        }

        // The flag is stored boxed, which is why fromSavedStateHandle reads it back as Boolean?
        // and checks for null.
        result["isLocked"] = this.isLocked
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KusCsatResponseBottomSheetArgs {
            // The class loader is set before any read so that a csat stored as a Parcelable or
            // Serializable app class can be unmarshalled.
            bundle.setClassLoader(KusCsatResponseBottomSheetArgs::class.java.classLoader)
            if (!bundle.containsKey("csat")) {
                throw IllegalArgumentException("Required argument \"csat\" is missing and does not have an android:defaultValue")
            } else {
                val csat: KusSatisfaction?
                if (!Parcelable::class.java.isAssignableFrom( KusSatisfaction::class.java ) && !Serializable::class.java.isAssignableFrom( KusSatisfaction::class.java )) {
                    throw UnsupportedOperationException( KusSatisfaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum." )
                }
                // A null stored under "csat" passes this cast and is rejected just below, while a
                // value of another type throws ClassCastException here.
                csat = bundle.get("csat") as KusSatisfaction?
                if (csat == null) {
                    throw IllegalArgumentException("Argument \"csat\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("isLocked")) {
                    throw IllegalArgumentException("Required argument \"isLocked\" is missing and does not have an android:defaultValue")
                } else {
                    // Presence is checked first because getBoolean returns false for a missing
                    // key, which would be indistinguishable from an unlocked sheet.
                    val isLocked = bundle.getBoolean("isLocked")
                    return KusCsatResponseBottomSheetArgs(csat,isLocked)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusCsatResponseBottomSheetArgs {
            if (!savedStateHandle.contains("csat")) {
                throw IllegalArgumentException("Required argument \"csat\" is missing and does not have an android:defaultValue")
            } else {
                val csat: KusSatisfaction?
                if (!Parcelable::class.java.isAssignableFrom( KusSatisfaction::class.java ) && !Serializable::class.java.isAssignableFrom( KusSatisfaction::class.java )) {
                    throw UnsupportedOperationException( KusSatisfaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum." )
                }

                csat = savedStateHandle.get("csat") as KusSatisfaction?
                if (csat == null) {
                    throw IllegalArgumentException("Argument \"csat\" is marked as non-null but was passed a null value")
                }
                if (!savedStateHandle.contains("isLocked")) {
                    throw IllegalArgumentException("Required argument \"isLocked\" is missing and does not have an android:defaultValue")
                }
                // Unlike Bundle.getBoolean, the handle can hold null under a present key, so the
                // value is read nullable and rejected if null; after that check it is smart-cast
                // to Boolean.
                val isLocked: Boolean? = savedStateHandle["isLocked"]
                if (isLocked == null) {
                    throw IllegalArgumentException("Argument \"isLocked\" of type boolean does not support null values");
                }
                return KusCsatResponseBottomSheetArgs(csat,isLocked)
            }
        }
    }
}
