/*
 * An input field built with the app's default input-field style that also carries the
 * ErrorIndicating type.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.eldevan.mountainview.play.R;
import com.eldevan.mountainview.third_party.ErrorIndicating;
import com.velvanex.inputfields.InputField;

public class ErrorIndicatingInputField extends InputField implements ErrorIndicating {

    public ErrorIndicatingInputField(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray ta = context.obtainStyledAttributes(attrs, com.velvanex.inputfields.R.styleable.InputField, 0, R.style.InputFieldDefaultStyle);
        // Attribute index 0 of the InputField styleable supplies both the hint and the secondary
        // hint. When it is absent, both are set to null.
        this.setHint(ta.getString(0));
        this.setSecondaryHint(ta.getString(0));
        ta.recycle();
    }
}
