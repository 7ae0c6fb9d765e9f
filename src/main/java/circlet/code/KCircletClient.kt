/*
 * Extension properties that fetch the code review and internal code view services from the
 * client's api on every access.
 */
package circlet.code

import circlet.code.api.CodeReviewService
import circlet.code.api.CodeViewInternalService
import circlet.code.api.impl.codeReviewService
import circlet.code.api.impl.codeViewInternalService
import circlet.platform.client.KCircletClient

val KCircletClient.codeReview: CodeReviewService
    get() = api.codeReviewService()

val KCircletClient.codeViewInternal: CodeViewInternalService
    get() = api.codeViewInternalService()
