/*
 * Sorts request failures into NetworkException kinds that carry a string resource for the screen.
 * Business is the one exception: it has no resource and keeps the server's own message and code.
 * getRequestException maps any caught exception onto one kind.
 */
package com.dratelin.data.network.errorhandling

import androidx.annotation.StringRes
import com.dratelin.data.R
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Why a request failed. Screens show [resourceMessage] when there is one, else [message].
 */
sealed class NetworkException(
    override val message: String?,
    @StringRes val resourceMessage: Int?
) : Exception(message) {

    /** The server answered and refused: its own message and code. */
    class Business(message: String?, val code: Int?) : NetworkException(message, null)

    class NoConnection(message: String?) : NetworkException(message, R.string.network_error_no_connection)

    class Timeout(message: String?) : NetworkException(message, R.string.network_error_timeout)

    class Server(message: String?, val code: Int) : NetworkException(message, R.string.network_error_server)

    class Unknown(message: String?) : NetworkException(message, R.string.network_error_unknown)
}

/**
 * SocketTimeoutException is itself an IOException, so its branch must stay above the IOException
 * one or timeouts would read as NoConnection. Anything that is already a NetworkException passes
 * through unchanged.
 */
fun Exception.getRequestException(): NetworkException = when (this) {
    is NetworkException -> this
    is SocketTimeoutException -> NetworkException.Timeout(message)
    is HttpException -> NetworkException.Server(message, code())
    is IOException -> NetworkException.NoConnection(message)
    else -> NetworkException.Unknown(message)
}
