/*
 * Describes kinds of OAuth client applications, each with an order number, display text and the
 * list of OAuth flows it may use. Two flags are derived from that list when each constant is
 * built, so they stay in step with the flows.
 */
package circlet.platform.api.oauth

import platform.common.OrderedEnum

@Deprecated("Applications are composable now, all applications return type ServiceAccount")
enum class OAuthServiceType(
    override val orderNumber: Int,
    val displayName: String,
    val description: String,
    val supportedFlows: List<OAuthFlow>
) : OrderedEnum {

    Server(
        orderNumber = 0,
        displayName = "Server-side Web App",
        description = "A web application with authorization logic on the server side. " +
            "It can store a secret securely on server without exposing it to users.",
        supportedFlows = listOf(
            OAuthFlow.Code,
            OAuthFlow.RefreshToken,
            OAuthFlow.Client
        )
    ),

    WebClient(
        orderNumber = 1,
        displayName = "JavaScript Web App",
        description = "A rich client web application with all authorization logic in browser. " +
            "It cannot use a secret for authentication but can access fragment part of a URL that is not sent to server.",
        supportedFlows = listOf(
            OAuthFlow.Implicit
        )
    ),

    Mobile(
        orderNumber = 2,
        displayName = "Mobile or Desktop App",
        description = "A desktop or a mobile application able to request authorization token non-interactively",
        supportedFlows = listOf(
            OAuthFlow.Code,
            OAuthFlow.RefreshToken,
            OAuthFlow.ResourceOwner,
            OAuthFlow.QrFlow
        )
    ),

    ServiceAccount(
        orderNumber = 3,
        displayName = "Service Account",
        description = "An OAuth 2.0 client that needs to access resources on behalf of itself",
        supportedFlows = listOf(
            OAuthFlow.Client,
            OAuthFlow.RefreshToken,
            OAuthFlow.ResourceOwner
        )
    );

    /**
     * True when the type may use Code or Implicit, the flows that return to a redirect URI:
     * Server, WebClient and Mobile give true, ServiceAccount gives false.
     */
    val isRedirectUriRequired =
        OAuthFlow.Code in supportedFlows || OAuthFlow.Implicit in supportedFlows
    /**
     * Only Server and ServiceAccount list the Client flow, so only they get true here.
     */
    val hasServicePermissions = OAuthFlow.Client in supportedFlows
}
