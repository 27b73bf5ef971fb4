/*
 * Runs a suspending block immediately on the calling thread, without dispatch, and passes its
 * result to completion unless the block suspends.
 */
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
    public static final <R, T> void startUndispatched(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Continuation probedCompletion = DebugProbesKt.probeCoroutineCreated(completion);
        Object outcome;
        try {
            CoroutineContext context = completion.getContext();
            // The coroutine's thread context is installed for the call and restored in finally,
            // even if the block throws.
            Object oldValue = ThreadContextKt.updateThreadContext(context, null);
            try {
                Function2 function = (Function2) TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                outcome = function.invoke(receiver, probedCompletion);
            } finally {
                ThreadContextKt.restoreThreadContext(context, oldValue);
            }
        } catch (Throwable e) {
            // A throw from the block becomes a failed result sent to completion instead of
            // propagating to the caller.
            outcome = ResultKt.createFailure(e);
            probedCompletion.resumeWith(outcome);
            return;
        }
        // COROUTINE_SUSPENDED means the block has taken over and will resume completion itself
        // later.
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return;
        }
        probedCompletion.resumeWith(outcome);
    }
}
