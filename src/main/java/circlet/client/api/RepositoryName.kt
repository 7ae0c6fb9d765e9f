package circlet.client.api

import circlet.platform.api.annotations.HttpApiTag

import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Target

/**
 * Denotes parameter that have to hold repository name
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
@HttpApiTag(RepositoryName.TAG)
annotation class RepositoryName {
    /**
     * TAG is a compile-time constant so it can be used inside the HttpApiTag annotation argument
     * above.
     */
    companion object {
        const val TAG = "repo"
    }
}
