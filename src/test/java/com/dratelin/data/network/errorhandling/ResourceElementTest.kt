/*
 * Checks that element() returns the payload only for Resource.Success and that isSuccess() agrees,
 * with Loading and Error giving null.
 */
package com.dratelin.data.network.errorhandling

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ResourceElementTest {

    @Test
    fun onlySuccessHasAnElement() {
        val success = Resource.Success(listOf("a", "b"))
        assertEquals(listOf("a", "b"), success.element<List<String>>())
        assertTrue(success.isSuccess())

        val loading = Resource.Loading(true)
        val error = Resource.Error(NetworkException.Business("refused", 3))
        for (resource in listOf(loading, error)) {
            assertNull(resource.element<Any>())
            assertFalse(resource.isSuccess())
        }
        // A Success holding null also gives null, so a null element alone does not tell success
        // from failure.
        assertNull(Resource.Success(null).element<String>())
    }
}
