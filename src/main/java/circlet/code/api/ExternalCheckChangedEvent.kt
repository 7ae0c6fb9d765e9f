package circlet.code.api

// todo: should we really have events in this models?
data class ExternalCheckChangedEvent(val externalCheckDTO: ExternalCheckDTO) : PipelinesFluxEvent()
