package com.eldevan.androidktx

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Returns the existing arguments, or attaches a new empty Bundle so that later puts are kept on
 * the fragment.
 */
public fun Fragment.argumentsElseCreate(): Bundle {
    arguments?.let { return it }

    val newBundle = Bundle()

    arguments = newBundle
    return newBundle
}

/**
 * The lookup runs on first access, so a missing or null string throws then, not when the property
 * is declared.
 */
public fun Fragment.requireString(key: String): Lazy<String> = lazy {
    arguments?.getString(key) ?: throw IllegalArgumentException("Missing $key")
}

/**
 * Like requireString, with the string turned into a value by transform on first access.
 */
public fun <T> Fragment.requireString(key: String, transform: (String) -> T): Lazy<T> = lazy {
    transform(arguments?.getString(key) ?: throw IllegalArgumentException("Missing $key"))
}

/**
 * Like requireString: a missing boolean argument throws on first access.
 */
public fun Fragment.requireBoolean(key: String): Lazy<Boolean> = lazy {
    arguments?.takeIf { it.containsKey(key) }?.getBoolean(key) ?: throw IllegalArgumentException("Missing $key")
}

public fun <T : Serializable> Fragment.requireSerializable(key: String): Lazy<T> {
    return lazy {
        arguments?.getSerializable(key) as T?
            ?: throw IllegalArgumentException("Missing $key")
    }
}

/**
 * Meant for use with `by` on a Fragment property; all reads and writes go through the fragment's
 * arguments.
 */
public fun <T : Parcelable> requireParcelable(
    key: String,
    defaultValue: (() -> T?)? = null,
    addDefaultValueIfKeyNotExists: Boolean = true
): RequireParcelableProperty<T> {
    return RequireParcelableProperty(addDefaultValueIfKeyNotExists, key, defaultValue)
}

/**
 * Puts values into the arguments, created if needed, and returns the fragment.
 */
public fun <T : Fragment> T.arguments(block: Bundle.() -> Unit): T = apply { argumentsElseCreate().block() }

/**
 * The string argument under key, turned into a value by mapper on first access; a missing argument
 * throws then.
 */
public fun <T> Fragment.lazyFragmentArgument(key: String, mapper: (String) -> T): Lazy<T> = lazy {
    mapper(arguments?.getString(key) ?: throw IllegalArgumentException("Missing $key"))
}
