/*
 * A function object that, given a delayed refs collection, asks it for the ProfileLoginsRecord
 * extension ref attached to the stored profile ref.
 */
package circlet.profile

import circlet.client.api.auth.modules.ProfileLoginsRecord
import circlet.platform.api.Ref
import circlet.platform.client.DelayedRefsCollection

private class LoginsRefLookup(private val profileRef: Ref<*>) : (DelayedRefsCollection) -> Ref<ProfileLoginsRecord> {
    override fun invoke(resolveRefsOrFetch: DelayedRefsCollection): Ref<ProfileLoginsRecord> {
        return resolveRefsOrFetch.extensionRef(
            profileRef,
            ProfileLoginsRecord::class
        )
    }
}
