/*
 * Logs a debug message, then publishes the science list to scienceData, or sets errorCode to -1
 * when the list is null.
 */
package com.minolix.hp.ui.viewmodel

import app.ui.binding.logDebug
import com.minolix.hp.model.ScienceBean
import messages.StringDecoder
import java.util.ArrayList

/**
 * From class: ScienceViewModel
 */
fun scienceLogCoroutine(arrayList: ArrayList<ScienceBean>?, viewModel: ScienceViewModel) {
    StringDecoder.decode("", "").logDebug("PressureLog")
    if (arrayList != null) {
        viewModel.scienceData.setValue(arrayList)
    } else {
        viewModel.errorCode.setValue(-1)
    }
}
