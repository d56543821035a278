/*
 * Marker interfaces, plus the status values and optional message that an activity check reports.
 */
package app.activitycheck

interface CheckGate

interface CheckListener

enum class CheckStatus { ALREADY_IN_PROGRESS, NO_ACTIVITY, NOT_FRAGMENT_ACTIVITY }

data class ActivityCheckResult(val status: CheckStatus, val message: String?)
