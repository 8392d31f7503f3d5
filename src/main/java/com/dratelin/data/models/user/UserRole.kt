package com.dratelin.data.models.user

/**
 * Role ids as the server sends them in roles and recipients.
 */
enum class UserRole(val value: String) {
    STUDENT("3")
}
