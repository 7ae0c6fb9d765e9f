package circlet.client.api

class JobDTO(val id: Int, val worker: String, val outdated: Boolean)
