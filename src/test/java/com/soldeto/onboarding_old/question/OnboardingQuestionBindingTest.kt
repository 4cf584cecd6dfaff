/*
 * Inflates the onboarding question layout directly with DataBindingUtil, outside any fragment, and
 * binds a question key and a LiveData answer. It then checks that the title, the step counter and
 * Next's enabled state follow them. A hand-made LifecycleOwner held at RESUMED lets the binding
 * observe the LiveData, and idling the main looper after a change delivers the re-bind.
 */
package com.soldeto.onboarding_old.question

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.onboarding_old.R
import com.soldeto.onboarding_old.databinding.OnboardingQuestionFragBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A first-commit Impl inflated through DataBindingUtil and the app's mapper: variables reach the views, LiveData re-binds them. */
@RunWith(RobolectricTestRunner::class)
class OnboardingQuestionBindingTest {

    @Test
    fun questionBindsAndNextFollowsTheAnswer() {
        // The theme wrapper supplies the app theme's attributes, which the layout's views resolve
        // when they are inflated.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.pridevel.spartan.R.style.AppTheme)
        val owner = object : LifecycleOwner {
            // At RESUMED, LiveData observers are active at once, with no Activity behind them.
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle(): Lifecycle = registry
        }
        val binding = DataBindingUtil.inflate<OnboardingQuestionFragBinding>(
            LayoutInflater.from(context), R.layout.onboarding_question_frag, null, false)
        binding.list.adapter = ListItemAdapter(context) // as the question screens set it
        val answer = MutableLiveData<Any?>()
        // The lifecycle owner is what lets the binding observe the LiveData; without it, later
        // changes to answer would not reach the views.
        binding.lifecycleOwner = owner
        binding.question = "training_equipment"
        binding.value = answer
        // Applies the variables at once so the assertions below read bound views.
        binding.executePendingBindings()

        assertEquals("Equipment", binding.tvTitle.text.toString())
        assertEquals(listOf("Question 4 of 5"), texts(binding.root).filter { it.startsWith("Question") })
        // While the answer holds no value, Next stays disabled.
        assertFalse(binding.btNext.isEnabled)

        answer.value = listOf("gym")
        // The re-bind after a LiveData change is queued rather than run at once, so the looper is
        // idled before checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(binding.btNext.isEnabled)
    }

    /**
     * Collects the text of every TextView, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
