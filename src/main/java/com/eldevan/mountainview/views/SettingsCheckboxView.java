/*
 * A settings row made of a top label, a bottom label and a CheckBox, inflated from
 * settings_check_box. The init method reads the top_text, bottom_text and checked XML attributes,
 * wires the inner CheckBox and calls updateLayout to apply them. isChecked, setChecked and toggle
 * all go straight to the inner CheckBox. Every change on the CheckBox comes back through
 * onCheckedChanged, which records it and passes it to the single outer listener, if one is set.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.mountainview.R;

public class SettingsCheckboxView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener, Checkable {

    private String topText, bottomText;
    /**
     * Set from XML and updated by onCheckedChanged. isChecked reads the CheckBox instead, so this
     * field matters mainly for the first updateLayout.
     */
    private boolean checked;

    private CheckBox checkBox;
    private OnCheckedChangeListener checkedChangedListener;

    public SettingsCheckboxView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SettingsCheckboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SettingsCheckboxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.settings_check_box, this, true);

        // When attrs is null (the code-only constructor), only the style defaults apply.
        // defStyleRes is 0, so no fallback style resource is used.
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.SettingsCheckboxView, defStyle, 0);

        if (a.hasValue(R.styleable.SettingsCheckboxView_top_text)) {
            topText = a.getString(R.styleable.SettingsCheckboxView_top_text);
        }
        if (a.hasValue(R.styleable.SettingsCheckboxView_bottom_text)) {
            bottomText = a.getString(R.styleable.SettingsCheckboxView_bottom_text);
        }
        // If the attribute is missing, checked stays false.
        if (a.hasValue(R.styleable.SettingsCheckboxView_checked)) {
            checked = a.getBoolean(R.styleable.SettingsCheckboxView_checked, false);
        }

        checkBox = (CheckBox)findViewById(R.id.checkbox);

        // The listener is attached before updateLayout sets the initial state. A checked="true"
        // value therefore runs onCheckedChanged, but no outer listener can exist yet during
        // construction.
        checkBox.setOnCheckedChangeListener(this);

        // The TypedArray has to be recycled once its values are read.
        a.recycle();

        updateLayout();
    }

    private void updateLayout() {
        // If an attribute is missing, the label keeps whatever text the layout gives it.
        if (null != topText) {
            TextView topTextView = (TextView) findViewById(R.id.top_text);
            topTextView.setText(topText);
        }
        if (null != bottomText) {
            TextView bottomTextView = (TextView) findViewById(R.id.bottomText);
            bottomTextView.setText(bottomText);
        }

        checkBox.setChecked(checked);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        checked = isChecked;
        if (null != checkedChangedListener) {
            // The listener receives this row, not the inner CompoundButton, so callers deal only
            // with SettingsCheckboxView.
            checkedChangedListener.onCheckedChanged(this, isChecked);
        }
    }

    @Override
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        // Going through the CheckBox means a real state change fires onCheckedChanged, which
        // updates the field and notifies the outer listener.
        checkBox.setChecked(checked);
    }

    @Override
    public void toggle() {
        checkBox.toggle();
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SettingsCheckboxView settingsCheckboxView, boolean isChecked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // Only one listener is held. A new one replaces the old, and null stops notifications.
        checkedChangedListener = listener;
    }
}
