package com.dratelin.data.models.attachment

import com.squareup.moshi.Json

/**
 * One page of comments and the total count.
 */
data class AttachmentCommentsWrapper(
    @Json(name = "comments") val comments: List<AttachmentComment>? = null,
    @Json(name = "count") val count: Int? = null
)
