/*
 * Adapts a Kotlin no-argument function to a View click listener. Each click invokes the function
 * once, whichever view was clicked.
 */
package com.eldevan.air.exchange;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A simple onClick listener that calls a function */
public final class FunctionOnClickListener implements View.OnClickListener {

  public final Function0<Unit> function;

  public FunctionOnClickListener(Function0<Unit> function) {
    this.function = function;
  }

  @Override
  public void onClick(View v) {
    function.invoke();
  }
}
