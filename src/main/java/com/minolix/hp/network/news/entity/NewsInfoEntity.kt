/*
 * Holds one news item as read from JSON, with each field bound to its JSON key through
 * @SerializedName, and turns it into the database NewsEntity. convert copies the fields across,
 * puts fixed zero values in two slots and stores the commentator list as a JSON string.
 */
package com.minolix.hp.network.news.entity

import com.minolix.hp.db.entity.NewsEntity
import com.google.gson.annotations.SerializedName
import json.GsonProvider
/**
 * Only newsId, mediaId and publishTime have defaults, so a Kotlin caller must pass every other
 * field, including the commentator list.
 */
data class NewsInfoEntity(
    @SerializedName("news_id")
    val newsId: Long = 0,
    @SerializedName("media_id")
    val mediaId: Long = 0,
    @SerializedName("publish_time")
    val publishTime: Long = 0,
    @SerializedName("link_url")
    val linkUrl: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("org_img_url")
    val orgImgUrl: String,
    @SerializedName("img_url")
    val imgUrl: String,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,
    @SerializedName("video_url")
    val videoUrl: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("media_name")
    val mediaName: String,
    @SerializedName("media_icon")
    val mediaIcon: String,
    @SerializedName("content_total_length")
    val contentTotalLength: Int,
    @SerializedName("media_home_url")
    val mediaHomeUrl: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("author")
    val author: String,
    @SerializedName("voice_url")
    val voiceUrl: String,
    @SerializedName("category_id")
    val categoryId: String,
    @SerializedName("is_hot")
    val isHot: Int,
    @SerializedName("hot_word_flag")
    val hotWordFlag: Int,
    @SerializedName("tags")
    val tags: String,
    @SerializedName("area_keywords")
    val areaKeywords: String,
    @SerializedName("src_image_wh")
    val srcImageWh: String,
    @SerializedName("is_topic")
    val isTopic: Int,
    @SerializedName("group_type")
    val groupType: Int,
    @SerializedName("comment_count")
    val commentCount: Int,
    @SerializedName("commentator_list")
    val commentatorList: ArrayList<CommentUser>
) {
    // The arguments are positional, so their order must match NewsEntity's constructor exactly;
    // adding or moving a column there means changing this call. The literals 0 and 0L always fill
    // the two slots between isTopic and groupType. A list with two commentators is stored as a
    // two-element JSON array string, while a null or empty list is stored as an empty string
    // rather than "[]".
    fun convert(): NewsEntity {
        return NewsEntity(
            newsId,
            mediaId,
            publishTime,
            linkUrl,
            title,
            orgImgUrl,
            imgUrl,
            thumbnailUrl,
            videoUrl,
            content,
            mediaName,
            mediaIcon,
            contentTotalLength,
            mediaHomeUrl,
            type,
            author,
            voiceUrl,
            categoryId,
            isHot,
            hotWordFlag,
            tags,
            areaKeywords,
            srcImageWh,
            isTopic,
            0,
            0L,
            groupType,
            commentCount,
            // The list may still be null when the object was filled in by reflection
            if (!commentatorList.isNullOrEmpty()) GsonProvider.gson().toJson(commentatorList) else ""
        )
    }
}
