/*
 * Holds the views of the one-swipe takeover screen: title, message and illustration, containers
 * for message rows and alternative choices, and a payment-method card with its text. It also holds
 * a standalone info card, a decline button and a nested ViewSwipeButtonBinding for the swipe
 * control. A subclass implements setTakeover to bind a OneSwipeTakeover into these views. The
 * swipe control is kept as a binding rather than a view, so its own variables and rebinds go
 * through that object.
 */
package com.eldevan.mountainview.core.databinding;

public abstract class ViewOneSwipeTakeoverBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout alternativeChoices;
  @androidx.annotation.NonNull
  public final com.google.android.material.button.MaterialButton declineCta;
  @androidx.annotation.NonNull
  public final android.widget.ImageView illustration;
  @androidx.annotation.NonNull
  public final android.widget.TextView message;
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout messages;
  @androidx.annotation.NonNull
  public final com.google.android.material.card.MaterialCardView paymentMethod;
  @androidx.annotation.NonNull
  public final android.widget.TextView paymentMethodText;
  @androidx.annotation.NonNull
  public final com.google.android.material.card.MaterialCardView standaloneInfoCard;
  /**
   * Nested binding whose State is applied through its own setState.
   */
  @androidx.annotation.NonNull
  public final com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding swipeButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView title;
  public com.eldevan.mountainview.takeover.swipe.OneSwipeTakeover mTakeover;

  public ViewOneSwipeTakeoverBinding(Object _bindingComponent, android.view.View _root,
        android.widget.LinearLayout alternativeChoices,
        com.google.android.material.button.MaterialButton declineCta,
        android.widget.ImageView illustration, android.widget.TextView message,
        android.widget.LinearLayout messages,
        com.google.android.material.card.MaterialCardView paymentMethod,
        android.widget.TextView paymentMethodText,
        com.google.android.material.card.MaterialCardView standaloneInfoCard,
        com.eldevan.mountainview.core.databinding.ViewSwipeButtonBinding swipeButton,
        android.widget.TextView title) {
    // Passes one local field to the base binding where the other bindings here pass zero,
    // reserving a slot for one observed value.
    super(_bindingComponent, _root, 1);
    this.alternativeChoices = alternativeChoices;
    this.declineCta = declineCta;
    this.illustration = illustration;
    this.message = message;
    this.messages = messages;
    this.paymentMethod = paymentMethod;
    this.paymentMethodText = paymentMethodText;
    this.standaloneInfoCard = standaloneInfoCard;
    this.swipeButton = swipeButton;
    this.title = title;
  }

  public abstract void setTakeover(com.eldevan.mountainview.takeover.swipe.OneSwipeTakeover takeover);
}
