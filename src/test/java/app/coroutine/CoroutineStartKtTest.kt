/*
 * Tests the start helpers of CoroutineStartKt with small fakes: a dispatcher that runs each block
 * inline and counts it, and a continuation that records the Result it is resumed with. Dispatch
 * runs synchronously, so every result is in place when the start call returns and no waiting is
 * needed.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/** Runs what it is given at once and counts it. */
class CountingDispatcher : CoroutineDispatcher() {
    var dispatched = 0
    /**
     * Asking for dispatch every time sends each resume through dispatch, so the counter shows how
     * often a start dispatched.
     */
    override fun isDispatchNeeded(context: CoroutineContext) = true
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        dispatched++
        block.run()
    }
}

/** Keeps what it is resumed with. */
class Completion<T>(override val context: CoroutineContext) : Continuation<T> {
    var result: Result<T>? = null
    override fun resumeWith(result: Result<T>) {
        this.result = result
    }
}

/**
 * A suspend lambda with a receiver is also a Function2 of the receiver and a continuation. That is
 * the shape the static start calls take.
 */
@Suppress("UNCHECKED_CAST")
fun <R, T> block(body: suspend R.() -> T) = body as Function2<R, Continuation<T>, Any?>

class CoroutineStartKtTest {

    @Test
    fun startsTheBlockThroughTheDispatcherAndDeliversItsResult() {
        val dispatcher = CountingDispatcher()
        val completion = Completion<Int>(dispatcher)
        CoroutineStartKt.startCoroutineCancellable(block<String, Int> { length }, "four", completion, null)
        // Starting dispatches once. The block gets "four" as its receiver and returns its length,
        // 4.
        assertEquals(1, dispatcher.dispatched)
        assertEquals(4, completion.result!!.getOrThrow())

        val again = Completion<Int>(dispatcher)
        // The default-argument entry point, given an explicit no-op handler, returns the doubled
        // length, 8.
        CoroutineStartKt.`startCoroutineCancellable$default`(block<String, Int> { length * 2 }, "four", again, { _: Throwable -> }, 4, null)
        assertEquals(8, again.result!!.getOrThrow())
    }

    @Test
    fun aFailureWhileStartingReachesTheCompletionAndIsRethrown() {
        val failure = IllegalStateException("no interceptor")
        val interceptor = object : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
            // Interception itself fails, so the start throws before the block runs. The same
            // exception must also reach the completion as a failure.
            override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = throw failure
        }
        val completion = Completion<Int>(interceptor)
        val thrown = assertThrows(IllegalStateException::class.java) {
            CoroutineStartKt.startCoroutineCancellable(block<String, Int> { length }, "x", completion, null)
        }
        assertSame(failure, thrown)
        assertSame(failure, completion.result!!.exceptionOrNull())
    }

    @Test
    fun resumeInterceptedResumesWithUnitThroughTheInterceptor() {
        val dispatcher = CountingDispatcher()
        val completion = Completion<String>(dispatcher)
        // The coroutine is created but not started. resumeIntercepted must route the start through
        // the dispatcher, one dispatch, before "ran" arrives.
        val created = (suspend { "ran" }).createCoroutineUnintercepted(completion)
        CoroutineStartKt.resumeIntercepted(created, completion)
        assertEquals(1, dispatcher.dispatched)
        assertEquals("ran", completion.result!!.getOrThrow())
    }
}
