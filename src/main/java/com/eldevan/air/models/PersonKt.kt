package com.eldevan.air.models
