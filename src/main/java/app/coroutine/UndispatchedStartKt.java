package app.coroutine;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.internal.ThreadContextKt;

public final class UndispatchedStartKt {
    /**
     * Runs block at once on the calling thread with completion's thread context installed, and
     * restores that context even if block throws.
     */
    public static final <R, T> void startUndispatched(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Continuation result = DebugProbesKt.probeCoroutineCreated(completion);
        Object result3;
        try {
            CoroutineContext contextBlock = completion.getContext();
            Object contextBlockValue = ThreadContextKt.updateThreadContext(contextBlock, null);
            try {
                Function2 result2 = (Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result3 = result2.invoke(receiver, result);
            } finally {
                ThreadContextKt.restoreThreadContext(contextBlock, contextBlockValue);
            }
        } catch (Throwable e2) {
            // An exception from block reaches completion as a failure instead of propagating to
            // the caller.
            result3 = ResultKt.createFailure(e2);
            result.resumeWith(result3);
            return;
        }
        // A suspended block resumes completion itself when it finishes, so resuming it here as
        // well would resume it twice.
        if (result3 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return;
        }
        result.resumeWith(result3);
    }
}
