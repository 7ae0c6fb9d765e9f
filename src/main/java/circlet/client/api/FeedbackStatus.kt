/*
 * Models the result of sending feedback: a single Success or one of the Error subtypes, each with
 * a user-facing message.
 */
package circlet.client.api

sealed class FeedbackStatus {

    object Success : FeedbackStatus() {
        val message: String = "Thanks for submitting your feedback"
    }

    /**
     * Sealed, so a when over the error cases can be exhaustive without an else branch.
     */
    sealed class Error(val message: String) : FeedbackStatus() {

        object NotUser : Error("We can't follow up on your feedback because we couldn't determine whether or not you have an account in Space")

        object NoEmailSetup : Error("We can't follow up on your feedback because you haven't verified your email address")

        object UnresolvedEmail : Error("We can't follow up on your feedback because you haven't added an email address to your member profile")

        /**
         * The reason is appended with its first letter capitalized, so "mailbox full" ends the
         * message with "Mailbox full".
         */
        class Bounced(reason: String) : Error("We can't follow up on your feedback because we can't seem to deliver messages to your email address. ${reason.capitalize()}")

        object ZendeskFailed : Error("The system that processes feedback requests is temporarily unavailable. Please contact us by email: support@helpdesk.example")
    }
}
