package locale

import java.util.Locale

/**
 * Every language the language module knows. A code is the language alone, or language_country
 * where one language comes in two variants.
 */
object SupportedLocales {
    val all: List<LocaleInfo> = listOf(
        LocaleInfo("en", Locale("en")), // en 英语
        LocaleInfo("fr", Locale("fr")), // fr 法语
        LocaleInfo("it", Locale("it", "IT")), // it_IT 意大利语
        LocaleInfo("de", Locale("de", "DE")), // de_DE 德语
        LocaleInfo("es", Locale("es")), // es 西班牙语
        LocaleInfo("ru", Locale("ru")), // ru 俄语
        LocaleInfo("pt", Locale("pt")), // pt 葡萄牙语
        LocaleInfo("nl", Locale("nl")), // nl 荷兰语
        LocaleInfo("sv", Locale("sv")), // sv 瑞典语
        LocaleInfo("pl", Locale("pl")), // pl 波兰语
        LocaleInfo("ja", Locale("ja")), // ja 日语
        LocaleInfo("ko", Locale("ko", "KR")), // ko_KR 韩语
        LocaleInfo("tr", Locale("tr")), // tr 土耳其语
        LocaleInfo("da", Locale("da")), // da 丹麦语
        LocaleInfo("ar", Locale("ar")), // ar 阿拉伯语
        LocaleInfo("in", Locale("in", "ID")), // in_ID 印尼语
        LocaleInfo("fa", Locale("fa")), // fa 波斯语
        LocaleInfo("zh_CN", Locale("zh", "CN")), // zh_CN 中文简体
        LocaleInfo("zh_TW", Locale("zh", "TW")), // zh_TW 中文繁体
        LocaleInfo("vi", Locale("vi")), // vi 越南语
        LocaleInfo("th", Locale("th")), // th 泰语
        LocaleInfo("uk", Locale("uk")), // uk 乌克兰语
        LocaleInfo("bg", Locale("bg")), // bg 保加利亚语
        LocaleInfo("cs", Locale("cs")), // cs 捷克
        LocaleInfo("el", Locale("el")), // el 希腊语
        LocaleInfo("hi", Locale("hi")), // hi 印地语
        LocaleInfo("hr", Locale("hr")), // hr 克罗地亚语
        LocaleInfo("hu", Locale("hu")), // hu 匈牙利
        LocaleInfo("ro", Locale("ro")), // ro 罗马尼亚语
        LocaleInfo("sr", Locale("sr")), // sr 塞尔维亚语
        LocaleInfo("iw", Locale("iw")), // iw 希伯来语（旧代码，现为 he）
        LocaleInfo("nb", Locale("nb")), // nb 挪威语
        LocaleInfo("ms", Locale("ms")), // ms 马来语
        LocaleInfo("fi", Locale("fi")), // fi 芬兰语
        LocaleInfo("lt", Locale("lt")), // lt 立陶宛
        LocaleInfo("sk", Locale("sk")), // sk 斯洛伐克语
        LocaleInfo("fil", Locale("fil")), // fil 菲律宾语
        LocaleInfo("ur", Locale("ur")), // ur 乌尔都语
        LocaleInfo("bn_BD", Locale("bn", "BD")), // bn_BD 孟加拉语（孟加拉国）
        LocaleInfo("bn_IN", Locale("bn", "IN")), // bn_IN 孟加拉语（印度）
    )
}
