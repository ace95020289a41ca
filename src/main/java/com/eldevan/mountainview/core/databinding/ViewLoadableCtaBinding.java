/*
 * Holds the two views of a loadable call-to-action, a Material button and a circular progress
 * indicator, along with the LoadableCta they render. ViewLoadableCtaBindingImpl implements setCta
 * to store a new value and schedule a rebind that switches between the button text and the
 * spinner.
 */
package com.eldevan.mountainview.core.databinding;

public abstract class ViewLoadableCtaBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton loadableCtaButton;
  @androidx.annotation.NonNull
  public final com.google.android.material.progressindicator.CircularProgressIndicator loadingIndicator;
  public com.eldevan.mountainview.views.LoadableCta mCta;

  public ViewLoadableCtaBinding(Object _bindingComponent, android.view.View _root,
        com.google.android.material.button.MaterialButton loadableCtaButton,
        com.google.android.material.progressindicator.CircularProgressIndicator loadingIndicator) {
    super(_bindingComponent, _root, 0);
    this.loadableCtaButton = loadableCtaButton;
    this.loadingIndicator = loadingIndicator;
  }

  public abstract void setCta(com.eldevan.mountainview.views.LoadableCta cta);
}
