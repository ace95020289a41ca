package com.eldevan.air.search.common.bestprice.prediction
