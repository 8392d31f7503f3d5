package com.dratelin.storage

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Before Android 10: a Downloads folder in the app's internal files.
 */
class StorageLegacyImpl(context: Context) : DirectoryStorage() {

    private val appContext = context.applicationContext

    override val directory: File
        get() = File(appContext.filesDir, Environment.DIRECTORY_DOWNLOADS)
}
