/*
 * A single-method callback that receives a check's results as one list.
 */
package a0

fun interface CheckResult {
    fun onResult(result: List<Any?>)
}
