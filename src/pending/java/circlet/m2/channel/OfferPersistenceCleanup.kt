/*
 * Deletes the persisted draft stored under the given contact key.
 */
package circlet.m2.channel

class OfferPersistenceCleanup(private val vm: M2DraftsVm, private val contactKey: String) {
    suspend fun execute() {
        vm.persistence.delete(contactKey)
    }
}
