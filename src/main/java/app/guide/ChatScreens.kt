package app.guide

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.aichat.AIChatBean
import app.aichat.ListItem
import app.analytics2.ComposeHelpers
import app.callbacks.LambdaDispatcher
import app.content.InputBarContent
import app.content.TopicList
import app.content.renderMarkdown
import app.content.textRevealJob
import app.startup.MainViewModel
import app.theme.AppThemeColors as AppTheme
import java.text.DateFormat
import java.util.Date

/*
 * The AI chat's screens (routes aiChat/{initialMessage}, aiChatContext, aiChatHistory), composed from the first
 * commit's pieces, and the pieces of the home (route aiChatHome, ComposeScreensKt.showMainScreen) that
 * ScreenContentLambda's guideScreenContent names: its topics (TopicList, ClickHandler kind 0) and input
 * (InputBarContent, ClickHandler kind 1); the conversation's start (ChatHomeLoader), its messages
 * (GuideViewModel.messages, replies through renderMarkdown with textRevealJob, the error item through
 * ComposeScreensKt.showErrorMessage) and its input (InputBarContent sending to the view model).
 */

/** The topics under the home's header: a topic sends its title (ClickHandler kind 0, guide_topic_click). */
@Composable
fun GuideDescription(context: Context, onSend: (String) -> Unit) {
    val onTopicClick = remember(context, onSend) { ClickHandler(context, { onSend(it as String) }, 0) }
    TopicList(onTopicClick = onTopicClick)
}

/**
 * guideScreenContent calls the topics with no values: the same topics in the current context, a topic opening
 * aiChat/<title> as the home's send does (LambdaDispatcher 18, showMainScreen's onAction).
 */
@Composable
fun GuideDescription() {
    val onAction = remember { LambdaDispatcher(18) }
    GuideDescription(LocalContext.current) { onAction(it) }
}

/**
 * The home's input bar: the typed text (ClickHandler kind 1 keeps it, cut to 500 characters as the chat page's
 * updateInput cuts it) is sent by the send button or the IME.
 */
@Composable
fun GuideInput(context: Context, onSend: (String) -> Unit) {
    val text = remember { mutableStateOf("") }
    ChatInputBar(context, text.value, { text.value = it.take(GuideViewModel.INPUT_MAX_LENGTH) }, true) { onSend(text.value) }
}

/** InputBarContent with the states it reads: sendable once the text is not blank and sending is enabled. */
@Composable
fun ChatInputBar(context: Context, text: String, onTextChange: (String) -> Unit, enabled: Boolean, hint: String? = null, onSend: () -> Unit) {
    val focused = remember { mutableStateOf(false) }
    val isReady = enabled && text.isNotBlank()
    val alpha = animateFloatAsState(if (isReady) 1f else 0.6f, label = "send")
    val sendScale = remember { mutableStateOf(1f) }
    val bounce = remember { Animatable(1f) }
    InputBarContent(
        alpha, bounce, sendScale, isReady, rememberCoroutineScope(), onSend, text, focused, enabled,
        hint ?: stringResource(2131951663), context, onTextChange
    )
}

/**
 * The conversation (routes aiChat/{initialMessage} and aiChatContext): ChatHomeLoader starts it once (logs
 * guide_chat_show, resets the view model, sets the verse context, sends the first question); the messages
 * follow GuideViewModel.messages; the input sends through GuideViewModel.sendMessage.
 */
@Composable
fun GuideChatScreen(initialMessage: String?, contextTitle: String?, contextContent: String?, source: String?) {
    val context = LocalContext.current
    val guideViewModel = ComposeHelpers.getViewModel(GuideViewModel::class.java)
    val mainViewModel = ComposeHelpers.getViewModel(MainViewModel::class.java)
    val loadingFlag = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        ChatHomeLoader(
            guideViewModel, contextTitle.orEmpty(), contextContent.orEmpty(), initialMessage.orEmpty(),
            source.orEmpty(), context, mainViewModel, loadingFlag
        ).load()
    }
    val messages by guideViewModel.messages.collectAsState()
    val sendEnabled by guideViewModel.sendEnabled.collectAsState()
    val inputText by guideViewModel.inputText.collectAsState()
    val selectedContext = guideViewModel.selectedContext.collectAsState()
    val quickReplyUsed by guideViewModel.isQuickReply.collectAsState()
    val paywallShown = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(paywallShown.value) { guideViewModel.showPaywall.value = paywallShown.value == true }
    val paywallClick = remember(context) { app.calendar.PlanActionRunner(5, paywallShown, context) }
    // The quota notice whose rewarded ad is being asked for (GuideClickHandler mode 2 sets it), -1 when none.
    val adIndex by guideViewModel.progress.collectAsState()
    GuideRewardGate(guideViewModel, mainViewModel, context)
    Scaffold(
        containerColor = AppTheme.colors.background,
        topBar = {
            // GuideContentComposable: the title (HomeScreenContent kind 4 over the verse context), back, new chat
            // and history (GuideComposables).
            @Suppress("UNCHECKED_CAST")
            ChatBar(GuideContentComposable(dimmedLineColor(), selectedContext as androidx.compose.runtime.MutableState<Any?>))
        },
        bottomBar = {
            // The typed text goes to the view model (GuideActionHandler2 kind 0: updateInput, 500 characters at most).
            val onTextChange = remember(guideViewModel) { GuideActionHandler2(guideViewModel, 0) }
            ChatInputBar(context, inputText, { onTextChange(it) }, sendEnabled) {
                guideViewModel.sendMessage(inputText)
            }
        }
    ) { paddingValues ->
        // The list follows the newest entry (the last index, as AdSelectionTask selects it once the list has items).
        val listState = rememberLazyListState()
        LaunchedEffect(messages.size) {
            if (messages.isNotEmpty()) listState.animateScrollToItem(messages.lastIndex + if (selectedContext.value != null) 1 else 0)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            state = listState,
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // The verse or prayer the chat is about (PaywallDialogContent): its label, title and text; the three
            // options (GuideToastAction modes 0, 1, 2) ask about it until one has been used (isQuickReply).
            selectedContext.value?.let { verseContext ->
                item {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.cardBackground, RoundedCornerShape(12.dp))
                    ) {
                        val card = remember(verseContext, quickReplyUsed, sendEnabled) {
                            app.content.PaywallDialogContent(
                                verseContext, null, !quickReplyUsed, null, sendEnabled,
                                GuideToastAction(guideViewModel, context, verseContext.title, 0),
                                GuideToastAction(guideViewModel, context, verseContext.title, 1),
                                GuideToastAction(guideViewModel, context, verseContext.title, 2)
                            )
                        }
                        @Suppress("UNCHECKED_CAST")
                        (card as (androidx.compose.runtime.Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 1)
                    }
                }
            }
            itemsIndexed(messages) { index, item ->
                // "Watch ad" (showUnlockOptions' onWatchAd) is GuideClickHandler mode 2 for this entry.
                val onWatchAd = remember(index) {
                    { GuideClickHandler(context as? android.app.Activity, context, guideViewModel, index, mainViewModel)() }
                }
                ChatMessage(guideViewModel, index, item, paywallClick, onWatchAd, adIndex == index)
            }
        }
    }
    // The paywall sheet, while GuideViewModel.showPaywall holds true; closing it lowers the quota card's flag.
    val paywallOpen by guideViewModel.showPaywall.collectAsState()
    if (paywallOpen) PaywallSheet(guideViewModel) { paywallShown.value = false }
}

/** One entry of the conversation by its type (see app.aichat.ListItem). */
@Composable
fun ChatMessage(
    viewModel: GuideViewModel, index: Int, item: ListItem, paywallClick: () -> Unit, onWatchAd: () -> Unit,
    adLoading: Boolean
) {
    when (item.type) {
        1 -> Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            Text(
                item.text,
                modifier = Modifier
                    .widthIn(max = 280.dp)
                    .background(AppTheme.colors.accent.copy(alpha = 0.15f), RoundedCornerShape(12.dp))
                    .padding(12.dp),
                color = AppTheme.colors.textPrimary,
                fontSize = 14.sp
            )
        }
        2 -> Column(Modifier.fillMaxWidth()) {
            // A reply still open types itself out (textRevealJob); a closed one shows whole. When the typing
            // ends, GuideActionHandler's stop (default kind) closes the reply and lets the input send again.
            val cursor = remember(item.text) { mutableIntStateOf(if (item.isComplete) item.text.length else 0) }
            val typed = remember(item.text) { mutableStateOf<Any?>(false) }
            val onTyped = remember(viewModel, typed) { GuideActionHandler(viewModel, typed, 1) }
            LaunchedEffect(item) { textRevealJob(item, cursor) { onTyped() } }
            renderMarkdown(item.text.take(cursor.intValue))
            if (cursor.intValue >= item.text.length) {
                val context = LocalContext.current
                // The reply's actions (UiActionCallback kinds 8 and 9, guide_action_click): copy it, share it.
                Row {
                    TextButton(onClick = { app.ui.UiActionCallback(context, 8)(item.text) }) {
                        Text(stringResource(holy.bible.kjv.verse.audio.R.string.aichat_copy), fontSize = 12.sp)
                    }
                    TextButton(onClick = { app.ui.UiActionCallback(context, 9)(item.text) }) {
                        Text(stringResource(holy.bible.kjv.verse.audio.R.string.share_image), fontSize = 12.sp)
                    }
                }
                // A chip asks its question (UiEventLambda kind 11: guide_suggestion_click with its 1-based index).
                item.suggestions.forEachIndexed { i, suggestion ->
                    AssistChip(onClick = {
                        androidx.work.A_2.k0(context, "guide_suggestion_click", (i + 1).toString())
                        viewModel.sendMessage(suggestion)
                    }, label = { Text(suggestion) })
                }
            }
        }
        3 -> CircularProgressIndicator(Modifier.padding(8.dp), color = AppTheme.colors.accent)
        // The error item: ComposeScreensKt.showErrorMessage over the error text, its retry GuideRetryAction kind 0
        // (asks again in place, or turns the item into the quota notice), always enabled (a guess: nothing here shows
        // when the first commit disabled it).
        4, 5 -> {
            val onRetry = remember(viewModel, index) { GuideRetryAction(viewModel, index, 0) }
            showErrorMessage(0, currentComposer, item.text, onRetry, true)
        }
        // The quota notice: the first commit's showUnlockOptions, "get unlimited" being PlanActionRunner kind 5
        // (guide_paywall_click), which sets the paywall's shown flag, and "watch ad" GuideClickHandler mode 2; while
        // its ad is asked for (adLoading) a progress ring stands in its place and it cannot be clicked.
        7 -> {
            val context = LocalContext.current
            LaunchedEffect(Unit) { QuotaShowLogger(context)() }
            showUnlockOptions(paywallClick, onWatchAd, adLoading, true, currentComposer, 0)
        }
    }
}

/**
 * The conversation's rewarded-ad watchers: the first commit's showPurchaseGate (handlePurchaseState: on each prompt
 * state of MainViewModel.playerSettings PurchaseHandlerEffect runs, the ask shows the ad; while the chat shows, the
 * shared AdManager reports to AdHost kind 3, SwitchCallback 25, dropped by ShareResult on leaving), and the outcome's
 * dispatch: StateDispatchCoroutine to GuideAdCallback, closed with the reward (3) mode 1 (guide_ad_complete success, the
 * notice is removed and the question asked again), failed (4) mode 0 (guide_ad_complete fail, the failure notice),
 * clicked (5) the remaining mode (a guess: which callback takes which outcome is not in the code), then the state goes
 * back to the default.
 */
@Composable
fun GuideRewardGate(guideViewModel: GuideViewModel, mainViewModel: MainViewModel, context: Context) {
    showPurchaseGate(0, currentComposer)
    val purchaseState = mainViewModel.playerSettings.collectAsState()
    val state = purchaseState.value
    LaunchedEffect(state) {
        StateDispatchCoroutine(
            GuideAdCallback(guideViewModel, context, 2), GuideAdCallback(context, guideViewModel),
            GuideAdCallback(guideViewModel, context, 0), mainViewModel, purchaseState as MutableState<*>, null
        ).invoke(this, null)
    }
}

/**
 * One row of the history as GuideItemContent calls it (with its composer): the chat's last message and the
 * time of it; a tap opens the chat, the delete icon (ToolbarIconContent's delete icon) marks it for deletion.
 */
fun MessageItem(item: AIChatBean, onOpen: () -> Unit, onDelete: () -> Unit, composer: Composer, changed: Int) =
    bible.show(composer) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.cardBackground, RoundedCornerShape(12.dp))
                .clickable(onClick = onOpen)
                .padding(start = 14.dp, top = 10.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Text(item.lastMessage, color = AppTheme.colors.textPrimary, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                Text(
                    DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(item.lastMessageTime)),
                    color = AppTheme.colors.textSecondary, fontSize = 12.sp
                )
            }
            IconButton(onClick = onDelete) {
                Icon(painterResource(2131231021), contentDescription = "delete", tint = AppTheme.colors.textSecondary)
            }
        }
    }

/**
 * The aiChatHistory route: VerseViewModel's chats (the first 7 unless subscribed), loaded and logged by
 * GuideHistoryLogger (guide_history_show), one GuideItemContent row each; a chat marked for deletion is
 * deleted on confirmation (VerseViewModel.loadVerses, which then reloads the list).
 */
@Composable
fun GuideHistoryScreen() {
    val context = LocalContext.current
    val verseViewModel = ComposeHelpers.getViewModel(VerseViewModel::class.java)
    val guideViewModel = ComposeHelpers.getViewModel(GuideViewModel::class.java)
    val chats = remember { mutableStateOf<List<AIChatBean>>(emptyList()) }
    val pageCount = remember { mutableStateOf(0) }
    LaunchedEffect(verseViewModel) { verseViewModel.verses.collect { chats.value = it } }
    LaunchedEffect(verseViewModel) { verseViewModel.pageCount.collect { pageCount.value = it } }
    LaunchedEffect(verseViewModel, context) { GuideHistoryLogger(verseViewModel, context, chats, pageCount)(this) }
    val pendingId = remember { mutableStateOf("") }
    val confirmShown = remember { mutableStateOf(false) }
    // The history bar: TintedBoxContent index 0 (ToolbarIcons: its title and back; guess, the home takes index 1).
    Scaffold(containerColor = AppTheme.colors.background, topBar = { ChatBar(TintedBoxContent(dimmedLineColor(), 0)) }) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            E.h_2.A0(this, chats.value.size, null, GuideItemContent(chats.value, context, guideViewModel, pendingId, confirmShown), 2)
        }
    }
    if (confirmShown.value) {
        AlertDialog(
            onDismissRequest = { confirmShown.value = false },
            confirmButton = {
                TextButton(onClick = {
                    confirmShown.value = false
                    verseViewModel.loadVerses(pendingId.value.toLong())
                }) { Text(stringResource(android.R.string.ok)) }
            },
            dismissButton = { TextButton(onClick = { confirmShown.value = false }) { Text(stringResource(android.R.string.cancel)) } },
        )
    }
}

/** Draws one of the chat's explicit-composer top bars (TintedBoxContent, GuideContentComposable). */
@Composable
private fun ChatBar(bar: Any) {
    @Suppress("UNCHECKED_CAST")
    (bar as (Any?, Any?) -> Any?)(androidx.compose.runtime.currentComposer, 1)
}

/** The bars' bottom line: the palette's primary at 30% (showMainScreen's `dimmed`). */
@Composable
private fun dimmedLineColor(): Long {
    val colors = app.theme.AppTheme.LocalThemeColors.current as app.theme.ThemeColors
    return androidx.compose.ui.graphics.Color(colors.primary.toULong()).copy(alpha = 0.3f).value.toLong()
}
