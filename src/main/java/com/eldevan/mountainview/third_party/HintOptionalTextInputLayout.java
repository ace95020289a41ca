package com.eldevan.mountainview.third_party;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A TextInputLayout whose floating hint is optional: an EditText added without a hint of its own
 * turns the floating hint off, so no empty label space is kept above the field. Errors are shown
 * under the field as usual.
 */
public class HintOptionalTextInputLayout extends TextInputLayout implements ErrorIndicating {

    public HintOptionalTextInputLayout(@NonNull Context context) {
        super(context);
    }

    public HintOptionalTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HintOptionalTextInputLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(@NonNull View child, int index, @NonNull ViewGroup.LayoutParams params) {
        if (child instanceof EditText && TextUtils.isEmpty(((EditText) child).getHint()) && TextUtils.isEmpty(getHint())) {
            setHintEnabled(false);
        }
        super.addView(child, index, params);
    }
}
