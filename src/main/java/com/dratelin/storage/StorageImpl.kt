package com.dratelin.storage

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Android 10 and newer: the Downloads folder in the app's own external files directory, which
 * needs no permission under scoped storage.
 */
class StorageImpl(context: Context) : DirectoryStorage() {

    private val appContext = context.applicationContext

    override val directory: File
        get() = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: File(appContext.filesDir, Environment.DIRECTORY_DOWNLOADS)
}
