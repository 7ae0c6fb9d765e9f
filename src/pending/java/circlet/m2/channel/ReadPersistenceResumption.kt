/*
 * Resumes drafts by reading them back from persistence through the view model.
 */
package circlet.m2.channel

class ReadPersistenceResumption(private val vm: M2DraftsVm) {
    suspend fun execute() = vm.readPersistence()
}
