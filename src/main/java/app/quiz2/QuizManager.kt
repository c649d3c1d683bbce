/*
 * Keeps the quiz's persistent state in shared preferences and in-memory caches, and drives its
 * audio. The sound and music flags start at -1 and are read from preferences on first use, then
 * kept in memory and written back on change. Level and daily counters load once into cachedStatus,
 * are replaced through copy, and are saved as JSON after each change. Questions come from a JSON
 * asset chosen by device language. Playback goes through a lazily created AudioPlaybackController
 * for background music and short sound effects.
 */
package app.quiz2

import android.content.Context
import android.media.AudioManager
import android.text.TextUtils
import app.ads.AdDebugUtils
import app.ads.LazyFactory
import app.analytics.AppGlobals
import app.audio.AppUiHelpers
import app.audio.AudioPlaybackController
import app.audio2.AudioPlayerManager
import app.ui6.levelStatusToJson
import focus.AudioFocusHelper
import app.util.IntPair
import initializers.LazyInitializer
import locale.LocaleUtils
import locale.languageCode
import org.json.JSONArray
import org.json.JSONObject
import playback.PlayerBase
import players.AudioPlayerImpl
import quizmodel.AnswerChoices
import quizmodel.AnswerRecord
import quizmodel.CounterData
import quizmodel.CounterState
import quizmodel.QuizLevelType
import quizmodel.QuizQuestions
import quizmodel.QuizStatusCounter
import java.util.Calendar

object QuizManager {

    private const val QUIZ_SOUND_KEY = "quiz_sound"
    private const val QUIZ_MUSIC_KEY = "quiz_background_music"
    private const val LAST_QUIZ_QUESTION_KEY = "last_quiz_question"

    /**
     * These are the stored setting values. A cached setting of -1 is neither, and means it has not
     * been read yet.
     */
    private const val ON = 1
    private const val OFF = 0

    /**
     * -1 marks the setting as unread, so loadSoundSetting reads preferences only while it stays
     * -1. The preference default is ON, so sound starts enabled when nothing is stored.
     */
    @JvmField
    var soundSetting = -1

    @JvmField
    var musicSetting = -1

    @JvmStatic
    fun loadMusicSetting() {
        try {
            if (musicSetting != -1) return
            val ctx = AppGlobals.getAppContext()
            // The lock only serialises the preference read. Two threads can both pass the -1
            // check, and both then assign the same stored value.
            musicSetting = synchronized(AppUiHelpers::class.java) {
                AppUiHelpers.getPrefs(ctx).getInt(QUIZ_MUSIC_KEY, ON)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun loadSoundSetting() {
        try {
            if (soundSetting != -1) return
            val ctx = AppGlobals.getAppContext()
            soundSetting = synchronized(AppUiHelpers::class.java) {
                AppUiHelpers.getPrefs(ctx).getInt(QUIZ_SOUND_KEY, ON)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun setMusicEnabled(enabled: Boolean) {
        try {
            loadMusicSetting()
            // The new value replaces the cache before it is persisted, so later reads use it
            // without touching preferences.
            musicSetting = if (enabled) ON else OFF
            val ctx = AppGlobals.getAppContext()
            AppUiHelpers.setIntPref(ctx, musicSetting, QUIZ_MUSIC_KEY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun setSoundEnabled(enabled: Boolean) {
        try {
            loadSoundSetting()
            soundSetting = if (enabled) ON else OFF
            val ctx = AppGlobals.getAppContext()
            AppUiHelpers.setIntPref(ctx, soundSetting, QUIZ_SOUND_KEY)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * After a failed load, a setting can stay -1, which counts as off here because only ON (1)
     * returns true.
     */
    @JvmStatic
    fun isSoundOrMusicEnabled(): Boolean {
        try {
            loadMusicSetting()
            loadSoundSetting()
        } catch (e: Exception) {
            try { e.printStackTrace() } catch (_: Exception) { return false }
        }
        return soundSetting == ON || musicSetting == ON
    }

    @JvmStatic
    fun getMusicController(): AudioPlaybackController {
        return musicControllerLazy.value as AudioPlaybackController
    }

    /**
     * A fresh CounterState is returned when no status could be loaded, but it is not cached, so
     * later calls retry the load.
     */
    @Synchronized
    fun getQuizStatus(): CounterState {
        loadQuizStatus()
        return cachedStatus ?: CounterState()
    }

    /**
     * Scans the asset's top-level array for the first entry whose level matches, and wraps each
     * parsed question in an AnswerRecord. No match, an unreadable asset or malformed JSON all
     * yield the empty QuizQuestions built up front.
     */
    @Synchronized
    fun loadLevel(level: Int): QuizQuestions {
        val quizQuestions = QuizQuestions()
        try {
            val json = AdDebugUtils.readAllJson(AppGlobals.getAppContext().assets, getQuizContentPath())
            val root = JSONArray(json)
            for (i in 0 until root.length()) {
                val item = root.getJSONObject(i)
                if (item.optInt("level", 0) == level) {
                    val questionsArray = item.getJSONArray("questions")
                    val questionsList = mutableListOf<AnswerRecord>()
                    for (j in 0 until questionsArray.length()) {
                        val questionJson = questionsArray.getJSONObject(j)
                        val question = parseQuestion(questionJson)
                        questionsList.add(AnswerRecord(question))
                    }
                    return QuizQuestions(level, questionsList)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return quizQuestions
    }

    /**
     * Missing fields get defaults (type 1, empty text, correct index 0, no answers), so an empty
     * JSON object still yields a question.
     */
    @JvmStatic
    fun parseQuestion(json: JSONObject): AnswerChoices {
        val type = json.optInt("type", 1)
        val questionText = json.optString("question", "")
        val correctAnswer = json.optInt("correctAnswer", 0)
        val answers = mutableListOf<String>()
        val answersArray = json.optJSONArray("answers")
        if (answersArray != null) {
            for (i in 0 until answersArray.length()) {
                val answer = answersArray.optString(i)
                answers.add(answer)
            }
        }
        return AnswerChoices(type, questionText, answers, correctAnswer)
    }

    /**
     * Calendar.MONTH is zero-based, so January appears as 0, and no field is zero-padded. The
     * string is only compared for equality with stored dates, so the format only has to stay
     * consistent.
     */
    @JvmStatic
    fun todayDate(): String {
        val calendar = Calendar.getInstance()
        return calendar.get(Calendar.YEAR).toString() + "-" + calendar.get(Calendar.MONTH).toString() + "-" + calendar.get(
            Calendar.DAY_OF_MONTH
        ).toString()
    }

    @JvmStatic
    fun saveQuizStatus() {
        try {
            val state = cachedStatus
            // An empty string is saved when nothing is cached. loadQuizStatus reads that as no
            // status and starts fresh zero counters.
            val stateStr = if (state == null) "" else levelStatusToJson(state).toString()
            val ctx = AppGlobals.getAppContext()
            AppUiHelpers.setStringPref(ctx, "quiz_status", stateStr)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Synchronized
    fun setCurrentLevelStatus(levelStatus: Int) {
        // Loading first makes the cache reflect stored state before the copy. If loading failed,
        // the cache is null and the change is neither applied nor saved.
        loadQuizStatus()
        cachedStatus?.let {
            cachedStatus = it.copy(currentLevelStatus = levelStatus)
            saveQuizStatus()
        }
    }

    @JvmStatic
    fun resumeBackgroundMusic(lastRoute: String) {
        loadMusicSetting()
        if (musicSetting == ON) {
            val player = AudioPlayerManager.instance
            // The playing state is captured before the pause below, so a player that was running
            // still counts in the resume decision.
            val isPlaying = player.isPlaying()
            if (player.prepared) {
                player.prepared = false
            }
            if (player.isPlaying()) {
                player.pause()
            }
            var isAnotherAudioPlaying = try {
                val am = AppGlobals.getAppContext()
                    .getSystemService(Context.AUDIO_SERVICE) as AudioManager
                am.isMusicActive
            } catch (_: Exception) {
                false
            }

            // Music resumes when no other audio is active, when this player had been playing, or
            // when returning from the prayerDetail route.
            if (!isAnotherAudioPlaying || isPlaying || lastRoute == "prayerDetail") {
                val controller = getMusicController()
                try {
                    // Background music that is already playing is left alone, so it is not
                    // restarted.
                    if ((controller.getBackgroundMusicPlayer() as PlayerBase).isPlaying()) {
                        return
                    }
                    var hasFocus = true
                    val backgroundMusicFocusRequest = controller.backgroundMusicAudioFocusRequest
                    // Focus is kept only if requestFocus returns 1 (AudioManager's request-granted
                    // value). With no AudioManager, the let yields null, which is not false, so
                    // playback still proceeds.
                    if (controller.getAudioManager()?.let {
                            AudioFocusHelper.requestFocus(it, backgroundMusicFocusRequest.value) == 1
                        } == false
                    ) {
                        hasFocus = false
                    }
                    if (hasFocus) {
                        try {
                            controller.playBackgroundMusic()
                            (controller.getBackgroundMusicPlayer() as PlayerBase).play()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    fun loadLastPosition(): IntPair {
        // The defaults of level 1 and position 0 apply when nothing is stored or the stored text
        // is not a JSON object.
        var level = 1
        var position = 0
        try {
            val json = AppUiHelpers.getStringPref(AppGlobals.getAppContext(), LAST_QUIZ_QUESTION_KEY)
            val jsonObject = JSONObject(json)
            level = jsonObject.optInt("level", 1)
            position = jsonObject.optInt("question_position", 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return IntPair(level, position)
    }

    @JvmStatic
    fun saveLastQuestion(level: Int, position: Int) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("level", level)
            jsonObject.put("question_position", position)
            AppUiHelpers.setStringPref(AppGlobals.getAppContext(), LAST_QUIZ_QUESTION_KEY, jsonObject.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun loadQuizStatus() {
        try {
            // A non-null cache is never re-read, so stored counters are re-dated only at the first
            // successful load, and later date handling happens in updateDateCounter.
            if (cachedStatus != null) return
            val status = AppUiHelpers.getStringPref(AppGlobals.getAppContext(), "quiz_status")
            if (TextUtils.isEmpty(status)) {
                val removeErrorAnswer = CounterData(todayDate(), 0)
                val addCountdown = QuizStatusCounter(todayDate(), 0)
                cachedStatus = CounterState(
                    counterData = removeErrorAnswer,
                    statusCounter = addCountdown
                )
                return
            }
            val root = JSONObject(status)
            val currentLevelStatus = root.optInt("current_level_status", 0)
            val currentLevel = root.optInt("current_level", 1)
            // getJSONObject throws if a counter object is missing, which leaves cachedStatus null
            // so the next call tries again.
            val removeErrorAnswerJson = root.getJSONObject("remove_error_answer")
            val today = todayDate()
            val removeErrorDate = removeErrorAnswerJson.optString("date", "")
            // A stored count is kept only if its date equals today, otherwise it becomes 0 and is
            // re-dated today. For example, a remove_count of 3 from an earlier day loads as 0.
            val removeErrorCount = if (today != removeErrorDate) {
                0
            } else {
                removeErrorAnswerJson.optInt("remove_count", 0)
            }
            val removeAnswer = CounterData(today, removeErrorCount)
            val addCountdownJson = root.getJSONObject("add_countdown")
            val addCountdownToday = todayDate()
            val addCountDownDate = addCountdownJson.optString("date", "")
            var addCountDownCount = 0
            if (addCountdownToday == addCountDownDate) {
                addCountDownCount = addCountdownJson.optInt("add_countdown_count", 0)
            }
            val addCountdown = QuizStatusCounter(addCountdownToday, addCountDownCount)
            cachedStatus =
                CounterState(currentLevelStatus, currentLevel, removeAnswer, addCountdown)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each effect stops the shared fallback player, then loads and prepares the new source. Each
     * of those steps catches its own exceptions, so play() is still called even when loading
     * failed.
     */
    @JvmStatic
    fun playSoundEffect(type: QuizLevelType) {
        loadSoundSetting()
        if (soundSetting != ON) {
            return
        }

        val controller = getMusicController()
        try {
            try {
                (controller.fallbackPlayer.value as AudioPlayerImpl).stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                val mediaSource = AudioPlaybackController.createMediaSource(type)
                (controller.fallbackPlayer.value as PlayerBase).setMediaItem(mediaSource)
                (controller.fallbackPlayer.value as AudioPlayerImpl).prepare()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            (controller.fallbackPlayer.value as PlayerBase).play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun getQuizContentPath(): String {
        try {
            val context = AppGlobals.getAppContext()
            val languageCode: String = try {
                val language = LocaleUtils.getLocaleInfo(context)
                if (!TextUtils.isEmpty(language.languageCode)) language.languageCode.lowercase() else "en"
            } catch (_: Exception) {
                "en"
            }

            // English uses the unsuffixed asset, and other languages append an underscore and the
            // code, so a code of "FR" gives "quiz/quiz_content_fr".
            val suffix = if (languageCode == "en") "" else languageCode
            val fileName = if (!TextUtils.isEmpty(suffix)) "_$suffix" else ""
            return "quiz/quiz_content$fileName"
        } catch (_: Exception) {
            return "quiz/quiz_content"
        }
    }

    /**
     * This cache is shared by every status method, and null means the status is not loaded or the
     * last load failed.
     */
    @JvmField
    var cachedStatus: CounterState? = null

    /**
     * The controller is created on first access through getMusicController, which casts the value
     * to AudioPlaybackController.
     */
    @JvmField
    val musicControllerLazy = LazyFactory.create(LazyInitializer(9))

    /** The questions of the level the quiz is on. */
    @JvmStatic
    fun getQuizList(): QuizQuestions = loadLevel(getQuizStatus().currentLevel)

    /** Records the outcome of the answer given as the current level's status. */
    @JvmStatic
    fun submitAnswer(answer: Int) {
        // The answer value is stored directly as currentLevelStatus and saved.
        setCurrentLevelStatus(answer)
    }

    /**
     * Moves the quiz on to the level after the one of questions, back to 1 after level 20, with level
     * status 1: the first commit's app.quiz.advanceStepCyclic.
     */
    suspend fun incrementStepCycleCount(questions: QuizQuestions) = app.quiz.advanceStepCyclic(questions)

    /**
     * Counts one more "remove an error answer" use today from the stored count (the caller's
     * counterData may be stale), and a count from another day starts again at 1.
     */
    @Synchronized
    fun updateDateCounter(counterData: CounterData) {
        loadQuizStatus()
        val today = todayDate()
        cachedStatus?.let {
            // A stored count of 2 dated today becomes 3, and a count from an earlier date becomes
            // 1.
            val count = if (it.counterData.date == today) it.counterData.count + 1 else 1
            cachedStatus = it.copy(counterData = CounterData(today, count))
            saveQuizStatus()
        }
    }

    /** Counts one more "add countdown" use: the first commit's app.quiz.incrementStepCount. */
    suspend fun incrementStepCount(counter: QuizStatusCounter) = app.quiz.incrementStepCount(counter)

    /** The object itself, under the name its Java callers read (QuizManager.instance). */
    @JvmField
    val instance: QuizManager = this
}
