/*
 * Shared contract for state objects that expose a Visibility, such as EditableTextState.
 */
package com.eldevan.databinding

interface HasVisibility {
    val visibility: Visibility
}
