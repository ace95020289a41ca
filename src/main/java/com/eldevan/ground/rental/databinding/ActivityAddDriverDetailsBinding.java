/*
 * Holds the views of an address-entry screen: four text inputs for street, city, country and zip
 * code, plus a select button. A driver-details State is bound into them. The views are final and
 * set once by the constructor. Storing mState and pushing it into the views is left to a subclass
 * through setState.
 */
package com.eldevan.ground.rental.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.eldevan.ground.driver.details.State;

public abstract class ActivityAddDriverDetailsBinding extends ViewDataBinding {
  
  @NonNull
  public final TextInputEditText cityEditText;
  
  @NonNull
  public final TextInputEditText countryTextField;
  
  @NonNull
  public final MaterialButton selectDriverButton;
  
  @NonNull
  public final TextInputEditText streetAddressEditText;
  
  @NonNull
  public final TextInputEditText zipCodeEditText;
  
  /**
   * This stays unset until a subclass's setState stores the value passed in.
   */
  public State mState;
  
  public ActivityAddDriverDetailsBinding(Object _bindingComponent, View _root,
      TextInputEditText cityEditText, TextInputEditText countryTextField,
      MaterialButton selectDriverButton, TextInputEditText streetAddressEditText,
      TextInputEditText zipCodeEditText) {
    super(_bindingComponent, _root, 0);
    this.cityEditText = cityEditText;
    this.countryTextField = countryTextField;
    this.selectDriverButton = selectDriverButton;
    this.streetAddressEditText = streetAddressEditText;
    this.zipCodeEditText = zipCodeEditText;
  }
  
  public abstract void setState(State state);
}
