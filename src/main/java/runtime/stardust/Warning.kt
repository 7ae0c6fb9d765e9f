/*
 * Text-holding tag named "warning", built on TagWithText.
 */
package runtime.stardust

class Warning : TagWithText("warning")
