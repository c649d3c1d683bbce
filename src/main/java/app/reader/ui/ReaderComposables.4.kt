package app.reader.ui

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.work.A_2
import app.ads.AdUnitKey
import app.book.BookSetting
import app.book.SizeOption
import app.theme.ThemeCache
import app.config.NoticeDialogHost
import app.ui6.AppHelpers
import app.analytics2.ComposeHelpers as ViewModelHolder
import app.dialog.UpdateDialogHost
import app.reader.menu.ReaderMenu
import app.analytics.HashUtils as AbstractEncoder
import app.startup.MainViewModel
import app.startup.StartupViewModel
import app.ui8.BibleRootContent
import app.ui8.BibleViewModel
import app.ads.AdDebugUtils
import app.common.TrackScreen
import kotlin.jvm.internal.Ref
import retry.RetryTrigger
import org.json.JSONObject

// 大屏时按尺寸缩放内容，并为底部栏留出动画间距
@Composable
fun AdaptiveContainer(content: @Composable BoxScope.() -> Unit) {
    // Scales the content only on large screens, and pads its bottom by the bottom bar's height
    // while that bar is visible. Both values come from the MainViewModel flows collected here, so
    // a change in any of them recomposes and re-animates.
    val context = LocalContext.current
    val mainViewModel = ViewModelHolder.get(MainViewModel::class.java)
    val isLargeScreen by mainViewModel.isLargeScreen.collectAsState()
    val density = LocalDensity.current
    val bottomBarVisible by mainViewModel.bottomBarVisible.collectAsState()
    val bottomBarHeight by mainViewModel.bottomBarHeight.collectAsState()
    // The bar height is stored in pixels and converted to dp once per new height, using the
    // current density.
    val bottomBarHeightDp = remember(bottomBarHeight) {
        with(density) { bottomBarHeight.toDp() }
    }
    // The padding animates to 0.dp whenever the bar is hidden, and back to the bar's dp height
    // when it shows again.
    val bottomPadding by animateDpAsState(
        targetValue = if (!bottomBarVisible) 0.dp else bottomBarHeightDp
    )

    // The scale is rebuilt only when isLargeScreen changes. Any failure while reading the display
    // falls back to 1.0f, which means no scaling.
    val widthScaleState = remember(isLargeScreen) {
        val scale = if (isLargeScreen) {
            val activity = context as Activity
            try {
                val metrics = DisplayMetrics()
                activity.window.windowManager.defaultDisplay.getMetrics(metrics)
                // The horizontal scale is a dimension resource divided by the screen width. For
                // example, 800px over a 1600px-wide display gives 0.5.
                activity.resources.getDimensionPixelSize(2131165730).toFloat() / metrics.widthPixels
            } catch (e: Exception) {
                1.0f
            }
        } else {
            1.0f
        }
        mutableFloatStateOf(scale)
    }
    val widthScale by animateFloatAsState(widthScaleState.floatValue, tween(600), label = "")

    // The vertical scale uses the same dimension, but measures it against the screen height minus
    // the bar height read from the view model at this moment.
    val heightScaleState = remember(isLargeScreen) {
        val scale = if (isLargeScreen) {
            val activity = context as Activity
            try {
                val metrics = DisplayMetrics()
                activity.window.windowManager.defaultDisplay.getMetrics(metrics)
                val bottomBarHeightFlow = ViewModelHolder.get(MainViewModel::class.java).bottomBarHeight
                val availableHeight = metrics.heightPixels - bottomBarHeightFlow.value
                // Example: 800px × 1.3202615 = 1056.2. Over 2000 − 200 = 1800px that gives about
                // 0.587, and minus 0.05 that gives about 0.537.
                activity.resources.getDimensionPixelSize(2131165730) * 1.3202615f / availableHeight - 0.05f
            } catch (e: Exception) {
                1.0f
            }
        } else {
            1.0f
        }
        mutableFloatStateOf(scale)
    }
    val heightScale by animateFloatAsState(heightScaleState.floatValue, tween(600), label = "")

    // Once the tip sets this flag to true, nothing resets it, so the effect below can reset the
    // scales only once.
    val layoutRefresh = remember { mutableStateOf(false) }
    // Writing 1.0f into the remembered states makes both animateFloatAsState calls animate back to
    // full size over 600 ms.
    LaunchedEffect(layoutRefresh.value) {
        if (layoutRefresh.value) {
            widthScaleState.floatValue = 1.0f
            heightScaleState.floatValue = 1.0f
        }
    }

    // Padding is applied before scale, so the scaled box is laid out inside the area that sits
    // above the bar.
    Box(
        modifier = Modifier
            .padding(bottom = bottomPadding)
            .scale(scaleX = widthScale, scaleY = heightScale)
            .fillMaxSize(1.0f)
    ) {
        content()
    }

    if (isLargeScreen) {
        // This runs updateLayout once, each time the large-screen branch enters composition.
        LaunchedEffect(Unit) {
            mainViewModel.updateLayout(context)
        }
        // Dismissing the tip undoes the large-screen scaling through layoutRefresh.
        TabletLayoutTip(onDismiss = { layoutRefresh.value = true })
    }
}

// 按设置中的尺寸编号查找对应选项，未匹配时使用 A2
fun BookSetting.sizeOption(): SizeOption {
    // The first matching code wins. A status that matches none of the five codes, such as 99,
    // yields A2.
    return when (status) {
        SizeOption.A1.code -> SizeOption.A1
        SizeOption.A2.code -> SizeOption.A2
        SizeOption.A3.code -> SizeOption.A3
        SizeOption.A4.code -> SizeOption.A4
        SizeOption.A5.code -> SizeOption.A5
        else -> SizeOption.A2
    }
}

/**
 * Builds the reader screen. The remembered states declared here are shared between the root
 * content, the menu, the drawer and the dialogs, so each child reads and writes the same flags.
 */
@Composable
fun mainContainer(
    navController: NavController,
    bibleViewModel: BibleViewModel = viewModel()
) {
    val mainViewModel = ViewModelHolder.get(MainViewModel::class.java)
    val activity = LocalContext.current as Activity
    val setupCompleted by ViewModelHolder.get(StartupViewModel::class.java).setupCompleted.collectAsState()
    var showDialog = remember { mutableStateOf(false) }

    val bookSetting = bibleViewModel.bookSetting.collectAsState()
    val reloadSignal by mainViewModel.reloadSignal.collectAsState()
    val reloadCount by mainViewModel.reloadCount.collectAsState()
    val chapterState = bibleViewModel.chapterState.collectAsState()
    val pageState = bibleViewModel.pageState.collectAsState()
    // The reload runs on first composition and again whenever the reload signal or the reload
    // counter changes.
    LaunchedEffect(reloadSignal, reloadCount) {
        bibleViewModel.reload()
    }

    val showReadHint by bibleViewModel.showReadHint.collectAsState()
    var readHintState = remember { mutableStateOf(false) }
    // The flag is cleared during composition so that the branch is taken once per request, while
    // the launched effect raises readHintState for ShowDarkModeAnimation.
    if (showReadHint) {
        bibleViewModel.showReadHint.value = false
        LaunchedEffect(Unit) {
            readHintState.value = true
        }
    }

    showSettingsContent(mainViewModel, bookSetting.value)

    var menuVisible = remember { mutableStateOf(false) }
    var menuExpanded = remember { mutableStateOf(true) }
    val exitConfirm = remember { mutableStateOf(false) }

    RequestPermissionEffect()
    ReaderComposables.ObserveSettingStates(showDialog, bibleViewModel)

    var guideClosed = remember { mutableStateOf(false) }
    // The access gate is composed for as long as the startup view model reports that setup is not
    // completed.
    if (!setupCompleted) {
        ShowAccessGate(onFinish = { guideClosed.value = true })
    }

    // This remembers the view model's own fontState object, not a copy, so BookSettingDialog and
    // the root content toggle the same state.
    var settingsVisible = remember { bibleViewModel.fontState }
    var selectedTab = remember { mutableStateOf(false) }

    ViewModelStateEffect()

    // The activity finishes as soon as any child sets exitConfirm to true.
    LaunchedEffect(exitConfirm.value) {
        if (exitConfirm.value) {
            activity.finish()
        }
    }
    // Each change to the settings flag asks the activity to rebuild its options menu.
    LaunchedEffect(settingsVisible.value) {
        activity.invalidateOptionsMenu()
    }

    // Counts the returns to the screen (RetryTrigger); each new count is a new AdStatusView request
    val backPressCount = remember { mutableStateOf(0) }
    RetryTrigger({ backPressCount.value = backPressCount.value + 1 }, false)

    var searchVisible = remember { mutableStateOf(false) }
    var searchText = remember { mutableStateOf("") }

    // Each captured call wraps an already remembered state in a fresh holder on every
    // recomposition. The state inside stays the same, so writes made through a holder persist.
    AdaptiveContainer {
        BibleRootContent(
            bibleViewModel,
            bookSetting,
            captured(selectedTab),
            captured(guideClosed),
            navController,
            mainViewModel,
            chapterState,
            captured(showDialog),
            pageState,
            captured(settingsVisible),
            exitConfirm,
            captured(searchVisible),
            captured(searchText),
            captured(menuVisible),
            captured(menuExpanded)
        )
    }

    // The menu's two callbacks hide and show it by writing menuVisible.
    ReaderMenu(
        menuVisible,
        mainViewModel,
        bibleViewModel,
        menuExpanded,
        { menuVisible.value = false },
        { menuVisible.value = true }
    )

    NoticeDialogHost()

    // The drawer is closed by clearing showDialog, the same flag that ObserveSettingStates and the
    // root content receive.
    ChapterDrawer(bibleViewModel, showDialog, { showDialog.value = false })

    VerseSheetHost(bibleViewModel, mainViewModel)

    ReaderComposables.ShowToggleSection(bibleViewModel, mainViewModel)

    trackScreenTime(bibleViewModel, mainViewModel)

    BookSettingDialog(settingsVisible, bookSetting.value)

    UpdateDialogHost()

    ReaderComposables.ShowDarkModeAnimation(readHintState)

    TrackScreen("biblepage_show")

    AdHelper.AdStatusView(backPressCount.value)
}

/**
 * Builds an ordered map of ad unit ids for one ad type. If anything fails, the error is printed
 * and only the entries added so far are returned, possibly none.
 */
fun loadAdUnitIds(context: Context, adType: String): LinkedHashMap<AdUnitKey, String> {
    val adUnitIds = LinkedHashMap<AdUnitKey, String>()
    val packageName = context.packageName

    try {
        // The lookup key comes from the MD5 of the package name. If the hash is longer than 8
        // characters, its first 8 are used, with "s" put in front when they start with a
        // non-letter; for example "3f2a9c1b…" becomes "s3f2a9c1b".
        val md5Secret = AbstractEncoder.md5Hex(packageName).let { md5 ->
            if (md5.isEmpty()) "ad_config"
            else if (md5.length > 8) {
                val s = md5.substring(0, 8)
                if (!s[0].isLetter()) "s$s" else s
            } else md5
        }

        val encryptedConfig = A_2.R(md5Secret, "")

        val decryptedBuilder = StringBuilder()
        // Each character is XORed with the package-name character at the same index modulo the
        // name's length. For example, with a 7-character name, index 10 uses name character 3.
        for (i in encryptedConfig.indices) {
            val cipherChar = encryptedConfig[i]
            val keyChar = packageName[i % packageName.length]
            // 异或运算每一个字符
            val decryptedChar = (cipherChar.code xor keyChar.code).toChar()
            decryptedBuilder.append(decryptedChar)
        }
        val decryptedConfig = decryptedBuilder.toString()

        // An empty result skips parsing and returns an empty map, and malformed JSON lands in the
        // catch.
        if (decryptedConfig.isNotEmpty()) {
            val jsonObject = JSONObject(decryptedConfig)

            if (jsonObject.has(adType)) {
                val jsonArray = jsonObject.getJSONArray(adType)

                // Each string in the array under adType is checked on its own, and ids without the
                // required substring are skipped.
                for (i in 0 until jsonArray.length()) {
                    val encryptedId = jsonArray.getString(i)

                    // 只处理包含发布者编号的ID
                    if (!encryptedId.contains("pub-0000000000000000".replace("pub", ""), false)) {
                        continue
                    }

                    // 检查是否是接受的广告网络ID
                    val acceptedNetworks = listOf("am1-n-", "am1-nb-", "am1-b-", "am1-i-", "am1-v-", "am1-o-")

                    // At most one prefix can match, because none of them starts another. An entry
                    // is stored only when isAdUnitEnabled approves the full, unstripped id.
                    for (prefix in acceptedNetworks) {
                        if (encryptedId.startsWith(prefix)) {
                            // Note that replace removes every occurrence of the prefix text, not
                            // only the leading one.
                            val networkId = encryptedId.replace(prefix, "")
                            val validId = AdHelper.isAdUnitEnabled(context, adType, encryptedId)

                            if (validId) {
                                adUnitIds[AdUnitKey()] =
                                    AdDebugUtils.decodeAdUnitId(networkId)
                                break // 找到匹配的前缀后跳出循环
                            }
                        }

                    }
                }
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

    return adUnitIds
}

//阅读计时
@Composable
fun trackScreenTime(bibleViewModel: BibleViewModel, mainViewModel: MainViewModel) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The enter time is captured once, on first composition, and is handed to the lifecycle
    // observer as a mutable state.
    var screenEnterTime = remember{
        mutableStateOf(System.currentTimeMillis())
    }
    // The observer is registered once and removed when this composable leaves composition, so it
    // never outlives the screen.
    DisposableEffect(Unit){
        val observer = androidx.activity.h_2(
            2,
            mainViewModel,
            screenEnterTime
        )
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

}

// 检测是否为深色模式
fun BookSetting.isDarkTheme(context: Context, systemDark: Boolean): Boolean {
    // A color value of 4 always means dark, whatever the system setting is.
    if (color == 4) {
        return true
    }
    // The stored preference is read only while the cache still holds −1, and later calls reuse the
    // cached value.
    if (ThemeCache.darkTheme == -1) {
        ThemeCache.darkTheme = AppHelpers.getIntPref(context, 0, "dark_theme")
    }
    // Dark is returned only when the cached value is 2 and the system is dark. A value of 1, for
    // example, gives false even when the system is dark.
    return ThemeCache.darkTheme == 2 && systemDark
}

/**
 * The holder Kotlin keeps a lambda-captured `var` in: BibleRootContent is the decompiled body of the
 * container's content lambda and takes the reader's `var` states in such holders.
 */
private fun <T> captured(value: T) = Ref.ObjectRef<T>().apply { element = value }
