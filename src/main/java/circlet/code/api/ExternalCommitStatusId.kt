/*
 * Identifies an external commit status by service name and task id, and carries a task name that
 * equality and hashing ignore. serialize writes all three fields into a JSON object string, and
 * parse reads that format back.
 */
package circlet.code.api

import runtime.json.getString
import runtime.json.jsonObject
import runtime.json.jsonObjectNode
import runtime.json.text

data class ExternalCommitStatusId(
    val serviceName: String,
    val taskId: String,
    val taskName: String
) {
    fun serialize(): String {
        return jsonObjectNode {
            put("serviceName", serviceName);
            put("taskId", taskId);
            put("taskName", taskName);
        }.text()
    }

    // taskName is not part of the identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ExternalCommitStatusId

        if (serviceName != other.serviceName) return false
        if (taskId != other.taskId) return false

        return true
    }

    /**
     * Hashes only serviceName and taskId so it matches equals, which means ids that differ only in
     * taskName collide as the same key.
     */
    override fun hashCode(): Int {
        var result = serviceName.hashCode()
        result = 31 * result + taskId.hashCode()
        return result
    }

    companion object {
        /**
         * Expects the JSON that serialize produces; if any of the three keys is missing, getString
         * yields null and the !! throws.
         */
        fun parse(fullId: String): ExternalCommitStatusId {
            val json = jsonObject(fullId)
            val serviceId = json.getString("serviceName")!!
            val taskId = json.getString("taskId")!!
            val taskName = json.getString("taskName")!!

            return ExternalCommitStatusId(serviceId, taskId, taskName)
        }
    }
}
