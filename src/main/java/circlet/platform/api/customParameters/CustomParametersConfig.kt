/*
 * A suspending contract to list, set and remove custom parameters by key.
 */
package circlet.platform.api.customParameters

interface CustomParametersConfig {
    suspend fun getAllParameters(): List<CustomParameter>
    suspend fun setParameter(key: String, value: String)
    suspend fun removeParameter(key: String)
}
