package com.eldevan.air.search
