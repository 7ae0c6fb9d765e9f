package circlet.stubs.server

import circlet.client.api.BillingAdmin
import circlet.client.api.Tier
import circlet.client.api.TierEntityUsage
import circlet.client.api.TierFeatureLimits
import circlet.client.api.apps.AppArena

/**
 * The organization's tier (the free one unless a test sets another) with its limits: the free
 * tier's from the data file; a tier a test sets has no limits (negative).
 */
class Billing(private val store: Store) : BillingAdmin by notServed() {
    override suspend fun features(): TierFeatureLimits {
        val free = store.tier == Tier.Free
        val applications = store.records(AppArena.prefix).count { !it.archived }
        return TierFeatureLimits(store.tier, TierEntityUsage(applications, if (free) store.freeApplications else -1),
            if (free) store.freeSearchHistory else -1)
    }
}
