package com.eldevan.time
