/*
 * Describes one extension action: its display name, dialog title, id, context arguments and user
 * parameters, plus defaults for type, merge hiding and presentation.
 */
package circlet.client.api

data class ExtensionActionDefinition(val name: String, val dialogTitle: String, val id: String, val context: List<ExtensionActionArgument>,
                                     val parameters: List<ExtensionActionParameter>,
                                     val type: ExtensionActionType = ExtensionActionType.UNSPECIFIED,
                                     val hideDefaultMerge: Boolean = false,
                                     val presentation: ExtensionActionPresentation = ExtensionActionPresentation.NORMAL)
