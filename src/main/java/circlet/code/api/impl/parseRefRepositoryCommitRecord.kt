/*
 * Keeps the RepositoryCommitRecord JSON parser as a function value private to this file.
 */
package circlet.code.api.impl

import circlet.client.api.RepositoryCommitRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * The JsonElement is passed as the receiver, followed by the CallContext argument.
 */
private val parseRefRepositoryCommitRecord : (JsonElement, CallContext) -> RepositoryCommitRecord = JsonElement::parse_RepositoryCommitRecord
