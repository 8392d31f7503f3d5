package com.dratelin.data.models.attachment

import com.dratelin.data.moshi.timeago.TimeAgo
import com.squareup.moshi.Json

/**
 * A comment on an attachment. localId, isError and isLoading are local state of a comment being
 * sent; createdAt arrives as a date and is kept as "time ago" text.
 */
data class AttachmentComment(
    val localId: String? = null,
    @Json(name = "id") val id: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "created_at") @TimeAgo val createdAt: String? = null,
    @Json(name = "user_id") val userId: String? = null,
    @Json(name = "user_name") val userName: String? = null,
    @Json(name = "user_image_url") val userImageUrl: String? = null,
    val isError: Boolean = false,
    val isLoading: Boolean = false
)
