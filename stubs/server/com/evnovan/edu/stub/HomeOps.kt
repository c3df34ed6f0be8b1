// Stands in for the server's home operations: the first-level question categories (home tabs).
package com.evnovan.edu.stub

object HomeOps {
    fun register(s: StubServer) {
        s.op("20ab508da5bd23c05cca094befd002cd") { _, _ ->
            val list = s.data.getAsJsonArray("categories").map {
                val c = it.asJsonObject
                mapOf("code" to c.get("code").asInt, "name" to c.get("name").asString)
            }
            s.ok(mapOf("sortList" to mapOf("data" to list)))
        }
    }
}
