/*
 * Maps one news article row for Room and carries the display helpers built on it. The stored
 * columns come from the primary constructor, keyed by newsId. Four in-memory fields hold bitmaps
 * and comment users that Room skips and that equals, hashCode and toString ignore. getListPreImage
 * and getPushPreImage pick an image by falling back between imgUrl and orgImgUrl. The media
 * helpers all test videoUrl before voiceUrl, so a row with both counts as video.
 */
package com.minolix.hp.db.entity

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.appsky.minolix.healthtracker.R
import com.minolix.hp.model.NewsShowSource
import com.minolix.hp.network.news.entity.CommentUser
import messages.StringDecoder
import java.lang.ref.WeakReference
import kotlin.jvm.Transient

/**
 * Hand-written equals and hashCode replace the data-class ones and read the same constructor
 * fields in the same order. A new column must be added to both, and to toString, so that equal
 * rows keep hashing alike.
 */
@Entity(tableName = "NewsEntity")
data class NewsEntity(

    @PrimaryKey
    var newsId: Long = 0L,
    var mediaId: Long = 0,
    var publishTime: Long = 0L,

    var linkUrl: String?,
    var title: String?,
    var orgImgUrl: String?,
    var imgUrl: String?,
    var thumbnailUrl: String?,
    var videoUrl: String?,
    var content: String?,
    var mediaName: String?,
    var mediaIcon: String?,
    var contentTotalLength: Int,
    var mediaHomeUrl: String?,

    var type: Int,
    var author: String?,
    var voiceUrl: String?,

    var categoryId: String?,
    var isHot: Int,
    var hotWordFlag: Int,
    var tags: String?,
    var areaKeywords: String?,

    var srcImageWh: String?,//image width and height
    var isTopic: Int,

    var isRead: Int?,

    @ColumnInfo(defaultValue = "0")
    var readTime: Long?,

    @ColumnInfo(defaultValue = "0")
    var groupType: Int?,
    @ColumnInfo(defaultValue = "0")
    var commentCount: Int?,
    @ColumnInfo(defaultValue = "")
    var commentatorList: String? = ""
) {

    /**
     * Weak so the garbage collector can reclaim the bitmap once nothing else holds it strongly;
     * readers must expect get() to return null and reload it.
     */
    @Transient
    @Ignore
    var commentHeadBmp: WeakReference<Bitmap>? = null

    @Transient
    @Ignore
    var imageBmp: WeakReference<Bitmap>? = null

    @Transient
    @Ignore
    var commentBmp: ArrayList<WeakReference<Bitmap>> = arrayListOf()

    /**
     * Not part of equality, so two rows with the same columns compare equal even when these lists
     * differ.
     */
    @Transient
    @Ignore
    var commentUserNames: ArrayList<CommentUser> = arrayListOf()

    /**
     * Builds the link row from this article's newsId and publishTime plus the source's id; no
     * other field is carried over.
     */
    fun convert(source: NewsShowSource): NewsSourceEntity {
        return NewsSourceEntity(this.newsId, source.id, this.publishTime)
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an empty imgUrl falls through to orgImgUrl,
     * which may itself be null or empty.
     */
    fun getListPreImage(): String? = if (!TextUtils.isEmpty(imgUrl)) imgUrl else orgImgUrl

    /**
     * Prefers the original image; through getListPreImage the order is orgImgUrl, then imgUrl,
     * then orgImgUrl again. For example, orgImgUrl "" and imgUrl "a.jpg" give "a.jpg".
     */
    fun getPushPreImage(): String? = if (!TextUtils.isEmpty(orgImgUrl)) orgImgUrl else getListPreImage()

    /**
     * Returns width divided by height from srcImageWh. It returns null when the string is null,
     * empty or does not split into exactly two parts. A part that is not a number makes toFloat
     * throw NumberFormatException.
     */
    fun getWHProportion(): Float? {
        return if (TextUtils.isEmpty(srcImageWh)) {
            null
        } else {
            // For example, parts "800" and "600" give 800f / 600f = 1.333. If the separator is
            // missing, split yields a single element and the method returns null.
            val list = srcImageWh?.split(StringDecoder.decode("", ""))
            //尺寸 可能存在0的情况 暂时不考虑
            if (list?.size == 2) list[0].toFloat() / list[1].toFloat() else null
        }
    }

    /**
     * Writes every stored column in constructor order, each after its own decoded label; the
     * bitmap and comment-user fields are left out.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("", "")).append(newsId)
            append(StringDecoder.decode("", "")).append(mediaId)
            append(StringDecoder.decode("", "")).append(publishTime)

            append(StringDecoder.decode("", "")).append(linkUrl)
            append(StringDecoder.decode("", "")).append(title)
            append(StringDecoder.decode("", "")).append(orgImgUrl)
            append(StringDecoder.decode("", "")).append(imgUrl)
            append(StringDecoder.decode("", "")).append(thumbnailUrl)
            append(StringDecoder.decode("", "")).append(videoUrl)

            append(StringDecoder.decode("", "")).append(content)
            append(StringDecoder.decode("", "")).append(mediaName)
            append(StringDecoder.decode("", "")).append(mediaIcon)
            append(StringDecoder.decode("", "")).append(contentTotalLength)
            append(StringDecoder.decode("", "")).append(mediaHomeUrl)

            append(StringDecoder.decode("", "")).append(type)
            append(StringDecoder.decode("", "")).append(author)
            append(StringDecoder.decode("", "")).append(voiceUrl)

            append(StringDecoder.decode("", "")).append(categoryId)
            append(StringDecoder.decode("", "")).append(isHot)

            append(StringDecoder.decode("", "")).append(hotWordFlag)
            append(StringDecoder.decode("", "")).append(tags)
            append(StringDecoder.decode("", "")).append(areaKeywords)
            append(StringDecoder.decode("", "")).append(srcImageWh)
            append(StringDecoder.decode("", "")).append(isTopic)
            append(StringDecoder.decode("", "")).append(isRead)

            append(StringDecoder.decode("", "")).append(readTime)
            append(StringDecoder.decode("", "")).append(groupType)
            append(StringDecoder.decode("", "")).append(commentCount)
            append(StringDecoder.decode("", "")).append(commentatorList)

            append(")")
        }
    }

    /**
     * Checks identity first, then compares each column in turn and stops at the first difference.
     * Nullable columns compare with ==, so two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsEntity) return false
        if (newsId != other.newsId) return false
        if (mediaId != other.mediaId) return false

        if (publishTime != other.publishTime) return false
        if (linkUrl != other.linkUrl) return false
        if (title != other.title) return false
        if (orgImgUrl != other.orgImgUrl) return false
        if (imgUrl != other.imgUrl) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (videoUrl != other.videoUrl) return false

        if (content != other.content) return false
        if (mediaName != other.mediaName) return false
        if (mediaIcon != other.mediaIcon) return false
        if (contentTotalLength != other.contentTotalLength) return false
        if (mediaHomeUrl != other.mediaHomeUrl) return false

        if (type != other.type) return false
        if (author != other.author) return false
        if (voiceUrl != other.voiceUrl) return false

        if (categoryId != other.categoryId) return false
        if (isHot != other.isHot) return false

        if (hotWordFlag != other.hotWordFlag) return false
        if (tags != other.tags) return false
        if (areaKeywords != other.areaKeywords) return false
        if (srcImageWh != other.srcImageWh) return false
        if (isTopic != other.isTopic) return false
        if (isRead != other.isRead) return false

        if (readTime != other.readTime) return false
        if (groupType != other.groupType) return false

        if (commentCount != other.commentCount) return false
        if (commentatorList != other.commentatorList) return false

        return true
    }

    /**
     * Folds the same fields that equals reads, multiplying by 31 at each step; null columns add 0.
     * For example, newsId 1 and mediaId 2 give 31 * 1 + 2 = 33 before publishTime is mixed in.
     */
    override fun hashCode(): Int {
        var result = newsId.hashCode()
        result = 31 * result + mediaId.hashCode()
        result = 31 * result + publishTime.hashCode()

        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (orgImgUrl?.hashCode() ?: 0)
        result = 31 * result + (imgUrl?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (videoUrl?.hashCode() ?: 0)

        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (mediaName?.hashCode() ?: 0)
        result = 31 * result + (mediaIcon?.hashCode() ?: 0)
        result = 31 * result + contentTotalLength.hashCode()
        result = 31 * result + (mediaHomeUrl?.hashCode() ?: 0)

        result = 31 * result + type.hashCode()
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (voiceUrl?.hashCode() ?: 0)

        result = 31 * result + (categoryId?.hashCode() ?: 0)
        result = 31 * result + isHot.hashCode()

        result = 31 * result + hotWordFlag.hashCode()
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (areaKeywords?.hashCode() ?: 0)
        result = 31 * result + (srcImageWh?.hashCode() ?: 0)
        result = 31 * result + isTopic.hashCode()
        result = 31 * result + (isRead?.hashCode() ?: 0)

        result = 31 * result + (readTime?.hashCode() ?: 0)
        result = 31 * result + (groupType?.hashCode() ?: 0)


        result = 31 * result + (commentCount?.hashCode() ?: 0)
        result = 31 * result + (commentatorList?.hashCode() ?: 0)

        return result
    }

    /**
     * True if any of the three image URLs is non-empty, even when getListPreImage returns null
     * because only thumbnailUrl is set.
     */
    fun isHasImage(): Boolean = !TextUtils.isEmpty(imgUrl) || !TextUtils.isEmpty(orgImgUrl) || !TextUtils.isEmpty(thumbnailUrl)

    fun isHasMedia(): Boolean = !TextUtils.isEmpty(videoUrl) || !TextUtils.isEmpty(voiceUrl)

    fun isVideo(): Boolean = !TextUtils.isEmpty(videoUrl)

    fun isVoice(): Boolean = !TextUtils.isEmpty(voiceUrl)

    /**
     * Video wins when both URLs are set. Any row without videoUrl gets the audio icon, even one
     * with no voiceUrl, so callers that must tell the no-media case apart have to test isHasMedia
     * first.
     */
    fun getMediaIconRes() = if (isVideo()) R.drawable.svg_play else R.drawable.svg_audio_frequency_list

    /**
     * Follows the same video-first rule as getMediaIconRes but returns a string resource id
     * instead of a drawable.
     */
    fun getMediaTypeName() = if (isVideo()) R.string.blood_pressure_Video else R.string.blood_pressure_Audio
}
