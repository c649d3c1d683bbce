/*
 * Sends one chat question and parses the reply into a ChatQuestionResult. fetch builds a JSON body
 * from questionData, runs it through AdsHelper.encryptString, URL-encodes it, and sends it with
 * package name and version through RequestHelper.fetchChatAnswer. The reply is passed to
 * AdsHelper.decryptString and parsed; timeouts, IO errors, blank or unparsable replies and non-200
 * codes become ChatApiException.
 */
package app.aichat2

import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.serial.RequestHelper
import app.ui2.ChatQuestionData
import app.ui5.AdsHelper
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import org.json.JSONObject

class ChatQuestionFetcher(
    private val questionData: ChatQuestionData,
    private val context: ContextWrapper,
) {
    fun fetch(): ChatQuestionResult {
        //组装json
        val requestJsonString = JSONObject().apply {
            put("conversation_sign", questionData.conversationSign)
            put("user_type", questionData.userType)
            put("user_question", questionData.userQuestion)
        }.toString()
        //加密
        val longEncrypt = AdsHelper.encryptString(context, requestJsonString)
        //url编码
        val longEncryptEncodeStr = URLEncoder.encode(longEncrypt, "UTF-8")

        //获取版本号
        val packageInfo: PackageInfo? = run {
            try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
        //拼接url
        val fullURLString = "modetype=1&data=${longEncryptEncodeStr}&pkg=${context.packageName}&version=${packageInfo?.versionName}"
        // Timeouts map to -2, other IO errors to 500; the timeout catch comes first because
        // SocketTimeoutException is an IOException.
        val ansStr = try {
            RequestHelper.fetchChatAnswer(context, fullURLString)
        } catch (e: SocketTimeoutException) {
            throw ChatApiException(-2, "Request Timeout")
        } catch (e: IOException) {
            e.message
            throw ChatApiException(500, "Server unreachable")
        } catch (e: Exception) {
            e.message
            throw e
        }
        // A blank reply is reported as -1 before any decryption.
        if (ansStr.isBlank()) {
            throw ChatApiException(-1, "empty response")
        }
        val decryptStr = AdsHelper.decryptString(context, ansStr)
        val jsonObject = try {
            JSONObject(decryptStr)
        } catch (e: Exception) {
            e.message
            throw ChatApiException(-1, "json parse error: ${e.message}")
        }
        // A missing code reads as -1 and is treated as an error.
        val code = jsonObject.optInt("code", -1)
        if (code != 200) {
            val msg = jsonObject.optString("msg", "unknown error")
            throw ChatApiException(code, msg)
        }
        //解析 data
        val dataObj = JSONObject(jsonObject.toString()).optJSONObject("data")
        // A successful reply without a data object yields empty content, no suggestions and no
        // extra data.
        if (dataObj == null) {
            return ChatQuestionResult(content = "", recommendQuestions = emptyList(), extraResp = null)
        }
        val content = dataObj.optString("content", "")
        val recommendQuestions = mutableListOf<String>()
        val recArray = dataObj.optJSONArray("recommend_question")
        if (recArray != null) {
            // Each suggestion is read with optString, so non-string entries are turned into their
            // text form.
            for (i in 0 until recArray.length()) {
                recommendQuestions.add(recArray.optString(i))
            }
        }
        val extraResp = dataObj.optJSONObject("extra_resp")
        return ChatQuestionResult(
            content = content,
            recommendQuestions = recommendQuestions,
            extraResp = extraResp
        )
    }
}
