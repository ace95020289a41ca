/*
 * Holds the single required navigation argument for the bottom sheet and converts it to and from a
 * Bundle or a SavedStateHandle under the key "mll_child". Each conversion checks at runtime
 * whether KusMLLChild implements Parcelable or Serializable. When writing, Parcelable is tried
 * first, and a type that is neither throws UnsupportedOperationException. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so every args object built here
 * carries a non-null child.
 */
package com.dranebex.ui.ui.chat.mll

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranebex.core.models.chat.KusMLLChild
import java.io.Serializable

public data class KusMLLBottomSheetArgs(public val mllChild: KusMLLChild) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
      result.putParcelable("mll_child", this.mllChild as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
      result.putSerializable("mll_child", this.mllChild as Serializable)
    } else {
      throw UnsupportedOperationException("${KusMLLChild::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same type check and key as toBundle, but writes into a new SavedStateHandle.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
      result.set("mll_child", this.mllChild as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
      result.set("mll_child", this.mllChild as Serializable)
    } else {
      throw UnsupportedOperationException("${KusMLLChild::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): KusMLLBottomSheetArgs {
      // Sets the class loader that the bundle uses to unmarshal the stored KusMLLChild to the one
      // that loaded this class.
      bundle.setClassLoader(KusMLLBottomSheetArgs::class.java.getClassLoader())
      val __mllChild : KusMLLChild?
      if (bundle.containsKey("mll_child")) {
        if (Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java) ||
            Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
          // The cast is to a nullable type, so a stored null passes through to the explicit check
          // below instead of failing here.
          __mllChild = bundle.get("mll_child") as KusMLLChild?
        } else {
          throw UnsupportedOperationException("${KusMLLChild::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mllChild == null) {
          throw IllegalArgumentException("Argument \"mll_child\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default exists, so a bundle without "mll_child" cannot produce args.
        throw IllegalArgumentException("Required argument \"mll_child\" is missing and does not have an android:defaultValue")
      }
      return KusMLLBottomSheetArgs(__mllChild)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): KusMLLBottomSheetArgs {
      val __mllChild : KusMLLChild?
      if (savedStateHandle.contains("mll_child")) {
        if (Parcelable::class.java.isAssignableFrom(KusMLLChild::class.java) ||
            Serializable::class.java.isAssignableFrom(KusMLLChild::class.java)) {
          // The typed get is unchecked, so a value of another type under this key would fail only
          // where it is used as a KusMLLChild.
          __mllChild = savedStateHandle.get<KusMLLChild?>("mll_child")
        } else {
          throw UnsupportedOperationException("${KusMLLChild::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mllChild == null) {
          throw IllegalArgumentException("Argument \"mll_child\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mll_child\" is missing and does not have an android:defaultValue")
      }
      return KusMLLBottomSheetArgs(__mllChild)
    }
  }
}
