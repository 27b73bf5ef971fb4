/*
 * Tests startUndispatched. The block must run on the calling thread before the call returns and
 * inside the completion's context. Its value, a suspension or an exception must each reach the
 * completion.
 */
package app.coroutine

import kotlinx.coroutines.asContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class UndispatchedStartKtTest {
    private val local = ThreadLocal<String>()

    @Test
    fun runsAtOnceUnderTheCompletionsContextAndDeliversTheValue() {
        // The context element sets the ThreadLocal to inside while the block runs, so "run " plus
        // it gives "run inside". Afterwards the ThreadLocal must be null again.
        val completion = Completion<String>(local.asContextElement("inside"))
        val caller = Thread.currentThread()
        UndispatchedStartKt.startUndispatched(block<String, String> {
            assertSame(caller, Thread.currentThread())
            this + local.get()
        }, "run ", completion)
        assertEquals("run inside", completion.result!!.getOrThrow())
        assertNull(local.get())
    }

    @Test
    fun aSuspensionIsLeftToTheBlockAndAThrowIsAFailure() {
        var suspended: Continuation<String>? = null
        val waiting = Completion<String>(CountingDispatcher())
        UndispatchedStartKt.startUndispatched(block<String, String> {
            // Saving the continuation and returning COROUTINE_SUSPENDED suspends the block. The
            // completion stays empty until the saved continuation is resumed with later.
            suspendCoroutineUninterceptedOrReturn { c -> suspended = c; COROUTINE_SUSPENDED }
        }, "x", waiting)
        assertNull(waiting.result)
        suspended!!.resumeWith(Result.success("later"))
        assertEquals("later", waiting.result!!.getOrThrow())

        val failure = IllegalArgumentException("bad")
        val failing = Completion<String>(CountingDispatcher())
        // A throw inside the block comes back as a failure Result rather than escaping from
        // startUndispatched.
        UndispatchedStartKt.startUndispatched(block<String, String> { throw failure }, "x", failing)
        assertSame(failure, failing.result!!.exceptionOrNull())
    }
}
