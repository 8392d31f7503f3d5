/*
 * Plain holder of a user's id, names and image url, all optional.
 */
package com.dratelin.data.models.user

data class User(
    val id: String? = null,
    val firstName: String? = null,
    val fullName: String? = null,
    val nameAr: String? = null,
    val imageUrl: String? = null
)
