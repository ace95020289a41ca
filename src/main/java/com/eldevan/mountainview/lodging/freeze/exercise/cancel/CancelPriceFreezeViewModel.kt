package com.eldevan.mountainview.lodging.freeze.exercise.cancel

import com.eldevan.common.loader.LoaderViewModel

interface CancelPriceFreezeViewModel : LoaderViewModel
