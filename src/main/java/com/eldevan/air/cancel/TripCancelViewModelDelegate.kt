package com.eldevan.air.cancel
