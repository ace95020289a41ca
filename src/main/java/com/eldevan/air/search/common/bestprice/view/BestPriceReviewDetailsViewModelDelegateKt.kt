package com.eldevan.air.search.common.bestprice.view
