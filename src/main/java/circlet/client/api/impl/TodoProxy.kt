package circlet.client.api.impl

import circlet.client.api.Todo
import circlet.client.api.TodoItemRecord
import circlet.client.api.TodoModification
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.internalCompat
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

internal class TodoProxy(val __service: ApiService) : Todo {

    init {
        // Runs in the constructor, so the version is registered before any method of this proxy
        // can send a request.
        __service.registerVersion("Todo", "49cb7ea35af3d174a7d7d1d8d7c4aca456903fec")
    }

    override suspend fun applyModifications(modifications: List<TodoModification>): Unit = __service.makeCall(
        "Todo",
        "applyModifications",
        jsonObjectNode {
            // Modifications are written in list order as one array, so all of them go in a single
            // request; an empty list still sends an empty array.
            putArray("modifications") {
                for (modification in modifications) {
                    pushValue {
                        value { jsonify_TodoModification(modification, this, __service.registry) }
                    }
                }
            }
        },
        true
    )

    /**
     * Takes no arguments, so the request body is an empty JSON object.
     */
    override suspend fun checkDailyDigest(): Unit = __service.makeCall(
        "Todo",
        "checkDailyDigest",
        jsonObjectNode {
        },
        true
    )

    /**
     * makeCallNotNull passes the reply to the lambda, which parses it into a Ref to the new
     * record.
     */
    override suspend fun createTask(text: String, dueDate: JodaDate?): Ref<TodoItemRecord> =
        __service.makeCallNotNull(
            "Todo",
            "createTask",
            jsonObjectNode {
                put("text", text)
                // A missing due date leaves the key out entirely, so the request then holds only
                // "text".
                if (dueDate != null) {
                    put("dueDate", dueDate.internalCompat)
                }
            },
            true
        ) { value, context ->
            parse_Ref_TodoItemRecord(
                value,
                context
            )
        }

    override suspend fun deleteTask(id: String): Unit = __service.makeCall(
        "Todo",
        "deleteTask",
        jsonObjectNode {
            put("id", id)
        },
        true
    )

    override suspend fun deleteTasksWithText(text: String): Unit = __service.makeCall(
        "Todo",
        "deleteTasksWithText",
        jsonObjectNode {
            put("text", text)
        },
        true
    )

    override suspend fun getHistory(batchInfo: BatchInfo): Batch<Ref<TodoItemRecord>> =
        __service.makeCallNotNull(
            "Todo",
            "getHistory",
            jsonObjectNode {
                // The batch info is nested as an object under "batchInfo" and serialized with the
                // service registry.
                putValue("batchInfo") {
                    value {
                        if (batchInfo != null) {
                            jsonify_BatchInfo(batchInfo, this, __service.registry)
                        }
                    }
                }
            },
            true
        ) { value, context ->
            parse_Batch_Ref_TodoItemRecord(
                value,
                context
            )
        }

    override suspend fun getTasks(
        batchInfo: BatchInfo,
        open: Boolean?,
        from: JodaDate?,
        till: JodaDate?
    ): Batch<Ref<TodoItemRecord>> =
        __service.makeCallNotNull(
            "Todo",
            "getTasks",
            jsonObjectNode {
                putValue("batchInfo") {
                    value {
                        if (batchInfo != null) {
                            jsonify_BatchInfo(batchInfo, this, __service.registry)
                        }
                    }
                }
                // Each filter is sent only when given, so getTasks(b, null, null, null) sends only
                // "batchInfo" and applies no open or date filter.
                if (open != null) {
                    put("open", open)
                }
                if (from != null) {
                    put("from", from.internalCompat)
                }
                if (till != null) {
                    put("till", till.internalCompat)
                }
            },
            true
        ) { value, context ->
            parse_Batch_Ref_TodoItemRecord(
                value,
                context
            )
        }

    /**
     * The server must return an array; TodoProxyTodosParser reads each element as a Ref.
     */
    override suspend fun todos(): List<Ref<TodoItemRecord>> =
        __service.makeCallNotNull(
            "Todo",
            "todos",
            jsonObjectNode {
            },
            true,
            parse = TodoProxyTodosParser
        )

    override suspend fun updateTask(
        id: String,
        text: String?,
        dueDate: JodaDate?,
        open: Boolean?
    ): Unit = __service.makeCall(
        "Todo",
        "updateTask",
        jsonObjectNode {
            // Only "id" is always present; updateTask("a", null, null, false) sends just
            // {"id":"a","open":false}, leaving text and due date out of the request.
            put("id", id)
            if (text != null) {
                put("text", text)
            }
            if (dueDate != null) {
                put("dueDate", dueDate.internalCompat)
            }
            if (open != null) {
                put("open", open)
            }
        },
        true
    )
}
