/*
 * Orders subscription view models by name joined with id text, so equal names are ordered by id.
 */
package circlet.subscriptions

class SubscriptionNameComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Any element that isn't a SubscriptionVm makes this cast throw ClassCastException.
        val av = (a as SubscriptionVm).let { it.name.value + it.subscriptionId }
        val bv = (b as SubscriptionVm).let { it.name.value + it.subscriptionId }
        return compareValues(av, bv)
    }
}
