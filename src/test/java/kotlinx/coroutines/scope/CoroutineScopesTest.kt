/*
 * Checks two scope behaviours: coroutineScope returns its block's value only after its launched
 * children finish. A ContextScope without a Job reports itself active and rejects cancelScope. A
 * scope from createScope becomes inactive once it is cancelled.
 */
package kotlinx.coroutines.scope

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CoroutineScopesTest {

    @Test
    fun coroutineScopeReturnsOnlyAfterItsChildren() = runBlocking {
        val done = mutableListOf<String>()
        val result = coroutineScope {
            // The child finishes 20 ms after the block returns "body", so the list holding "child"
            // proves the call waited for it.
            launch { delay(20); done += "child" }
            "body"
        }
        assertEquals("body", result)
        assertEquals(listOf("child"), done)
    }

    @Test
    fun aScopeWithoutJobIsActiveAndCannotBeCancelled() {
        val bare = scopeinternal.ContextScope(EmptyCoroutineContext)
        assertTrue(bare.isActive)
        // With no Job in the context there is nothing to cancel, and the expected outcome is an
        // IllegalStateException.
        val failure = runCatching { bare.cancelScope(null) }.exceptionOrNull()
        assertTrue(failure is IllegalStateException)

        val scope = createScope(EmptyCoroutineContext)
        scope.cancelScope(null)
        assertFalse(scope.isActive)
    }
}
