package com.eldevan.mountainview.homes.list.details.api

import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.SavedItem

class SavedItemWrapper<T : Any>(savedItem: Lazy<SavedItem<T>>) {
    /**
     * Forces the lazy and reads the value once, when the wrapper is built.
     */
    val current: Option<T> = savedItem.value.currentValue
}
