/*
 * Stores settings in one private SharedPreferences file. Each setter queues its write with
 * apply(), while getters read the in-memory values, so a value that was just set is read back at
 * once.
 */
package com.dratelin.data.prefs

import android.app.Application
import android.content.Context
import com.dratelin.data.models.user.User

/**
 * Settings kept on the device: the signed-in user, their school and the server's address.
 */
class Prefs(application: Application) {

    private val preferences = application.getSharedPreferences("dratelin_prefs", Context.MODE_PRIVATE)

    var schoolId: String?
        get() = preferences.getString(SCHOOL_ID, null)
        set(value) = preferences.edit().putString(SCHOOL_ID, value).apply()

    /**
     * Null when nobody is signed in.
     */
    var user: User?
        get() = preferences.getString(USER_ID, null)?.let {
            // A user exists only while its id is stored, and each other field may be null. Setting
            // user to null writes null for every key, which removes them, so the getter then
            // yields null.
            User(
                id = it,
                firstName = preferences.getString(USER_FIRST_NAME, null),
                fullName = preferences.getString(USER_FULL_NAME, null),
                nameAr = preferences.getString(USER_NAME_AR, null),
                imageUrl = preferences.getString(USER_IMAGE_URL, null)
            )
        }
        set(value) = preferences.edit()
            .putString(USER_ID, value?.id)
            .putString(USER_FIRST_NAME, value?.firstName)
            .putString(USER_FULL_NAME, value?.fullName)
            .putString(USER_NAME_AR, value?.nameAr)
            .putString(USER_IMAGE_URL, value?.imageUrl)
            .apply()

    /**
     * The school server's base URL (ending in "/"), read when the network stack is first built.
     */
    var baseUrl: String
        get() = preferences.getString(BASE_URL, null) ?: DEFAULT_BASE_URL
        set(value) = preferences.edit().putString(BASE_URL, value).apply()

    /**
     * Keys of the stored values; renaming one loses whatever was stored under it before.
     */
    private companion object {
        const val SCHOOL_ID = "school_id"
        const val USER_ID = "user_id"
        const val USER_FIRST_NAME = "user_first_name"
        const val USER_FULL_NAME = "user_full_name"
        const val USER_NAME_AR = "user_name_ar"
        const val USER_IMAGE_URL = "user_image_url"
        const val BASE_URL = "base_url"
        // Returned by baseUrl until a value has been stored.
        const val DEFAULT_BASE_URL = "http://localhost/"
    }
}
