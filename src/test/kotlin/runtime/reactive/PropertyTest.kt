package runtime.reactive

import kotlin.test.Test
import kotlin.test.assertEquals
import libraries.coroutines.extra.LifetimeSource

class PropertyTest {
    @Test
    fun mutablePropertyNotifiesSubscriberUntilItsLifetimeEnds() {
        val property = mutableProperty(1)
        val subscriberLifetime = LifetimeSource()
        val received = mutableListOf<Int>()

        property.forEach(subscriberLifetime) { received += it }
        property.value = 2
        subscriberLifetime.terminate()
        property.value = 3

        assertEquals(listOf(1, 2), received)
        assertEquals(3, property.value)
    }
}
