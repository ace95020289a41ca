package com.eldevan.air.pricefreeze.entryPoint
