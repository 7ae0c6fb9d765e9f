package circlet.code

import circlet.code.api.impl.codeIssuesService
import circlet.code.api.impl.externalChecksService
import circlet.platform.client.KCircletClient

/*
 * The other two code services, handed out like codeReview and codeViewInternal.
 */

inline val KCircletClient.codeIssues get() = api.codeIssuesService()

inline val KCircletClient.externalChecks get() = api.externalChecksService()
