/*
 * Stores timed cue entries in a list kept sorted by start time, and answers which cues are active
 * at a time and when the active set next or last changes. add inserts in order, cuesAt and the
 * change-time queries scan that order, and discardBefore trims its front. Start and end times are
 * compared against TIME_UNSET, where an unset end means the cue never ends. A separate list tracks
 * running KeyedTasks so that only one task per key runs at a time.
 */
package cues

import collect.ArrayFixedList
import collect.CollectionUtils
import collect.FixedList
import org.json.JSONArray
import tasks.KeyedTask
import text.CueStore
import timing.TimedCues
import util.Checks

/** Marks an unset start or end time. */
private const val TIME_UNSET = -9223372036854775807L

/**
 * add keeps entries ordered by start time, and the time methods cast entries to TimedCues.
 * addAndRemoveLater keeps KeyedTask entries in a separate list.
 */
class CueList : CueStore {
  /**
   * Sorted by ascending startTimeUs; entries with equal starts keep their insertion order.
   */
  @JvmField val cues: java.util.ArrayList<Any>
  private val runningTasks = java.util.ArrayList<KeyedTask>()

  constructor(type: Int) {
    cues =
        when (type) {
          2 -> java.util.ArrayList<Any>()
          3 -> java.util.ArrayList<Any>()
          else -> java.util.ArrayList<Any>()
        }
  }

  /**
   * Wraps each JSON object element as a JsonEntry; null or non-object elements are skipped.
   */
  constructor(cuesJSONArray: JSONArray?) {
    val tempCues = java.util.ArrayList<Any>()
    if (cuesJSONArray != null) {
      for (i in 0..<cuesJSONArray.length()) {
        val cueObject = cuesJSONArray.optJSONObject(i)
        if (cueObject != null) {
          tempCues.add(JsonEntry(cueObject))
        }
      }
    }
    cues = tempCues
  }

  /**
   * Takes the last cue starting at or before timeUs. For a cue starting at 10 and ending at 15,
   * timeUs 17 gives EMPTY and 12 gives its cues.
   */
  override fun cuesAt(timeUs: Long): FixedList {
    val precedingCueIndex = indexAfterTime(timeUs)
    if (precedingCueIndex == 0) {
      return ArrayFixedList.EMPTY
    }
    val precedingCue = cues[precedingCueIndex - 1] as TimedCues
    return if ((precedingCue.endTimeUs == TIME_UNSET || timeUs < precedingCue.endTimeUs))
        precedingCue.cues
    else ArrayFixedList.EMPTY
  }

  /**
   * Scans from the back and inserts after the last cue whose start is less than or equal to the
   * new start. It returns true only if the new cue is active at timeUs and no cue placed after it
   * has started by then. For starts [0,10,20], adding start 15 at timeUs 25 returns false, because
   * 20 <= 25.
   */
  override fun add(cue: TimedCues, timeUs: Long): Boolean {
    val cueTimeUs = cue.startTimeUs
    Checks.checkArgument(cueTimeUs != TIME_UNSET)
    val started = (cueTimeUs <= timeUs)
    var insertAtEnd = (started && (cue.endTimeUs == TIME_UNSET || timeUs < cue.endTimeUs))
    val cueCount = cues.size
    for (i in cueCount - 1 downTo 0) {

      if (cueTimeUs >= (cues[i] as TimedCues).startTimeUs) {

        cues.add(i + 1, cue)
        return insertAtEnd
      }

      if ((cues[i] as TimedCues).startTimeUs <= timeUs) {
        insertAtEnd = false
      }
    }
    cues.add(0, cue)

    return insertAtEnd
  }

  /**
   * With A from 0 to 5 and B starting at 10, time 7 returns 5 (A's end) and time 3 returns 0 (A's
   * start). Before the first cue it returns TIME_UNSET.
   */
  override fun previousChangeTimeUs(playbackTimeUs: Long): Long {
    if (cues.isEmpty() || playbackTimeUs < (cues[0] as TimedCues).startTimeUs) {
      return TIME_UNSET
    }
    for (i in 1..<cues.size) {
      val cue = cues[i] as TimedCues
      if (playbackTimeUs == cue.startTimeUs) {
        return cue.startTimeUs
      }
      if (playbackTimeUs < cue.startTimeUs) {
        val previousCue = cues[i - 1] as TimedCues
        if (previousCue.endTimeUs == TIME_UNSET || previousCue.endTimeUs > playbackTimeUs) {
          return previousCue.startTimeUs
        }
        return previousCue.endTimeUs
      }
    }
    val lastCue = CollectionUtils.last(cues) as TimedCues
    if (lastCue.endTimeUs != TIME_UNSET && playbackTimeUs >= lastCue.endTimeUs) {
      return lastCue.endTimeUs
    }
    return lastCue.startTimeUs
  }

  /**
   * With A from 0 to 5 and B starting at 10, time 3 returns 5 and time 7 returns 10. It returns
   * Long.MIN_VALUE when nothing changes later.
   */
  override fun nextChangeTimeUs(timeUs: Long): Long {
    if (cues.isEmpty()) {
      return Long.MIN_VALUE
    }
    if (timeUs < (cues[0] as TimedCues).startTimeUs) {
      return (cues[0] as TimedCues).startTimeUs
    }
    for (i in 1..<cues.size) {
      val cue = cues[i] as TimedCues
      if (timeUs < cue.startTimeUs) {
        val previousCue = cues[i - 1] as TimedCues
        if (previousCue.endTimeUs != TIME_UNSET && previousCue.endTimeUs > timeUs && previousCue.endTimeUs < cue.startTimeUs) {
          return previousCue.endTimeUs
        }
        return cue.startTimeUs
      }
    }
    val lastCue = CollectionUtils.last(cues) as TimedCues
    if (lastCue.endTimeUs != TIME_UNSET && timeUs < lastCue.endTimeUs) {
      return lastCue.endTimeUs
    }
    return Long.MIN_VALUE
  }

  override fun clear() {
    cues.clear()
  }

  /**
   * This also drops the cue starting at or before timeUs that may still be active. For starts
   * [0,10,20], timeUs 15 removes 0 and 10.
   */
  override fun discardBefore(timeUs: Long) {
    val precedingCueIndex = indexAfterTime(timeUs)
    if (precedingCueIndex > 0) {
      cues.subList(0, precedingCueIndex).clear()
    }
  }


  /**
   * A duplicate key returns at once without running the task. The finally block removes the entry
   * even if run throws.
   */
  suspend fun addAndRemoveLater(task: KeyedTask) {
    val alreadyAlive = runningTasks.any { it.key == task.key }
    if (alreadyAlive) {
      return
    }
    runningTasks.add(task)
    try {
      task.run()
    } finally {
      for (i in 0..runningTasks.size - 1) {
        if (runningTasks[i].key == task.key) {
          runningTasks.removeAt(i)
          break
        }
      }
    }
  }

  /**
   * Counts the cues with start <= timeUs. For starts [0,10,20], timeUs 10 gives 2.
   */
  private fun indexAfterTime(timeUs: Long): Int {
    var index = 0
    while (index < cues.size) {
      val cue = cues[index] as TimedCues
      if (timeUs < cue.startTimeUs) {
        return index
      }
      index++
    }
    return cues.size
  }
}
