package com.dratelin.data.repositories.user

import com.dratelin.data.models.user.User
import com.dratelin.data.prefs.Prefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserRepository(private val prefs: Prefs) {

    /**
     * The signed-in user kept in [Prefs] as a one-item list, or null when nobody is signed in.
     */
    fun getLocalUser(): Flow<List<User>?> = flow { emit(prefs.user?.let { listOf(it) }) }
}
