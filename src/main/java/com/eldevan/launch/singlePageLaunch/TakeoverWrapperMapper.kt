/*
 * Wraps each takeover data wrapper in a new TakeoverStateAction that is built with the held
 * delegate.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper

class TakeoverWrapperMapper(val delegate: SinglePageViewModelDelegate) :
  (TakeoverDataWrapper) -> Any by { TakeoverStateAction(delegate, it) }
