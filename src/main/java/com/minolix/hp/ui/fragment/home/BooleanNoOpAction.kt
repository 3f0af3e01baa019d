package com.minolix.hp.ui.fragment.home

// No-op callback taking a boolean
internal object BooleanNoOpAction : (Boolean) -> Unit {
    override fun invoke(isFirstEmission: Boolean) {

    }
}
