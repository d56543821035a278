package app.activitycheck

object Replies {
    fun wrapResult(result: Any?): List<Any?> = listOf(result)
}
