/*
 * Chat request failure holding a numeric status code and message text.
 */
package app.aichat2

class ChatApiException(val statusCode: Int, val errorMessage: String) : Exception("AIChatApi error: code=$statusCode, msg=$errorMessage")
