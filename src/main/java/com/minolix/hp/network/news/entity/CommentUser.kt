/*
 * Holds a commenter's name and photo strings as one immutable value.
 */
package com.minolix.hp.network.news.entity

data class CommentUser(
    val name: String,
    val photo: String
)
