package com.dratelin.data.models.profile

/** A badge on the profile: its image url and title. */
data class Badge(
    val url: String? = null,
    val title: String? = null
)
