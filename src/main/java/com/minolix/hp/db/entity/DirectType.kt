/*
 * Annotation holding message direction codes as Int constants, retained only in source.
 */
package com.minolix.hp.db.entity

@Retention(AnnotationRetention.SOURCE)
@Target()
annotation class DirectType {
    companion object {
        //发送者
        const val SENDER = 0

        //接收者
        const val RECEIVER = 1
    }
}
