/*
 * Keeps a per-user JSON snapshot of reading, prayer, mood, plan and verse-setting data in Firebase
 * Storage and merges it with the local Room database. sync() reads the remote file's metadata
 * first. Depending on the flag and MD5 it gets back, it either uploads at once or first merges the
 * cloud snapshot into local tables through restoreFromCloud. The upload, download and metadata
 * helpers turn Storage task listeners into coroutine results, and all of them address the file
 * through getStorageReference. Some remote-config switches are cached in mutable fields on first
 * read, and getDatabase lazily creates the shared AppDatabase.
 */
package app.reminder2

import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.room.Room
import app.analytics.AppGlobals
import app.bible.bean.BookReadBean
import app.bible.bean.BookReadDurationBean
import app.bible.bean.BookReadHistoryBean
import app.bible.bean.MoodRecordBean
import app.bible.bean.PrayerRecordBean
import app.bible.bean.VerseSettingBean
import app.bible.support.AuthHelper
import app.ads.AdDebugUtils
import app.calendar.CallbackLambda
import app.config.ConfigReader
import app.core.TaskRunner
import app.dao.QueryMapper
import locale.LocaleUtils
import app.media.FailureHandler
import app.media.RemoteConfig
import app.media.SuccessCallback
import app.plan3.PlanRecordBean
import app.render.performTransaction
import app.storage.StorageInstance
import app.storage.StorageMetadata
import app.storage.StorageRef
import app.storage.StorageScheduler
import app.storage.StorageUpload
import app.ui.SwitchCallback
import app.ui.util.FirebaseContext
import app.ui6.AppHelpers
import app.util.IntPair
import app.async.ContinuationCallback
import backup.BackupManager
import com.google.android.gms.common.internal.Preconditions
import holy.bible.kjv.verse.audio.data.source.AppDatabase
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject

object SyncManager
{
	// Type codes paired with JSON keys in getSyncItems; restoreFromCloud dispatches on them, and
	// code 7 has no branch of its own, so it is handled by the else branch.
	private const val SYNC_TYPE_READ_DURATION = 0
	
	private const val SYNC_TYPE_READ_VERSE = 1
	
	private const val SYNC_TYPE_BOOK_RECORD = 2
	
	private const val SYNC_TYPE_BOOK_SETTING = 3
	
	private const val SYNC_TYPE_MOOD_RECORD = 4
	
	private const val SYNC_TYPE_PLAN_RECORD = 5
	
	private const val SYNC_TYPE_PRAYER_RECORD = 6
	
	private const val SYNC_TYPE_READ_VERSE_SETTINGS = 7
	
	// "-1" marks that the remote value has not been read yet; isNavigationBarHidden replaces it
	// with the remote value, or with "1" when that value is empty.
	private var navigationBarSetting = "-1"
	
	// Same "-1" not-yet-read sentinel as navigationBarSetting, filled by isAiChatEnabled from the
	// ai_chat_enabled remote key.
	private var aiChatSetting = "-1"
	
	// When non-null, this value is returned straight away by isAiChatEnabled without checking
	// locale or remote config.
	private var aiChatEnabledCache: Boolean? = null
	
	// Any locale other than English gives false. For English, the remote ai_chat_enabled value is
	// read once (default "1") and anything but "0" counts as enabled, so "1" or "yes" gives true.
	// The check is Locale equality, so a locale with a country, such as en_US, does not equal
	// Locale.ENGLISH and gives false. Failing to read the locale counts as English. Any other
	// exception gives true.
	@Synchronized
	fun isAiChatEnabled(): Boolean
	{
		if (aiChatEnabledCache != null) return aiChatEnabledCache!!
		return try
		{
			val context = AppGlobals.getAppContext()
			
			// 仅英语环境下才读取远程开关
			val currentLocale = try
			{
				LocaleUtils.getLocaleInfo(context).locale
			}
			catch (_: Exception)
			{
				Locale.ENGLISH
			}
			if (currentLocale != Locale.ENGLISH)
			{
				false
			}
			else
			{
				// The remote value is fetched only on the first English-locale call; later calls
				// reuse the cached string.
				if (aiChatSetting == "-1")
				{
					aiChatSetting = RemoteConfig.getInstance().getString("ai_chat_enabled", "1")
				}
				aiChatSetting != "0"
			}
		}
		catch (_: Exception)
		{
			// An unexpected failure leaves the feature enabled.
			true
		}
	}
	
	/**
	 * 上传应用数据到firebase的storage
	 *
	 * @param application 应用上下文
	 * @return 是否成功
	 */
	suspend fun sync(application: Application): Boolean
	{
		val appContext = application
		// The returned IntPair carries the success flag first and the StorageMetadata second; the
		// metadata is null when the lookup could not even start.
		val result = fetchMetadata(appContext)
		val success = result.first as Boolean
		val metadata = result.second as StorageMetadata?
		
		if (metadata == null && !success) return false
		
		// MD5s are compared only when the metadata call did not report success; a reported success
		// goes straight to the upload below.
		if (!success)
		{
			// This preference is written by applySyncData after each successful upload, so it
			// reflects what this device last uploaded.
			val storedMd5 = AppHelpers.getStringPref(appContext, "sync_data_md5", "")
			val remoteMd5 = metadata?.md5 ?: ""
			
			// When the values match, execution falls through to a plain upload. When they differ,
			// the cloud copy is merged first.
			if (storedMd5 != remoteMd5)
			{
				// 本地与云端数据不一致时，先从云端恢复再上传
				if (metadata != null && AppHelpers.getStringPref(appContext, "sync_data_md5", "") != (metadata.md5 ?: ""))
				{
					// The restore must run before uploadData so the uploaded snapshot already
					// contains the merged cloud records; uploading first would replace cloud-only
					// records with the local export.
					restoreFromCloud(appContext)
					return handleSyncResult(appContext, uploadData(appContext))
				}
				return false
			}
		}
		return handleSyncResult(appContext, uploadData(appContext))
	}
	
	// Turns uploadData's pair into a Boolean. On success it records the returned string and runs
	// the BackupManager import and update passes through applySyncData. A pair whose fields cannot
	// be cast resolves false instead of throwing.
	private suspend fun handleSyncResult(appContext: Context, pair: IntPair): Boolean
	{
		return suspendCancellableCoroutine { cont ->
			try
			{
				val success = pair.first as Boolean
				val data = pair.second as String?
				if (!success) cont.resume(false) else
				{
					applySyncData(appContext, data)
					cont.resume(true)
				}
			}
			catch (_: Exception)
			{
				cont.resume(false)
			}
		}
	}
	
	/**
	 * 从云端恢复数据到本地
	 * @param context 应用上下文
	 */
	suspend fun restoreFromCloud(context: Context)
	{
		// downloadSyncData resolves "" when the download cannot start, and JSONObject("") throws a
		// JSONException, so an empty download ends the restore with an exception that propagates
		// to sync's caller.
		val json = downloadSyncData(context)
		val obj = JSONObject(json)
		// Items are visited in getSyncItems order, and a key that is missing or empty in the
		// snapshot skips that item entirely.
		for (item in getSyncItems())
		{
			val jsonValue = obj.optString(item.key)
			if (jsonValue.isEmpty()) continue
			when (item.type)
			{
				//针对每一个地方，都去比对本地中是否有相同的数据
				SYNC_TYPE_READ_DURATION ->
				{
					val data = obj.optString("book_read_duration")
					if (data.isNotEmpty())
					{
						val array = JSONArray(data)
						val roomDao = getDatabase(context).noteDao()
						for (i in 0 until array.length())
						{
							val item = array.optJSONObject(i)
							val readDate = item.optInt("readDate")
							val readDuration = item.optInt("readDuration")
							var startReadTime = item.optLong("startReadTime")
							var endReadTime = item.optLong("endReadTime")
							val temp1 = item.optString("temp1")
							val temp2 = item.optString("temp2")
							val temp3 = item.optString("temp3")
							val temp4 = item.optString("temp4")
							val temp5 = item.optString("temp5")
							
							// 1. 查询与该时间段交叉的本地数据
							val noteCrossQuery =
								ReadDurationQueryFunction(endReadTime, startReadTime, 0)
							val crossTransactionFunction =
								roomDao.database.performTransaction(true, false, noteCrossQuery)
							
							val crossingNotes =
								crossTransactionFunction as List<BookReadDurationBean>
							
							// 2. 计算剩余的 duration
							
							// 需要保存的分段
							val segmentsToSave = mutableListOf<BookReadDurationBean>()
							// The walk assumes the overlapping rows come back ordered by
							// startReadTime. Example: cloud span 0..10000 ms with local rows
							// 2000..4000 and 6000..7000 yields 0..2000 (2 s), 4000..6000 (2 s) and
							// the final 7000..10000 (3 s).
							for (crossingNote in crossingNotes)
							{
								val crossingStartReadTime = crossingNote.startReadTime
								if (crossingStartReadTime > startReadTime)
								{
									// 剩余 duration：startReadTime ~ note.startReadTime
									val remainDuration =
										((crossingStartReadTime - startReadTime) / 1000).toInt()
									// Durations are whole seconds truncated from milliseconds, so
									// a gap shorter than 1000 ms gives 0 and is dropped.
									if (remainDuration > 0)
									{
										val remainBean = BookReadDurationBean(
											readDate,
											remainDuration,
											startReadTime,
											crossingStartReadTime
										)
										
										segmentsToSave.add(remainBean)
									}
								}
								// 移动 startReadTime 到当前交叉笔记的 endReadTime
								startReadTime = crossingNote.endReadTime
							}
							
							// 3. 处理最后一段
							if (endReadTime > startReadTime)
							{
								// This is the tail after the last overlapping row, or the whole
								// span when nothing overlapped.
								val remainDuration =
									((endReadTime - startReadTime) / 1000).toInt()
								if (remainDuration > 0)
								{
									val remainBean = BookReadDurationBean(
										readDate,
										remainDuration,
										startReadTime,
										endReadTime
									)
									segmentsToSave.add(remainBean)
								}
							}
							// 保存剩余的分段
							if (segmentsToSave.isNotEmpty())
							{
								// All pieces cut from one cloud entry are written in a single
								// write transaction.
								val macroFunction = SwitchCallback(
									15,
									roomDao,
									segmentsToSave
								)
								roomDao.database.performTransaction(false, true, macroFunction)
							}
						}
					}
				}
				
				// Two passes: cloud verses newer than the local row are upserted, then local
				// verses whose book-chapter-verse key is not in the cloud list are deleted. The
				// delete pass runs even when the import was skipped because the data matched the
				// local backup.
				SYNC_TYPE_READ_VERSE ->
				{
					val verseData = obj.optString("book_read_history")
					// 与本地备份相同则跳过导入
					if (verseData.isNotEmpty() && item.readBackup(context) != verseData)
					{
						val array = JSONArray(verseData)
						val roomDao = getDatabase(context).readingDao()
						for (i in 0 until array.length())
						{
							val item = array.optJSONObject(i)
							val book = item.optString("book")
							val chapter = item.optInt("chapter")
							val verse = item.optInt("verse")
							val verseContent = item.optString("verseContent")
							val date = item.optLong("date")
							val temp1 = item.optString("temp1")
							val temp2 = item.optString("temp2")
							val temp3 = item.optString("temp3")
							val temp4 = item.optString("temp4")
							val temp5 = item.optString("temp5")
							
							// Looks up the local row for the same book, chapter and verse.
							val queryFunction = VerseQuery(chapter, verse, 0, book!!)
							val transactionFunction =
								roomDao.database.performTransaction(true, false, queryFunction)
							// This holds the local row found, or null; it is replaced when absent
							// or when its date is older than the cloud entry's date, so equal
							// dates keep the local row.
							val cloudHistoryBean = transactionFunction as BookReadHistoryBean?
							// 如果云端数据时间更新，则覆盖本地数据
							if (cloudHistoryBean == null || cloudHistoryBean.date < date)
							{
								val newBean = BookReadHistoryBean(
									chapter,
									verse,
									1,
									date,
									book,
									verseContent,
									temp1,
									temp2,
									temp3,
									temp4,
									temp5
								)
								// 插入或更新本地数据
								roomDao.fetchFromDatabase(newBean)
							}
						}
					}
					
					// The same cloud list drives the deletion pass, which makes the cloud decide
					// which verses exist locally.
					val localVerseData = obj.optString("book_read_history")
					val loveArray = JSONArray(localVerseData)
					if (localVerseData.isNotEmpty() && loveArray.length() > 0)
					{
						val roomDao = getDatabase(context).readingDao()
						
						// 1. 构建远端 key 集合
						val remoteKeys = LinkedHashSet<String>()
						for (i in 0 until loveArray.length())
						{
							val item = loveArray.optJSONObject(i)
							
							val book = item.optString("book")
							val chapter = item.optInt("chapter")
							val verse = item.optInt("verse")
							
							// Example key: book "John", chapter 3, verse 16 gives "John-3-16";
							// local rows are matched with the same format.
							val key = "$book-$chapter-$verse"
							
							remoteKeys.add(key)
						}
						
						// 2. 查询本地数据
						val localListFunction = roomDao.database.performTransaction(
							true,
							false,
							TaskRunner(1, 3)
						)
						// The read-only query returns every local row of this table, cast
						// unchecked to the bean list.
						@Suppress("UNCHECKED_CAST")
						val localSelectedList = localListFunction as List<BookReadHistoryBean>
						
						// 3. 遍历本地数据，删除不存在于远端的数据
						for (localBean in localSelectedList)
						{
							val localKey =
								"${localBean.book}-${localBean.chapter}-${localBean.verse}"
							
							// Each removal runs as its own write transaction.
							if (!remoteKeys.contains(localKey))
							{
								val deleteFunction = DispatchingAction(
									roomDao,
									localBean,
									0
								)
								
								// 执行删除（写操作）
								roomDao.database.performTransaction(false, true, deleteFunction)
							}
						}
					}
				}
				
				// A book missing locally is inserted as-is. An existing book gets the union of its
				// read chapters with the cloud's.
				SYNC_TYPE_BOOK_RECORD ->
				{
					val data = obj.optString("book_read")
					if (data.isNotEmpty())
					{
						val array = JSONArray(data)
						val roomDao = getDatabase(context).audioDao()
						for (i in 0 until array.length())
						{
							val item = array.optJSONObject(i)
							val book = item.optString("book")
							val chapterCount = item.optInt("chapterCount")
							val readChapters = item.optString("readChapters")
							val temp1 = item.optString("temp1")
							val temp2 = item.optString("temp2")
							val temp3 = item.optString("temp3")
							val temp4 = item.optString("temp4")
							val temp5 = item.optString("temp5")
							
							val queryFunction = QueryMapper(book, 3)
							val transactionFunction = roomDao.database.performTransaction(
								true,
								false,
								queryFunction
							)
							val oldRecord = transactionFunction as BookReadBean?
							// 本地无记录则插入
							if (oldRecord == null)
							{
								val newRecord = BookReadBean(
									book, chapterCount, readChapters,
									temp1, temp2, temp3, temp4, temp5
								)
								roomDao.database.performTransaction(
									false,
									true,
									SwitchCallback(14, roomDao, newRecord)
								)
							}
							else
							{
								// An empty cloud readChapters leaves the local record untouched.
								if (readChapters.isNotEmpty())
								{
									val chapters = mutableListOf<String>()
									chapters.addAll(readChapters.split(","))
									chapters.addAll(oldRecord.readChapters.split(","))
									// 去重
									val distinct = chapters.toSet().toList()
									// 拼接
									val joinedString = TextUtils.join(",", distinct)
									// 更新已读章节
									val updatedRecord = BookReadBean(
										oldRecord.book,
										oldRecord.chapterCount,
										joinedString,
										oldRecord.temp1,
										oldRecord.temp2,
										oldRecord.temp3,
										oldRecord.temp4,
										oldRecord.temp5
									)
									roomDao.database.performTransaction(
										false,
										true,
										SwitchCallback(
											14,
											roomDao,
											updatedRecord
										)
									)
								}
							}
						}
					}
				}
				
				// The setting is four comma-separated fields whose fourth is compared as a number.
				// Cloud data is written when the local value is empty, or when its fourth field is
				// larger: cloud "...,200" beats local "...,150". Values without exactly four
				// fields are ignored on either side. A non-numeric fourth field throws from toLong
				// and ends the restore.
				SYNC_TYPE_BOOK_SETTING ->
				{
					val settingData = obj.optString("book_setting")
					if (settingData.isNotEmpty())
					{
						// 分割数据
						val settingValue = settingData.split(",")
						if (settingValue.size == 4)
						{
							var localSettingData =
								AppHelpers.getStringPref(context, "book_setting", "")!!
							// 如果本地数据是空的
							if (localSettingData.isEmpty())
							{
								AppHelpers.setStringPref(context, "book_setting", settingData)
							}
							else
							{
								// 分割本地数据
								val localSettingValue = localSettingData.split(",")
								if (localSettingValue.size == 4)
								{
									val settingValue4 = settingValue[3]
									val localSettingValue4 = localSettingValue[3]
									// 如果云端数据时间更新，则覆盖本地数据
									if (settingValue4.toLong() > localSettingValue4.toLong())
									{
										AppHelpers.setStringPref(context, "book_setting", settingData)
									}
								}
							}
						}
					}
				}
				
				// Mood records are matched by recordDate. Missing ones are inserted, and existing
				// ones are overwritten only under the temp1 rule below.
				SYNC_TYPE_MOOD_RECORD ->
				{
					val data = obj.optString("mood_record")
					if (data.isNotEmpty())
					{
						val array = JSONArray(data)
						val roomDao = getDatabase(context).prayerDao()
						for (i in 0 until array.length())
						{
							val item = array.optJSONObject(i)
							val recordDate = item.optString("recordDate")
							val moodType = item.optString("moodType")
							val prayer = item.optString("prayer")
							val prayerBook = item.optString("prayerBook")
							val prayerChapter = item.optInt("prayerChapter")
							val prayerVerse = item.optInt("prayerVerse")
							val prayerBackgroundType =
								item.optInt("prayerBackgroundType")
							val temp1 = item.optString("temp1")
							val temp2 = item.optString("temp2")
							val temp3 = item.optString("temp3")
							val temp4 = item.optString("temp4")
							val temp5 = item.optString("temp5")
							
							val queryFunction = QueryMapper(recordDate, 5)
							val transactionFunction = roomDao.database.performTransaction(
								true,
								false,
								queryFunction
							)
							val oldRecord = transactionFunction as MoodRecordBean?
							// 更新
							if (oldRecord != null)
							{
								val oldRecordTemp1 = oldRecord.temp1
								// 云端 temp1 为空时不更新；本地 temp1 为空或云端时间更新时覆盖
								if (try
									{
										!TextUtils.isEmpty(temp1) &&
											(TextUtils.isEmpty(oldRecordTemp1) || temp1.toLong() > oldRecordTemp1.toLong())
									}
									catch (_: Exception)
									{
										false
									}
								)
								{
									// 更新本地数据
									val newRecord = MoodRecordBean(
										recordDate, moodType, prayer,
										prayerBook, prayerChapter, prayerVerse, prayerBackgroundType,
										temp1, temp2, temp3, temp4, temp5
									)
									roomDao.database.performTransaction(
										false,
										true,
										SwitchCallback(
											17,
											roomDao,
											newRecord
										)
									)
								}
							}
							else
							{
								// A record with no local match is inserted without any timestamp
								// check.
								val newRecord = MoodRecordBean(
									recordDate, moodType, prayer,
									prayerBook, prayerChapter, prayerVerse, prayerBackgroundType,
									temp1, temp2, temp3, temp4, temp5
								)
								roomDao.database.performTransaction(
									false,
									true,
									SwitchCallback(
										17,
										roomDao,
										newRecord
									)
								)
							}
						}
					}
				}
				
				// Plan records are matched by their type. days always comes from the cloud.
				// progress, status, recordTime and the temp fields come from whichever side has
				// the later recordTime, with ties going to the local side. readStudyInfo is merged
				// key by key.
				SYNC_TYPE_PLAN_RECORD ->
				{
					
					val data = obj.optString(item.key)
					if (data.isNotEmpty())
					{
						val array = JSONArray(data)
						val roomDao = getDatabase(context).planDao()
						for (i in 0 until array.length())
						{
							val item = array.optJSONObject(i)
							var type = item.optString("type")
							val days = item.optInt("days")
							var progress = item.optInt("progress")
							val readStudyInfo =
								item.optString("readStudyInfo", "")!!
							var status = item.optInt("status")
							var recordTime = item.optLong("recordTime")
							var temp1 = item.optString("temp1")
							var temp2 = item.optString("temp2")
							var temp3 = item.optString("temp3")
							var temp4 = item.optString("temp4")
							var temp5 = item.optString("temp5")
							
							// This lookup runs directly on the DAO rather than through
							// performTransaction like the other reads.
							val oldRecord = roomDao.loadBySku(type)
							var newReadStudyInfo = readStudyInfo
							// 本地记录不比云端旧时，保留本地的进度
							if (oldRecord != null && oldRecord.recordTime >= recordTime)
							{
								// An equal recordTime also keeps the local progress.
								progress = oldRecord.progress
							}
							
							if (oldRecord != null)
							{
								val oldReadStudyInfo = oldRecord.readStudyInfo
								
								// When the local study info is empty, the cloud string is used
								// unchanged.
								if (!TextUtils.isEmpty(oldReadStudyInfo))
								{
									try
									{
										//cloud
										val joCloud = JSONObject(readStudyInfo)
										
										//local
										val joLocal = JSONObject(oldReadStudyInfo)
										
										// Each cloud key takes the larger of the two values, and
										// keys present only locally survive. Example: cloud
										// {"d1":3,"d2":1} merged into local {"d1":2,"d3":5} gives
										// d1=3, d2=1, d3=5.
										val keys = joCloud.keys()
										while (keys.hasNext())
										{
											val key = keys.next()
											
											var currentValue = joCloud.optInt(key, 0)
											val existingValue = joLocal.optInt(key, 0)
											
											// 取最大值
											currentValue =
												if (currentValue >= existingValue) currentValue else existingValue
											
											// 写入合并后的结果
											joLocal.put(key, currentValue)
										}
										newReadStudyInfo = joLocal.toString()
									}
									catch (e: Exception)
									{
										e.printStackTrace()
										// If either side fails to parse, the local info is kept.
										newReadStudyInfo = oldReadStudyInfo
									}
								}
							}
							
							// This repeats the recordTime comparison, so that on the same
							// condition that kept local progress, local status, time and temp
							// fields are kept too.
							if (oldRecord != null && oldRecord.recordTime >= recordTime)
							{
								status = oldRecord.status
								recordTime = oldRecord.recordTime
								temp1 = oldRecord.temp1
								temp2 = oldRecord.temp2
								temp3 = oldRecord.temp3
								temp4 = oldRecord.temp4
								temp5 = oldRecord.temp5
							}
							
							// 更新本地数据
							val newRecord = PlanRecordBean(
								days = days, progress = progress, status = status,
								recordTime = recordTime, type = type, readStudyInfo = newReadStudyInfo,
								temp1 = temp1, temp2 = temp2, temp3 = temp3, temp4 = temp4, temp5 = temp5
							)
							
							val transactionFunction = SwitchCallback(
								6,
								roomDao,
								newRecord
							)
							
							// The merged record is always written back, even when nothing changed.
							val transactionFunction2 = roomDao.database.performTransaction(
								false,
								true,
								transactionFunction
							)
						}
					}
				}
				
				// Prayer records are matched by prayDate and prayType. The cloud entry wins only
				// with a strictly later prayTime, so equal times keep the local record.
				SYNC_TYPE_PRAYER_RECORD ->
				{
					val prayerData = obj.optString("prayer_record")
					if (prayerData.isNotEmpty())
					{
						val array = JSONArray(prayerData)
						val roomDao = getDatabase(context).historyDao()
						for (i in 0 until array.length())
						{
							val item = array.optJSONObject(i)
							val prayDate = item.optString("prayDate")
							val prayType = item.optInt("prayType")
							val prayTime = item.optLong("prayTime")
							val temp1 = item.optString("temp1")
							val temp2 = item.optString("temp2")
							val temp3 = item.optString("temp3")
							val temp4 = item.optString("temp4")
							val temp5 = item.optString("temp5")
							
							val queryFunction = PrayerQuery(prayDate, prayType, 1)
							val transactionFunction =
								roomDao.database.performTransaction(true, false, queryFunction)
							val prayerRecordBean = transactionFunction as PrayerRecordBean?
							// 如果云端数据时间更新，则覆盖本地数据
							if (prayerRecordBean == null || prayerRecordBean.prayTime < prayTime)
							{
								// 更新本地数据
								val newRecord = PrayerRecordBean(
									prayDate,
									prayType,
									prayTime,
									temp1,
									temp2,
									temp3,
									temp4,
									temp5
								)
								roomDao.database.performTransaction(
									false,
									true,
									SwitchCallback(
										18,
										roomDao,
										newRecord
									)
								)
							}
						}
					}
				}
				
				else ->
				{
					// Verse settings follow the same two-pass pattern as read verses. Rows are
					// matched by setting type plus book, chapter and verse, and a cloud row
					// replaces a local one only when its updateTime is strictly later.
					val versesData = obj.optString("verse_setting")
					// 与本地备份相同则跳过导入
					if (versesData.isNotEmpty() && item.readBackup(context) != versesData)
					{
						val array = JSONArray(versesData)
						val roomDao = getDatabase(context).settingsDao()
						for (i in 0 until array.length())
						{
							val item = array.optJSONObject(i)
							val book = item.optString("book")
							val chapter = item.optInt("chapter")
							val verse = item.optInt("verse")
							val verseContent = item.optString("verseContent")
							val setType = item.optInt("settingType")
							val setValue = item.optString("settingValue")
							val noteId = item.optString("noteId")
							val recordTime = item.optLong("time")
							val updateTime = item.optLong("updateTime")
							val temp1 = item.optString("temp1")
							val temp2 = item.optString("temp2")
							val temp3 = item.optString("temp3")
							val temp4 = item.optString("temp4")
							val temp5 = item.optString("temp5")
							
							// This finds the local row with the same setting type at the same
							// verse.
							val queryFunction = VerseSettingQuery(setType, chapter, verse, book)
							val transactionFunction2 =
								roomDao.database.performTransaction(
									true,
									false,
									queryFunction
								)
							val queryBean = transactionFunction2 as VerseSettingBean?
							if (queryBean == null || queryBean.updateTime < updateTime)
							{
								val newBean = VerseSettingBean(
									book,
									chapter,
									verse,
									verseContent,
									setType,
									setValue,
									noteId,
									recordTime,
									updateTime,
									1,
									temp1,
									temp2,
									temp3,
									temp4,
									temp5
								)
								
								// The upsert goes through a separate write transaction for every
								// changed row.
								val dispatchingAction = VerseDispatch(
									roomDao,
									newBean,
									1
								)
								
								roomDao.database.performTransaction(
									false,
									true,
									dispatchingAction
								)
							}
						}
					}
					
					
					// The deletion pass removes local settings absent from the cloud list, using
					// the same JSON string as the import pass above.
					val localVersesData = obj.optString("verse_setting")
					val arrayVerse = JSONArray(localVersesData)
					if (localVersesData.isNotEmpty() && arrayVerse.length() > 0)
					{
						val roomDao = getDatabase(context).settingsDao()
						
						// 1. 构建远端 key 集合
						val remoteKeys = LinkedHashSet<String>()
						for (i in 0 until arrayVerse.length())
						{
							val item = arrayVerse.optJSONObject(i)
							
							val setType = item.optInt("settingType")
							val book = item.optString("book")
							val chapter = item.optInt("chapter")
							val verse = item.optInt("verse")
							
							// Example key: "John-3-16-2" for setting type 2 on that verse; the
							// same verse with another setting type is a separate entry.
							val key = "$book-$chapter-$verse-$setType"
							
							remoteKeys.add(key)
						}
						
						// 2. 查询本地数据
						val localListFunction = roomDao.database.performTransaction(
							true,
							false,
							TaskRunner(1, 4)
						)
						
						// All local verse-setting rows are read in one read-only transaction and
						// cast unchecked to the bean list.
						@Suppress("UNCHECKED_CAST")
						val localSelectedList = localListFunction as List<VerseSettingBean>
						
						// 3. 遍历本地数据，删除不存在于远端的数据
						for (localBean in localSelectedList)
						{
							val localKey = "${localBean.book}-${localBean.chapter}-${localBean.verse}-${localBean.settingType}"
							
							if (!remoteKeys.contains(localKey))
							{
								val deleteFunction = VerseDispatch(
									roomDao,
									localBean,
									0
								)
								
								// 执行删除（写操作）
								roomDao.database.performTransaction(false, true, deleteFunction)
							}
						}
					}
				}
			}
		}
	}
	
	// An empty remote value counts as "1", so hidden is the default. The value is cached for the
	// rest of the process, and only exactly "1" hides the bar. Any exception also reports hidden.
	fun isNavigationBarHidden(): Boolean
	{
		return try
		{
			if (navigationBarSetting == "-1")
			{
				val value = RemoteConfig.getInstance()
					.getString("hide_navigation_bar_v1_0_19", "")
				navigationBarSetting = if (TextUtils.isEmpty(value)) "1" else value
			}
			navigationBarSetting == "1"
		}
		catch (_: Exception)
		{
			true
		}
	}
	
	// Each item's export is stored as a JSON string value under its key, not as a nested array;
	// restoreFromCloud reads it back with optString and parses it with JSONArray. Empty exports
	// are left out, so the restore side skips those keys.
	private fun buildSyncDataJson(context: Context): String
	{
		val obj = JSONObject()
		for (item in getSyncItems())
		{
			val pair = item.exportJson(context)
			if (pair.isEmpty()) continue
			obj.put(item.key, pair)
		}
		return obj.toString()
	}
	
	
	// Three separate try blocks let a failure in one stage still run the later ones. Within a
	// stage, an exception stops the remaining items of that loop.
	private fun applySyncData(context: Context, json: String?)
	{
		try
		{
			// This string is what sync later compares with the remote metadata's md5.
			AppHelpers.setStringPref(context, "sync_data_md5", json)
		}
		catch (e: Exception)
		{
			e.printStackTrace()
		}
		try
		{
			for (item in getSyncItems()) item.importBackup(context)
		}
		catch (e: Exception)
		{
			e.printStackTrace()
		}
		try
		{
			for (item in getSyncItems()) item.updateRecords(context)
		}
		catch (e: Exception)
		{
			e.printStackTrace()
		}
	}
	
	// Parsed from the fl_config remote value on first use. It stays null when the value is empty
	// or unparseable, so later calls try again.
	private var flConfig: JSONObject? = null
	
	fun getFlConfig(): JSONObject?
	{
		if (flConfig == null)
		{
			try
			{
				val configValue = RemoteConfig.getInstance().getString("fl_config", "")
				if (!TextUtils.isEmpty(configValue))
				{
					flConfig = JSONObject(configValue)
				}
			}
			catch (e: Exception)
			{
				e.printStackTrace()
			}
		}
		return flConfig
	}
	
	// Falls back to 60 when the config is absent, lacks a duration key or fails to load.
	fun getDuration(): Int
	{
		return try
		{
			getFlConfig()?.optInt("duration", 60) ?: 60
		}
		catch (_: Exception)
		{
			60
		}
	}
	
	// A new list is built on every call. Its order sets both export and restore order, and each
	// key must match the JSON name read in the restoreFromCloud branch for that type.
	private fun getSyncItems(): ArrayList<BackupManager>
	{
		val list = ArrayList<BackupManager>()
		list.add(BackupManager("book_read_duration", SYNC_TYPE_READ_DURATION))
		list.add(BackupManager("book_read_history", SYNC_TYPE_READ_VERSE))
		list.add(BackupManager("book_read", SYNC_TYPE_BOOK_RECORD))
		list.add(BackupManager("book_setting", SYNC_TYPE_BOOK_SETTING))
		list.add(BackupManager("prayer_record", SYNC_TYPE_PRAYER_RECORD))
		list.add(BackupManager("verse_setting", SYNC_TYPE_READ_VERSE_SETTINGS))
		list.add(BackupManager("mood_record", SYNC_TYPE_MOOD_RECORD))
		list.add(BackupManager("plan_record", SYNC_TYPE_PLAN_RECORD))
		return list
	}
	
	/**
	 * 获取存储引用
	 */
	private fun getStorageReference(context: Context): StorageRef
	{
		val userId = AuthHelper.getCurrentUser(context)?.uid
		val path = ConfigReader.joinPath("user/", userId, "/data")
		val instance = FirebaseContext.getInstance()
		Preconditions.checkArgument(true, "You must call FirebaseApp.initialize() first.")
		Preconditions.checkArgument(true, "Null is not a valid value for the FirebaseApp.")
		instance.checkNotDeleted()
		val options = instance.options
		
		val bucket = options.storageBucket
		// With no bucket configured, the storage instance is obtained without a bucket URI.
		val storage = if (bucket == null)
		{
			StorageInstance.get(instance, null)
		}
		else
		{
			try
			{
				instance.checkNotDeleted()
				// A bucket string that cannot be turned into a URI is logged and rethrown as
				// IllegalArgumentException.
				val uri = AdDebugUtils.toStorageUri("gs://${options.storageBucket}")
				StorageInstance.get(instance, uri)
			}
			catch (e: UnsupportedEncodingException)
			{
				Log.e("FirebaseStorage", "Unable to parse bucket:$bucket", e)
				throw IllegalArgumentException("The storage Uri could not be parsed.")
			}
		}
		
		val storageBucket = storage.bucket
		// A storage instance without a bucket name stops here; the callers' catch blocks turn this
		// into a failed result.
		if (TextUtils.isEmpty(storageBucket)) throw IllegalStateException("FirebaseApp was not initialized with a bucket name.")
		
		val uri = Uri.Builder()
			.scheme("gs")
			.authority(storageBucket)
			.path("/").build()
		Preconditions.checkNotNull(uri, "uri must not be null")
		Preconditions.checkArgument(
			TextUtils.isEmpty(storageBucket) || uri.authority.equals(
				storageBucket,
				ignoreCase = true
			),
			"The supplied bucketname does not match the storage bucket of the current instance."
		)
		
		Preconditions.checkArgument(uri != null, "storageUri cannot be null")
		Preconditions.checkArgument(true, "FirebaseApp cannot be null")
		Preconditions.checkArgument(
			!TextUtils.isEmpty(path),
			"childName cannot be null or empty"
		)
		
		val normalizedPath = androidx.work.A_2.d0(path)
		val builder = uri.buildUpon()
		// Uri.encode escapes every character outside its unreserved set, slashes included, and the
		// slashes are then restored. So a segment "a b" becomes "a%20b", while separators stay
		// path separators.
		val encodedPath = if (TextUtils.isEmpty(normalizedPath)) ""
		else Preconditions.checkNotNull(
			Uri.encode(normalizedPath)
		).replace("%2F", "/")
		val resultUri = builder.appendEncodedPath(encodedPath).build()
		return StorageRef(resultUri, storage)
	}
	
	/**
	 * 上传数据
	 */
	private suspend fun uploadData(context: Context): IntPair =
		suspendCancellableCoroutine { cont ->
			try
			{
				// Any exception before the listeners are attached resumes with (false, ""), so
				// sync receives a failed pair instead of an exception.
				val reference = getStorageReference(context)
				val jsonContent = buildSyncDataJson(context)
				val bytes = jsonContent.toByteArray(Charsets.UTF_8)
				Preconditions.checkArgument(true, "bytes cannot be null")
				val storageUpload = StorageUpload(
					reference, bytes
				)
				// The upload is handed to StorageScheduler.uploadExecutor only when hasPending(2)
				// reports true.
				if ((storageUpload.hasPending(2)))
				{
					StorageScheduler.uploadExecutor.execute(
						com.applovin.impl.sdk.network.f_2(storageUpload, 20)
					)
				}
				// The success and failure listeners both resume this continuation, and whichever
				// fires decides the IntPair that handleSyncResult sees.
				val successListener = SuccessCallback(ContinuationCallback(cont, 2), 2)
				Preconditions.checkNotNull(successListener)
				storageUpload.successListeners.addListener(null, null, successListener)
				val failureListener = FailureContinuation(cont, 1)
				Preconditions.checkNotNull(failureListener)
				storageUpload.failureListeners.addListener(null, null, failureListener)
			}
			catch (_: Exception)
			{
				cont.resume(IntPair(false, ""))
			}
		}
	
	/**
	 * 下载数据
	 */
	private suspend fun downloadSyncData(context: Context): String =
		suspendCoroutine { cont ->
			try
			{
				// Unlike the other two helpers this uses suspendCoroutine, so the wait cannot be
				// cancelled. A failure to start resolves to an empty string.
				val task =
					getStorageReference(context)
						.downloadBytesTask()
				task.addOnSuccessListener(SuccessCallback(CallbackLambda(1, cont), 2))
					.addOnFailureListener(FailureHandler(cont, 2))
			}
			catch (_: Exception)
			{
				cont.resume("")
			}
		}
	
	/**
	 * 获取元数据
	 */
	private suspend fun fetchMetadata(context: Context): IntPair =
		suspendCancellableCoroutine { cont ->
			try
			{
				// If the reference cannot be built, the result is (false, null), which sync treats
				// as an immediate failure.
				val task = getStorageReference(context).getMetadataTask()
				task.addOnSuccessListener(SuccessCallback(ContinuationCallback(cont, 1), 2))
					.addOnFailureListener(FailureContinuation(cont, 0))
			}
			catch (_: Exception)
			{
				cont.resume(IntPair(false, null))
			}
		}
	
	fun getDatabase(context: Context): AppDatabase
	{
		// Double-checked creation: the second getInstance inside the lock stops two racing threads
		// from each building a database. The application context keeps the database from holding a
		// shorter-lived context. Besides the 1-to-2 migration, fallbackToDestructiveMigration
		// recreates the tables on a version change with no migration path, and the local data is
		// lost.
		return AppDatabase.getInstance() ?: synchronized(this) {
			AppDatabase.getInstance() ?: Room.databaseBuilder(
				context.applicationContext,
				AppDatabase::class.java,
				"bible_db"
			)
				.addMigrations(AppDatabase.getMigrationFrom1To2())
				.fallbackToDestructiveMigration()
				.build()
				.apply {
					AppDatabase.setInstance(this)
				}
		}
	}
}
