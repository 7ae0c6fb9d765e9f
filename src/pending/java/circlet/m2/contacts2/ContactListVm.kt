package circlet.m2.contacts2

fun Set<ContactGroup>.sorted(): List<ContactGroup> {
    // Hidden groups are dropped before sorting by order.
    return filter { !it.hidden }.sortedBy { it.order }
}

/**
 * Groups without a types filter add nothing; types within one group are sorted, across groups they
 * follow group order.
 */
fun Collection<ContactGroup>.orderedTypes(): List<String> =
    this
        .sortedBy { it.order }
        .flatMap { (it.filter as? ContactTypesFilter)?.types?.sorted() ?: listOf() }
