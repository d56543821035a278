package q2

object ArrayUtils {
    fun <T> asList(array: Array<T>): List<T> = array.asList()
}
