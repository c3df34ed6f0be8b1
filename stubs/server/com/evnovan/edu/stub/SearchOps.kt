// Stands in for the server's question search operations: search by text (over the questions'
// stems), search by photo (the photo's bytes against the question images shipped here; the
// stand-in cannot read pictures) and the detail of a found question.
package com.evnovan.edu.stub

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.Base64

/**
 * Text search matches the keyword, ignoring case, against the joined txt fields of a question's
 * title, and an empty keyword finds nothing. Photo search finds only the questions with a
 * referenced /images/ resource whose bytes equal the decoded photo exactly, with no image
 * recognition. Detail returns the question, or its whole material group when materialId is
 * nonzero.
 */
object SearchOps {
    private val PARSING = listOf("parsingOne", "parsingTwo", "parsingThr", "parsingFou", "parsingFiv")
    private val PARSING_NAMES = listOf("答案解析", "考点分析", "拓展", "技巧", "总结")

    fun register(s: StubServer) {
        fun questions() = s.data.getAsJsonArray("questions").map { it.asJsonObject }

        s.op("813dc0038318bafcaa6bb405af70372a") { body, _ ->
            val keyword = body.get("keyword")?.asString?.trim().orEmpty()
            val res = if (keyword.isEmpty()) emptyList()
            else questions().filter { stemText(it).contains(keyword, ignoreCase = true) }.map { item(it) }
            s.ok(mapOf("TextSearch" to mapOf("res" to res)))
        }

        s.op("a4095f001f4198abc300d8517966a4eb") { body, _ ->
            val photo = runCatching { Base64.getMimeDecoder().decode(body.get("img").asString) }.getOrNull()
                ?: return@op s.fail("no picture")
            val res = questions().filter { q ->
                images(q).any { name -> imageBytes(name)?.contentEquals(photo) == true }
            }.map { item(it) }
            s.ok(mapOf("ImgSearch" to mapOf("res" to res)))
        }

        s.op("acec1f7dba96d488bab7ac05386610c8") { body, _ ->
            val quesId = body.get("quesId")?.asLong ?: return@op s.fail("no question")
            val q = questions().firstOrNull { it.get("quesId").asLong == quesId } ?: return@op s.fail("no such question")
            val materialId = q.get("materialId")?.asInt ?: 0
            // A material question comes with the other questions on the same material.
            val group = if (materialId == 0) listOf(q) else questions().filter { it.get("materialId")?.asInt == materialId }
            val examName = body.get("examName")?.asString
            val info = group.map { g ->
                val paper = mutableMapOf<String, Any?>("editParseNew" to g, "examName" to (examName ?: g.get("examName").asString))
                PARSING.forEachIndexed { i, key -> if (g.has(key)) paper[key + "Name"] = PARSING_NAMES[i] }
                paper
            }
            s.ok(mapOf("ImgGetQues" to mapOf("quesInfo" to info)))
        }
    }

    private fun stemText(q: JsonObject) =
        q.getAsJsonArray("title").joinToString("") { it.asJsonObject.get("txt")?.asString.orEmpty() }

    private fun item(q: JsonObject) = mapOf(
        "quesId" to q.get("quesId").asInt,
        "examName" to q.get("examName").asString,
        "source" to q.get("examName").asString,
        "examQuesType" to q.get("examQuesSort").asString,
        "examStem" to q.get("title")
    )

    /** Names of the shipped images anywhere in the question. */
    private fun images(e: JsonElement): List<String> = when {
        e.isJsonArray -> e.asJsonArray.flatMap { images(it) }
        e.isJsonObject -> e.asJsonObject.entrySet().flatMap { (key, value) ->
            if (key == "image" && value.isJsonPrimitive && value.asString.contains("/images/"))
                listOf(value.asString.substringAfterLast("/images/"))
            else images(value)
        }
        else -> emptyList()
    }

    private fun imageBytes(name: String): ByteArray? =
        StubServer::class.java.getResourceAsStream("/images/$name")?.use { it.readBytes() }
}
