package com.eldevan.mountainview.third_party;

import androidx.annotation.Nullable;

/**
 * An input that can show an error message under its field; null clears the message.
 */
public interface ErrorIndicating {
    void setError(@Nullable CharSequence error);
}
