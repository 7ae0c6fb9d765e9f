/*
 * A single code review flag; plain class, so instances compare by identity.
 */
package circlet.code.api

class PrincipalCodeReviewSettings(val autoCloseMyReviews: Boolean)
