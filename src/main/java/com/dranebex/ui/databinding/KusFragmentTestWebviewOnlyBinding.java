/*
 * Binds the layout that holds just a single WebView inside a FrameLayout root. Callers either
 * inflate the layout here or pass an already inflated root to bind. Both paths end in bind, which
 * requires the WebView child to exist and otherwise throws with the missing id's resource name.
 */
package com.dranebex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranebex.ui.R;

public final class KusFragmentTestWebviewOnlyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final WebView testArticleWebview;

    private KusFragmentTestWebviewOnlyBinding(@NonNull FrameLayout rootView2, @NonNull WebView testArticleWebview2) {
        this.rootView = rootView2;
        this.testArticleWebview = testArticleWebview2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KusFragmentTestWebviewOnlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static KusFragmentTestWebviewOnlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; attaching is done explicitly
        // next, so a null parent with attachToParent false is the standalone case.
        View root = inflater.inflate(R.layout.kus_fragment_test_webview_only, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KusFragmentTestWebviewOnlyBinding bind(@NonNull View rootView2) {
        int i = R.id.test_article_webview;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView2, i);
        if (webView != null) {
            // The root is cast to FrameLayout, so bind only accepts a root of that type; any other
            // root raises a ClassCastException.
            return new KusFragmentTestWebviewOnlyBinding((FrameLayout) rootView2, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
