/*
 * Wraps any single result, null included, in a one-element list.
 */
package app.activitycheck

object ErrorListMaker {
    fun wrapResult(result: Any?): List<Any?> = listOf(result)
}
