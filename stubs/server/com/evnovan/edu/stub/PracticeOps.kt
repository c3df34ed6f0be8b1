// Stands in for the server's practice (chapter exercises) operations: the second-level categories
// of a category, the chapter tree of a second-level category, and the questions of an exam point.
package com.evnovan.edu.stub

import com.google.gson.JsonObject

object PracticeOps {
    fun register(s: StubServer) {
        // {code} -> the second-level categories of that category.
        s.op("841a6d6a8a308589aa422363c23c574b") { body, _ ->
            val code = body.get("code")?.asInt
            val category = s.data.getAsJsonArray("categories").map { it.asJsonObject }
                .firstOrNull { it.get("code").asInt == code }
                ?: return@op s.fail("分类不存在")
            val list = category.getAsJsonArray("children")?.map {
                val c = it.asJsonObject
                mapOf("code" to c.get("code").asInt, "name" to c.get("name").asString)
            } ?: emptyList()
            s.ok(mapOf("sortList" to mapOf("data" to list)))
        }

        // {code} -> chapter tree of a second-level category; count = the questions below a node.
        s.op("5cb6506c46b4f9c1db1dc8ecf8d7cb13") { body, _ ->
            val tree = s.data.getAsJsonObject("chapters").getAsJsonArray(body.get("code")?.asString ?: "")
                ?: return@op s.fail("没有章节")
            s.ok(mapOf("chapterList" to tree.map { node(it.asJsonObject) }))
        }

        // {examPoint} -> the questions of the exam point with that name.
        s.op("5aacd0d2384240a0ea0df4949aacc7f9") { body, user ->
            if (user == null) return@op s.fail("请先登录")
            val name = body.get("examPoint")?.asString
            val point = points(s).firstOrNull { it.get("name").asString == name }
                ?: return@op s.fail("考点不存在")
            val questions = point.getAsJsonArray("questions").map { s.question(it.asLong) }
            s.ok(mapOf("zhuanXiangList" to mapOf("editParseNew" to questions, "parsingOneName" to "解析")))
        }
    }

    private fun node(json: JsonObject): Map<String, Any?> {
        val children = json.getAsJsonArray("children")?.map { node(it.asJsonObject) }
        val count = children?.sumOf { it["count"] as Int } ?: json.getAsJsonArray("questions").size()
        return buildMap {
            put("id", json.get("id").asInt)
            put("name", json.get("name").asString)
            put("count", count)
            children?.let { put("children", it) }
        }
    }

    private fun points(s: StubServer): List<JsonObject> = s.data.getAsJsonObject("chapters").entrySet()
        .flatMap { it.value.asJsonArray }
        .flatMap { it.asJsonObject.getAsJsonArray("children") }
        .flatMap { it.asJsonObject.getAsJsonArray("children") }
        .map { it.asJsonObject }
}
