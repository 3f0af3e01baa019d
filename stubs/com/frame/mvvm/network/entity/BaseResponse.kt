package com.frame.mvvm.network.entity

/** Stand-in for the mvvm library's reply envelope: every backend reply is {code, message, data}. */
data class BaseResponse<T>(val code: Int, val message: String?, val data: T?) {
    fun isCodeOk(): Boolean = code == SUCCESS

    companion object {
        const val SUCCESS = 200
    }
}
