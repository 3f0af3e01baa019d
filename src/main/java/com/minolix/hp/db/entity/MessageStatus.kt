/*
 * Source-only annotation that marks Int properties holding a message status code, from 0 for
 * receiving through 3 for an ad.
 */
package com.minolix.hp.db.entity

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class MessageStatus {
    companion object {
        /**
         * 接收中
         */
        const val RECEIVING = 0

        /**
         * 正常
         */
        const val NORMAL = 1

        /**
         * 网络异常
         */
        const val NET_ERROR = 2

        /**
         * 广告
         */
        const val AD = 3
    }
}
