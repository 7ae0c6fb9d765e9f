/*
 * Declares fixed OAuth client configurations, each made of an identifier, a secret and redirect
 * URIs. The mobile clients redirect to custom URI schemes. The desktop and command-line clients
 * list loopback addresses on ports 10000 through 10003.
 */
package circlet.common.oauth

//@formatter:off
val IOSOAuthConfig       = OAuthClientConfig("circlet-ios-app",        "<IOS_CLIENT_SECRET>",           sequenceOf("circlet://oauth", "space://oauth", "spacedev://oauth", "circletdev://oauth"))
val AndroidOAuthConfig   = OAuthClientConfig("circlet-android-app",    "<ANDROID_CLIENT_SECRET>",       sequenceOf("circlet://oauth"))
val IdeaOAuthConfig      = OAuthClientConfig("circlet-idea-app",       "<IDEA_CLIENT_SECRET>",          sequenceOf("http://localhost:10000/auth", "http://localhost:10001/auth", "http://localhost:10002/auth", "http://localhost:10003/auth"))
val AutomationCliOAuthConfig = OAuthClientConfig("circlet-automation-cli", "<AUTOMATION_CLI_CLIENT_SECRET>", sequenceOf("http://localhost:10000/auth", "http://localhost:10001/auth", "http://localhost:10002/auth", "http://localhost:10003/auth"))
val ToolboxOAuthConfig   = OAuthClientConfig("toolbox-app",            "<TOOLBOX_CLIENT_SECRET>",       sequenceOf("vendorapp://toolbox/space/auth"))
//@formatter:on
