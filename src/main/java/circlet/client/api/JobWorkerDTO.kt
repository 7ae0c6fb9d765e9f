package circlet.client.api

class JobWorkerDTO(val worker: String)
