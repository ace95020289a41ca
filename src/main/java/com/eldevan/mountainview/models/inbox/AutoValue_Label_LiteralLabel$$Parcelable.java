/*
 * Wraps an AutoValue_Label_LiteralLabel for its parent parcelable type, handing the instance to
 * the superclass constructor unchanged.
 */
package com.eldevan.mountainview.models.inbox;

/**
 * Generated file!
 */
@SuppressWarnings("generated")
public class AutoValue_Label_LiteralLabel$$Parcelable extends Label$LiteralLabel$$Parcelable {

    public AutoValue_Label_LiteralLabel$$Parcelable(AutoValue_Label_LiteralLabel autoValue_Label_LiteralLabel) {
        super(autoValue_Label_LiteralLabel);
    }

}
