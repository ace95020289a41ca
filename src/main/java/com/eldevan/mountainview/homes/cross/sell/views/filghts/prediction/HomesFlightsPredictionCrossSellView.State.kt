package com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction
