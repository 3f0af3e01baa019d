/*
 * LiveData holders for keyboard visibility, input text and a clear signal; each starts with no
 * value.
 */
package app.torvimex.input

import androidx.lifecycle.MutableLiveData

class TorviMexUiState {
    val keyboardVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val inputText: MutableLiveData<String> = MutableLiveData<String>()
    val clearEvent: MutableLiveData<Unit> = MutableLiveData<Unit>()
}
