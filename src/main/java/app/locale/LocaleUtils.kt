package app.locale

import android.content.res.Resources
import android.os.LocaleList
import androidx.core.os.ConfigurationCompat
import app.language.LanguageItem
import java.util.Locale

object LocaleUtils {
    // 支持的语言列表
    private val languages = listOf(
        LanguageItem(), // en 英语
        LanguageItem(), // fr 法语
        LanguageItem(), // it_IT 意大利语
        LanguageItem(), // de_DE 德语
        LanguageItem(), // es 西班牙语
        LanguageItem(), // ru 俄语
        LanguageItem(), // pt 葡萄牙语
        LanguageItem(), // nl 荷兰语
        LanguageItem(), // sv 瑞典语
        LanguageItem(), // pl 波兰语
        LanguageItem(), // ja 日语
        LanguageItem(), // ko_KR 韩语
        LanguageItem(), // tr 土耳其语
        LanguageItem(), // da 丹麦语
        LanguageItem(), // ar 阿拉伯语
        LanguageItem(), // in_ID 印尼语
        LanguageItem(), // fa 波斯语
        LanguageItem(), // zh_CN 中文简体
        LanguageItem(), // zh_TW 中文繁体
        LanguageItem(), // vi 越南语
        LanguageItem(), // th 泰语
        LanguageItem(), // uk 乌克兰语
        LanguageItem(), // bg 保加利亚语
        LanguageItem(), // cs 捷克
        LanguageItem(), // el 希腊语
        LanguageItem(), // hi 印地语
        LanguageItem(), // hr 克罗地亚语
        LanguageItem(), // hu 匈牙利
        LanguageItem(), // ro 罗马尼亚语
        LanguageItem(), // sr 塞尔维亚语
        LanguageItem(), // iw 希伯来语（旧代码，现为 he）
        LanguageItem(), // nb 挪威语
        LanguageItem(), // ms 马来语
        LanguageItem(), // fi 芬兰语
        LanguageItem(), // lt 立陶宛
        LanguageItem(), // sk 斯洛伐克语
        LanguageItem(), // fil 菲律宾语
        LanguageItem(), // ur 乌尔都语
        LanguageItem(), // bn_BD 孟加拉语（孟加拉国）
        LanguageItem(), // bn_IN 孟加拉语（印度）
    )

    private val selectedLanguages = ArrayList<LanguageItem>()

    /**
     * Read once, when the object is first used, from the system configuration rather than the
     * app's. If that list is empty or its first entry is null, it falls back to the first entry of
     * LocaleList.getDefault().
     */
    val defaultLocale: Locale = run {
        val list = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        if (list.size() > 0) {
            list.get(0) ?: LocaleList.getDefault().get(0)
        } else {
            LocaleList.getDefault().get(0)
        }
    }
}
