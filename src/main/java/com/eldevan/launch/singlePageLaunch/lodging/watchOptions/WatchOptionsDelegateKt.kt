package com.eldevan.launch.singlePageLaunch.lodging.watchOptions
