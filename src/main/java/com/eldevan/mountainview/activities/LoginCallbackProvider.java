package com.eldevan.mountainview.activities;

import android.view.View;

/**
 * Hands out one click listener for a caller to attach to a view.
 */
public interface LoginCallbackProvider {
    View.OnClickListener getOnClickListener();
}
