package com.ixrotec.common.util

import android.app.Application
import com.ixrotec.common.ApplicationUtils

/** The application object, as Kotlin callers and Java (CommonFileKt.getApplication()) read it. */
fun getApplication(): Application = ApplicationUtils.getApplication()
