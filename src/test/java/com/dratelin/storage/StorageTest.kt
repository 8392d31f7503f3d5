package com.dratelin.storage

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    @Test
    fun savedFileExistsAndHasAFileUri() {
        listOf(StorageImpl(RuntimeEnvironment.getApplication()), StorageLegacyImpl(RuntimeEnvironment.getApplication()))
            .forEach { storage ->
                assertFalse(storage.checkIfExist("42.pdf"))
                assertNull(storage.getFileUri("42.pdf"))
                storage.saveFile("42.pdf", "%PDF".byteInputStream(), false)
                assertTrue(storage.checkIfExist("42.pdf"))
                val uri = storage.getFileUri("42.pdf")!!
                assertEquals("file", uri.scheme)
                assertEquals("%PDF", File(uri.path!!).readText())
            }
    }
}
