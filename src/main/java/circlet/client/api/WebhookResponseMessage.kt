/*
 * Models a webhook response outcome: Ok renders as an empty string, while Error renders as
 * code/'message', so Error(404, null) gives 404/'null'.
 */
package circlet.client.api

sealed class WebhookResponseMessage {
    abstract fun strValue(): String

    object Ok : WebhookResponseMessage() {
        override fun strValue(): String = ""
    }

    data class Error(val code: Int, val message: String?) : WebhookResponseMessage() {
        override fun strValue(): String {
            return "$code/'$message'"
        }

        fun toUserFriendlyMessage(): String {
            return "Code: $code. Message: \"${message}\"."
        }
    }
}
