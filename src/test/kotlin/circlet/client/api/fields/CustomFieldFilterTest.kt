/*
 * Checks that a percentage filter with only a lower bound serializes to a single from_ token and
 * deserializes back with no upper bound.
 */
package circlet.client.api.fields

import circlet.client.api.fields.type.PercentageCFFilter
import circlet.client.api.fields.type.PercentageCFType
import circlet.client.api.fields.type.PercentageCFValue
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class CustomFieldFilterTest {
    @Test
    fun openRangeFilterKeepsOnlyItsBoundThroughSerializeAndBack() {
        val strings = listOf(CustomFieldFilter("f1", PercentageCFFilter(PercentageCFValue(10), null))).cfFilterSerialize()
        // Each filter becomes its field id, a colon, and then the bound, with nothing written for
        // the missing upper bound.
        assertEquals(listOf("f1:from_10"), strings)

        // Only the part after the colon is handed to the type's deserializer.
        val filter = PercentageCFType().cfFilterDeserialize(strings.map { it.substringAfter(":") }) as PercentageCFFilter
        assertEquals(PercentageCFValue(10), filter.minValue)
        assertNull(filter.maxValue)
    }
}
