/*
 * Checks that combineLatest and forEach deliver the current value at once and then each later
 * change, and that a subscriber stops hearing once its lifetime ends.
 */
package runtime.reactive

import kotlin.test.Test
import kotlin.test.assertEquals
import libraries.coroutines.extra.LifetimeSource
import runtime.reactive.property.combineLatest

class PropertyTest {
    @Test
    fun combineLatestNotifiesWhenAnInputChanges() {
        val lifetime = LifetimeSource()
        val first = mutableProperty(1)
        val second = mutableProperty(2)
        val received = mutableListOf<List<Int>>()

        // The first list comes from subscribing and holds both starting values; setting first to 3
        // adds the second list.
        lifetime.combineLatest(listOf(first, second)).forEach(lifetime) { received += it }
        first.value = 3
        lifetime.terminate()

        assertEquals(listOf(listOf(1, 2), listOf(3, 2)), received)
    }

    @Test
    fun mutablePropertyNotifiesSubscriberUntilItsLifetimeEnds() {
        val property = mutableProperty(1)
        val subscriberLifetime = LifetimeSource()
        val received = mutableListOf<Int>()

        property.forEach(subscriberLifetime) { received += it }
        property.value = 2
        subscriberLifetime.terminate()
        // This change reaches the property but not the ended subscriber, so received stays at two
        // entries.
        property.value = 3

        assertEquals(listOf(1, 2), received)
        assertEquals(3, property.value)
    }
}
