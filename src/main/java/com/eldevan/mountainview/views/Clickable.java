/*
 * Contract for any type that accepts a standard Android click listener.
 */
package com.eldevan.mountainview.views;

import android.view.View;

public interface Clickable {
    void setOnClickListener(View.OnClickListener listener);
}
