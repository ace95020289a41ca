package com.velvanex.inputfields;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * A text entry with a hint, a secondary hint shown under it, and an error line that replaces the
 * secondary hint while an error is set. An EditText given as its child in a layout becomes its
 * entry in place of its own.
 */
public class InputField extends LinearLayout {

    private EditText editText;
    private final TextView secondaryHintView;
    private final TextView errorView;
    private boolean errorIndicationEnabled = true;

    public InputField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        editText = new InputFieldEditText(context);
        secondaryHintView = new TextView(context);
        errorView = new TextView(context);
        secondaryHintView.setVisibility(GONE);
        errorView.setVisibility(GONE);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(secondaryHintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && editText != null && child != editText) {
            // The layout's entry takes the place of the own one, and its hint unless it has one.
            if (((EditText) child).getHint() == null) {
                ((EditText) child).setHint(editText.getHint());
            }
            removeView(editText);
            editText = (EditText) child;
            index = 0;
        } else if (errorView != null && child != errorView && child != secondaryHintView) {
            // Other views of the layout go above the hint and error lines.
            index = indexOfChild(secondaryHintView);
        }
        super.addView(child, index, params);
    }

    public void setHint(@Nullable CharSequence hint) {
        editText.setHint(hint);
    }

    @Nullable
    public CharSequence getHint() {
        return editText.getHint();
    }

    /**
     * Colors the box behind the entry, e.g. to highlight a field the user still has to fill.
     */
    public void setBoxBackgroundColor(int color) {
        editText.setBackgroundColor(color);
    }

    /**
     * Shown under the entry while no error is set; null or empty hides it.
     */
    public void setSecondaryHint(@Nullable CharSequence secondaryHint) {
        secondaryHintView.setText(secondaryHint);
        updateLines();
    }

    /**
     * Shows the error under the entry in place of the secondary hint; null clears it.
     */
    public void setError(@Nullable CharSequence error) {
        errorView.setText(error);
        updateLines();
    }

    @Nullable
    public CharSequence getError() {
        return errorView.getText().length() > 0 ? errorView.getText() : null;
    }

    public boolean isErrorIndicationEnabled() {
        return errorIndicationEnabled;
    }

    /**
     * False keeps the error line hidden even while an error is set.
     */
    public void setErrorIndicationEnabled(boolean enabled) {
        errorIndicationEnabled = enabled;
        updateLines();
    }

    /**
     * Shows a down chevron at the end of the entry, marking it as a dropdown; false removes it.
     */
    public void setShowDropdownChevron(boolean show) {
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, show ? android.R.drawable.arrow_down_float : 0, 0);
    }

    private void updateLines() {
        boolean hasError = errorIndicationEnabled && errorView.getText().length() > 0;
        errorView.setVisibility(hasError ? View.VISIBLE : View.GONE);
        secondaryHintView.setVisibility(!hasError && secondaryHintView.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
