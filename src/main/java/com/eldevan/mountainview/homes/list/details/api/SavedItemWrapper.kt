package com.eldevan.mountainview.homes.list.details.api

import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.SavedItem

class SavedItemWrapper<T : Any>(private val savedItem: Lazy<SavedItem<T>>) {
    /**
     * Forces the lazy and reads the current value on each access.
     */
    val current: Option<T> get() = savedItem.value.currentValue
}
