package com.dratelin.data.models.digitallibrary

import com.dratelin.data.moshi.enums.Json

/**
 * The content type of an attachment. A type the app doesn't know reads as UNKNOWN.
 */
enum class AttachmentTypes {
    @Json(name = "video") VIDEO,
    @Json(name = "youtube") YOUTUBE,
    @Json(name = "vimeo") VIMEO,
    @Json(name = "stream") STREAM,
    @Json(name = "external_resources") EXTERNAL_RESOURCES,
    @Json(name = "website") WEBSITE,
    @Json(name = "image") IMAGE,
    @Json(name = "pdf") PDF,
    @Json(name = "document") DOCUMENT,
    @Json(name = "show") SHOW,
    @Json(name = "game") GAME,
    @Json(name = "flash") FLASH,
    @Json(name = "audio") AUDIO,
    @Json(name = "program") PROGRAM,
    @Json(name = "code") CODE,
    UNKNOWN
}
