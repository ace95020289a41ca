/*
 * Enumerates two fixed categories, Trouble and Feature, as one closed set.
 */
package com.eldevan.mountainview.lodging.modaldialog

enum class Category {
    Trouble,
    Feature,
}
