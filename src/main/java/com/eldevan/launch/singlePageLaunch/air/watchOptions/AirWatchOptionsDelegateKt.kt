package com.eldevan.launch.singlePageLaunch.air.watchOptions
