/*
 * Text field state: the current text, an optional error, a visibility, and an update callback that
 * receives the new text.
 */
package com.eldevan.databinding

data class EditableTextState(
    val value: TextResource?,
    val error: TextResource? = null,
    override val visibility: Visibility,
    val update: (CharSequence) -> Unit
) : HasVisibility {
    /**
     * Short form: takes a TextResource.Value, with no error and Visible visibility.
     */
    constructor(
        value: TextResource.Value?,
        update: (CharSequence) -> Unit
    ) : this(value, null, Visibility.Visible, update)
}
