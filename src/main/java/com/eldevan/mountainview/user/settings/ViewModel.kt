package com.eldevan.mountainview.user.settings

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * Shares its name with androidx's ViewModel, which the factory therefore fully qualifies.
 */
class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel(model = model), SettingsLoaderViewModel
