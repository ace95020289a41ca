package com.velvanex.inputfields;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text entry of an {@link InputField}; it can also stand alone in a layout.
 */
public class InputFieldEditText extends AppCompatEditText {

    public InputFieldEditText(Context context) {
        super(context);
    }

    public InputFieldEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputFieldEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
