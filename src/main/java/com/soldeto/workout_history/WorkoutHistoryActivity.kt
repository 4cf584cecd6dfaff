/*
 * Builds a plain, non-recycled list of past workout logs. Each log gets one row, filled from the
 * log and from the workout it refers to, and an empty-state text shows when there are no logs.
 */
package com.soldeto.workout_history

import android.os.Bundle
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.soldeto.core.data.source.LogRepository
import com.soldeto.core.data.source.local.AppDatabase
import com.soldeto.core.util.base.BaseActivity
import org.kodein.di.generic.instance

/** The logged workouts, newest first: date, workout, duration and note (ActivityNavigationUtil.startActivityWorkoutHistory). */
class WorkoutHistoryActivity : BaseActivity() {

    private val logRepository: LogRepository by instance()
    private val appDatabase: AppDatabase by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.workout_history_act)
        val list = findViewById<ViewGroup>(R.id.list)
        // A start of 0 ms asks for every log from the epoch on, so the whole history is read at
        // once.
        val logs = logRepository.getFromDate(0L)
        findViewById<View>(R.id.tvEmpty).visibility = if (logs.isEmpty()) View.VISIBLE else View.GONE
        for (log in logs) {
            val row = layoutInflater.inflate(R.layout.workout_history_item, list, false)
            row.findViewById<TextView>(R.id.tvDate).text = DateFormat.format("yyyy-MM-dd HH:mm", log.date)
            row.findViewById<TextView>(R.id.tvName).text = appDatabase.workoutDao().get(log.workoutId).name
            // The duration is in ms, and integer division drops the leftover ms: 754500 ms becomes
            // 754 s and shows as 12:34.
            row.findViewById<TextView>(R.id.tvDuration).text = DateUtils.formatElapsedTime(log.duration / 1000)
            row.findViewById<TextView>(R.id.tvNote).apply {
                text = log.note
                // A row with an empty note hides the field instead of leaving a blank line.
                visibility = if (log.note.isEmpty()) View.GONE else View.VISIBLE
            }
            list.addView(row)
        }
    }
}
