/*
 * Source-only annotation for Int properties holding a message type code; 0 to 3 select the
 * MessageContent subclasses, and -1 is what MessageDeserializer returns for any other code.
 */
package com.minolix.hp.db.entity

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.PROPERTY)
annotation class MessageType {
    companion object {

        /**
         * 未知类型
         */
        const val UNKNOWN = -1

        /**
         * 文本消息
         */
        const val TEXT = 0

        /**
         * 文本消息
         */
        const val AI_TEXT = 1

        /**
         * 评测消息
         */
        const val EVALUATE = 2

        /**
         * 评测结果消息
         */
        const val EVALUATE_RESULT = 3
    }

}
