/*
 * Resumes drafts by calling vm.get with both arguments null.
 */
package circlet.m2.channel

class GetResumption(private val vm: M2DraftsVm) {
    suspend fun execute() = vm.get(null, null)
}
