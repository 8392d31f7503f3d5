package com.dratelin.data.network.errorhandling

/**
 * The state of a request as the screens observe it.
 */
sealed class Resource {

    class Loading(val show: Boolean) : Resource()

    class Success(val data: Any?) : Resource()

    class Error(val error: NetworkException) : Resource()

    /**
     * The data of a [Success] as the caller's type, null for any other state.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> element(): T? = (this as? Success)?.data as T?

    fun isSuccess(): Boolean = this is Success
}
