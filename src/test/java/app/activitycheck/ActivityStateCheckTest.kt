/*
 * Runs ActivityStateCheck inside a coroutine and checks which status it reports for a plain
 * activity, an always-true mock, a missing activity and a busy reference, and what it reports for
 * a reference type other than WeakActivityRef.
 */
package app.activitycheck

import android.app.Activity
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.mockito.Mockito.mock

class ActivityStateCheckTest {
    private fun reply(ref: ActivityRef): List<Any?> {
        var reply: List<Any?>? = null
        // reply is read as soon as startCoroutine returns, so the check must answer without
        // suspending, or reply!! throws; the completion rethrows any failure.
        suspend { ActivityStateCheck(ref, object : CheckGate {}, object : CheckListener {}) { reply = it }() }
            .startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        return reply!!
    }

    private fun status(activity: Activity?, busy: Boolean = false) =
        (reply(WeakActivityRef(activity).apply { inProgress.set(busy) }).single() as ActivityCheckResult).status

    @Test
    fun repliesByActivityState() {
        assertEquals(CheckStatus.NOT_FRAGMENT_ACTIVITY, status(mock(Activity::class.java)))
        // The default answer returns true for every call made on this mock.
        assertEquals(CheckStatus.NO_ACTIVITY, status(mock(Activity::class.java) { true }))
        assertEquals(CheckStatus.NO_ACTIVITY, status(null))
        // Busy outranks missing: a null activity with the flag set still expects
        // ALREADY_IN_PROGRESS.
        assertEquals(CheckStatus.ALREADY_IN_PROGRESS, status(null, busy = true))
        // Any other ActivityRef is expected to yield the text ClassCastException instead of an
        // ActivityCheckResult.
        assertEquals("ClassCastException", reply(object : ActivityRef {})[0])
    }
}
