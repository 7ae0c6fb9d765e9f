/*
 * Offers jsonify_ProjectPackageRepository as one shared function value that serializes a
 * ProjectPackageRepository into a JsonBuilderContext.
 */
package circlet.client.api.impl

import circlet.client.api.packages.ProjectPackageRepository
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * As a field-less Kotlin object, this serializer behaves exactly like a direct call to the jsonify
 * function with the same three arguments.
 */
internal object ProjectPackageRepositorySerializer: (ProjectPackageRepository, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(
        value: ProjectPackageRepository,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        jsonify_ProjectPackageRepository(value, builder, registry)
    }
}
