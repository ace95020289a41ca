/*
 * Edit text that reports typing and submission through a SearchView.OnQueryTextListener. A text
 * watcher forwards each change to onTextChanged, which calls onQueryTextChange only when the text
 * differs from the last value seen. An editor action listener forwards any IME action or enter key
 * to onSubmitQuery, which calls onQueryTextSubmit only for text that is not blank. Both paths skip
 * the listener while queryListener is null.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Used to listen to user queries and execute code as the user types. Listens to the user
 * pressing enter to submit the query.
 */
public class HopperSearchView extends AppCompatEditText {
    private SearchView.OnQueryTextListener queryListener;
    /**
     * Last text seen by onTextChanged, used to drop repeated notifications for unchanged text; it
     * starts null, so the first non-null change is always reported.
     */
    private String oldQueryText;
    private CharSequence userQuery;
    private final TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            onSubmitQuery();
            // Returning true consumes every editor action, so the default IME handling for that
            // action does not run.
            return true;
        }
    };

    public HopperSearchView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public HopperSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public HopperSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        addTextChangedListener(textWatcher);
        setOnEditorActionListener(onEditorActionListener);
        setCompoundDrawables(null, null, null, null);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingTop());
        setBackgroundColor(getResources().getColor(android.R.color.transparent));
        setInputType(
                InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE
                        | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    private void onTextChanged(CharSequence newText) {
        userQuery = getText();
        if (queryListener != null && !TextUtils.equals(newText, oldQueryText)) {
            queryListener.onQueryTextChange(newText.toString());
        }
        // Stored after the comparison, so replacing text with identical text is not reported a
        // second time.
        oldQueryText = newText.toString();
    }

    private void onSubmitQuery() {
        CharSequence query = getText();
        // Whitespace-only text, such as three spaces, has a trimmed length of 0 and is not
        // submitted.
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {
            if (queryListener != null) {
                queryListener.onQueryTextSubmit(query.toString());
            }
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            HopperSearchView.this.onTextChanged(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Width is forced to exactly the offered size whatever mode the parent uses; the height
        // spec is passed through unchanged.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY)
                , heightMeasureSpec);
    }
}
