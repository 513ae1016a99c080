package air.com.cellogroup.common.extension

fun <T> MutableCollection<T>.addIfNotNull(item: T?) {
    if (item != null) add(item)
}

/**
 * The set with the item taken out when it is in it, or put in when it is not.
 */
fun <T> Set<T>.toggle(item: T): Set<T> = if (contains(item)) this - item else this + item
