/*
 * Property delegate that reads and writes one Parcelable key in a fragment's arguments, creating
 * the Bundle if it is absent.
 */
package com.eldevan.androidktx

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

public class RequireParcelableProperty<T : Parcelable>(
    private val addDefaultValueIfKeyNotExists: Boolean,
    private val key: String,
    private val defaultValue: (() -> T?)?
) : ReadWriteProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The default is used only when the key is absent and the supplier returns non-null;
        // otherwise the stored value is read, and a null result throws.
        if (!thisRef.argumentsElseCreate().containsKey(key) && defaultValue != null) {
            val defaultValue = defaultValue.invoke()
            if (defaultValue != null) {
                // Storing the default lets later reads find the key and skip the supplier.
                if (addDefaultValueIfKeyNotExists) {
                    setValue(thisRef, property, defaultValue)
                }
                return defaultValue
            }
        }
        return thisRef.argumentsElseCreate().getParcelable(key) ?: throw IllegalArgumentException("Missing $key")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        thisRef.argumentsElseCreate().putParcelable(key, value)
    }

}
