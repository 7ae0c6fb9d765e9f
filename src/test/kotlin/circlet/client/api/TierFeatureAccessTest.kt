/*
 * Checks the tier rules against the Tier and TierFeature enums: a tier has the features of its own
 * level and those below it and no higher ones, and no two features share an index.
 */
package circlet.client.api

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class TierFeatureAccessTest {
    @Test
    fun tierHasFeaturesOfItsOwnLevelAndBelowOnly() {
        assertTrue(Tier.Team.hasFeature(TierFeature.PrivateMeetings))
        assertFalse(Tier.Team.hasFeature(TierFeature.CustomFields))
        assertTrue(Tier.Organization.hasFeature(TierFeature.PrivateMeetings))
        assertFalse(Tier.Free.hasFeature(TierFeature.PrivateMeetings))
    }

    @Test
    fun everyFeatureHasItsOwnIndex() {
        // Groups the features by index and keeps only the groups with two or more members, so an
        // empty map means each index belongs to exactly one feature.
        val shared = TierFeature.values().groupBy { it.index }.filterValues { it.size > 1 }
        assertEquals(emptyMap(), shared)
    }
}
