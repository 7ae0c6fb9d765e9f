package circlet.code.api

/**
 * Base of the events that the pipelines' flux channels send, such as ExternalCheckChangedEvent.
 */
abstract class PipelinesFluxEvent
