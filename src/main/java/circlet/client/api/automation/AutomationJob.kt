/*
 * Identifies an automation job by id and name, and actual defaults to true.
 */
package circlet.client.api.automation

data class AutomationJob(
        val id: String,
        val name: String,
        val actual: Boolean = true
)
