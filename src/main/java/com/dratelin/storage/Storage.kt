package com.dratelin.storage

import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Files kept under a name in the app's own storage.
 */
interface Storage {
    fun getFileUri(fileName: String): Uri?
    fun checkIfExist(fileName: String): Boolean
    fun saveFile(fileName: String, inputStream: InputStream?, append: Boolean)
}

/**
 * A [Storage] over one folder; the implementations only choose the folder.
 */
abstract class DirectoryStorage : Storage {

    protected abstract val directory: File

    override fun getFileUri(fileName: String): Uri? {
        return File(directory, fileName).takeIf { it.exists() }?.let { Uri.fromFile(it) }
    }

    override fun checkIfExist(fileName: String): Boolean {
        return File(directory, fileName).exists()
    }

    override fun saveFile(fileName: String, inputStream: InputStream?, append: Boolean) {
        inputStream?.use { input ->
            directory.mkdirs()
            FileOutputStream(File(directory, fileName), append).use { input.copyTo(it) }
        }
    }
}
