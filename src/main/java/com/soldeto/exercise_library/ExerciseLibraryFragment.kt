/*
 * Shows the exercise library as a grid list whose filter and ad rows span the full width, and
 * handles exercise, filter and premium clicks. onCreateView binds the layout and starts the view
 * model; onActivityCreated then attaches the list adapter and, if no purchase is recorded,
 * requests a native ad. A loaded ad is saved in the view model and attached to the ad row, and the
 * items value is then reassigned so the list redraws. Filter clicks toggle a tag, redraw both tag
 * rows and reload exercises using the selected tags and the activity's search text.
 */
package com.soldeto.exercise_library

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.soldeto.core.data.Exercise
import com.soldeto.core.data.Tag
import com.soldeto.core.util.ActivityNavigationUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.exercise_library.databinding.ExerciseLibraryFragBinding
import org.kodein.di.generic.instance

class ExerciseLibraryFragment : BaseFragment(), ExerciseLibraryListener {

    //Setup view model factory injection
    private val viewModelFactory: ExerciseLibraryViewModelFactory by instance()

    //Layout binding
    private lateinit var binding: ExerciseLibraryFragBinding

    //Native ad
    private var adLoader: AdLoader? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //Bind layout
        binding = ExerciseLibraryFragBinding.inflate(inflater, container, false)

        //Setup view model
        binding.viewModel = obtainViewModel(viewModelFactory, ExerciseLibraryViewModel::class.java).apply {
            start()
        }

        //Bind life cycle owner
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Runs after onCreateView, so binding and its view model are set here; the adapter is attached
     * before the ad request, so the ad callback can cast it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupAdapter()
        setupAd()
    }

    private fun setupAdapter() {
        //Setup layout manager for span size
        (binding.list.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The lookup reads the adapter at layout time, so it works even though the adapter is
            // assigned after it; for example, an ad row takes 2 spans and an exercise row takes 1.
            override fun getSpanSize(position: Int): Int {
                val adapter = binding.list.adapter as ListItemAdapter
                val item = adapter.items[position]
                return when {
                    item is ExerciseLibraryItemAd -> 2
                    item is ExerciseLibraryItemFilter -> 2
                    else -> 1
                }
            }
        }

        //Setup recycler adapter
        binding.list.adapter = ListItemAdapter(requireContext(), this)
    }

    /**
     * The purchase value is checked once, when the activity is created; a non-null purchase means
     * no ad is ever requested.
     */
    private fun setupAd() {
        //Request ad if allowed
        if (binding.viewModel!!.purchase.value == null) {
            //Initiate ad loading
            adLoader = AdLoader
                    .Builder(requireContext(), getString(R.string.adMob_adUnit_exercises))
                    .forUnifiedNativeAd {
                        //Find the ad list item
                        val adapter = binding.list.adapter as ListItemAdapter
                        // If there is no ad row yet, the ad is only kept in the view model and no
                        // row is changed.
                        val itemAd = adapter.items.firstOrNull { it is ExerciseLibraryItemAd }
                        //Save ad in the view model
                        binding.viewModel!!.nativeAd.value = it
                        if (itemAd is ExerciseLibraryItemAd) {
                            //Bind ad
                            itemAd.nativeAd = it
                            // Assigning the same value again makes observers fire, so the list
                            // rebinds and the ad row shows the new ad.
                            binding.viewModel!!.items.value = binding.viewModel!!.items.value
                        }
                    }
                    .build()
            //Load ad
            adLoader?.loadAd(AdRequest.Builder().build())
        }
    }

    override fun onExerciseClick(exercise: Exercise) {
        // Any kind other than "UNLOCKED" counts as premium; when a purchase is recorded, every
        // exercise opens its details.
        if (exercise.kind != "UNLOCKED" && binding.viewModel?.purchase?.value == null)
        //Exercise is marked as premium and user has not purchased
            ActivityNavigationUtil.startActivityPro(requireActivity())
        else
            ActivityNavigationUtil.startActivityExerciseDetails(requireActivity(), exercise.id)
    }

    /**
     * The tag is changed in place before the filter row's tags are read, so the redraw and the
     * reload both see the new selection.
     */
    override fun onFilterClick(view: View, tag: Tag) {
        //Invert selection
        tag.isSelected = !tag.isSelected
        //Push changes to the tag recycler
        val tags = ((binding.list.adapter as ListItemAdapter).let { adapter ->
            (adapter.items.firstOrNull { listItem ->
                listItem is ExerciseLibraryItemFilter
            } as ExerciseLibraryItemFilter)
        }).tags
        //Rebind tags in both filter recyclers
        ExerciseLibraryBinding.bindExercisesFilterTags((view.parent.parent as View).findViewById<RecyclerView>(R.id.hsv_1), tags, true, this)
        // Both tag rows are looked up under the clicked view's grandparent, so the clicked view
        // must sit exactly two levels below the layout that holds them.
        ExerciseLibraryBinding.bindExercisesFilterTags((view.parent.parent as View).findViewById<RecyclerView>(R.id.hsv_2), tags, false, this)
        //Filter
        binding.viewModel!!.loadExercises(filter = ((binding.list.adapter as ListItemAdapter).let { adapter ->
            (adapter.items.firstOrNull { listItem ->
                listItem is ExerciseLibraryItemFilter
            } as ExerciseLibraryItemFilter)
        }).tags, query = (requireActivity() as ExerciseLibraryActivity).binding.etSearch.text.toString())
    }

    /**
     * Sends RESULT_OK back to the caller, then closes the screen through the back press.
     */
    override fun onPremiumClick() {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().onBackPressed()
    }

}
