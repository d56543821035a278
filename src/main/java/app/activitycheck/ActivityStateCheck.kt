package app.activitycheck

import a0.CheckResult
import android.app.Activity
import android.util.Log

// Checks whether an activity is available for the request and reports the outcome to the callback.
class ActivityStateCheck(
    private val activityRef: ActivityRef,
    private val gate: CheckGate,
    private val listener: CheckListener,
    private val resultCallback: CheckResult,
) {
    suspend operator fun invoke() {
        val result = runCatching {
            // A ref that is not a WeakActivityRef throws here, and runCatching turns that into the
            // error reply.
            val ref = activityRef as WeakActivityRef
            val activity: Activity? = ref.activity
            val checkResult = when {
                // Checked first, so an in-progress request reports ALREADY_IN_PROGRESS even
                // without an activity.
                ref.inProgress.get() -> ActivityCheckResult(CheckStatus.ALREADY_IN_PROGRESS, null)
                // A null activity counts as finishing.
                activity?.isFinishing ?: true -> ActivityCheckResult(CheckStatus.NO_ACTIVITY, null)
                else -> ActivityCheckResult(CheckStatus.NOT_FRAGMENT_ACTIVITY, null)
            }
            ErrorListMaker.wrapResult(checkResult)
        }.getOrElse { t ->
            // Error reply: exception class, message and cause with stack trace
            listOf(t::class.java.simpleName, t.toString(), "Cause: ${t.cause}, Stacktrace: ${Log.getStackTraceString(t)}")
        }

        // Reached on both paths, with either the wrapped result or the error list.
        resultCallback.onResult(result)
    }
}
