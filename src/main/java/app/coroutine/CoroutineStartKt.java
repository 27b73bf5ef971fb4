/*
 * Starts or resumes coroutines through their interceptor with cancellable dispatch. Any failure
 * during that start becomes a failed result for the completion continuation and is then rethrown.
 */
package app.coroutine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CoroutineStartKt {
    public static void startCoroutineCancellable$default(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object unused) {
        // Bit 4 of mask marks onCancellation as left to its default, which is null.
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineCancellable(block, receiver, completion, onCancellation);
    }

    public static final void resumeIntercepted(Continuation<? super Unit> continuation, Continuation<?> completion) {
        try {
            // Resumes an already created continuation with Unit through its interceptor, with no
            // cancellation handler.
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable th) {
            resumeWithException(completion, th);
        }
    }


    public static final <R, T> void startCoroutineCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion, Function1<? super Throwable, Unit> onCancellation) {
        try {
            Continuation coroutine
                    = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            DispatchedContinuationKt.resumeCancellableWith(
                    coroutine, Unit.INSTANCE, onCancellation);
        } catch (Throwable th) {
            resumeWithException(completion, th);
        }
    }

    private static final void resumeWithException(Continuation<?> completion, Throwable th) {

        // Delivers the failure to completion first, then rethrows the same Throwable so the caller
        // still sees it.
        completion.resumeWith(
                ResultKt.createFailure(th));

        throw sneakyThrow(th);
    }

    // Rethrows any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so even checked exceptions leave unwrapped. The
        // RuntimeException return type only exists so callers can write throw in front of the
        // call.
        throw (T) thrown;
    }

}
