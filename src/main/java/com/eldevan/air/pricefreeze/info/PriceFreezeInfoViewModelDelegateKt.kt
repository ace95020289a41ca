package com.eldevan.air.pricefreeze.info
