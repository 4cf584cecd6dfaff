/*
 * Fragment for the subscription screen. It inflates the data binding, gives it the inherited view
 * model and itself as the listener, and pushes the type field and the ARG_TYPE argument into the
 * view model. Back presses and the back control finish the host activity. Subscribe clicks pass
 * the chosen sku to the view model.
 */
package com.soldeto.go_pro.a

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.soldeto.core.util.UnitUtil
import com.soldeto.core.util.list_item.ListItemAdapter
import com.soldeto.go_pro.ProAListener
import com.soldeto.go_pro.ProFragment
import com.soldeto.go_pro.databinding.ProAFragBinding

open class ProAFragment : ProFragment(), ProAListener {

    companion object {

        const val ARG_TYPE = "type"

        const val VAL_TYPE_DEFAULT = "default"
        const val VAL_TYPE_2_DAYS = "3_days"
        const val VAL_TYPE_7_DAYS = "7_days"
    }

    private lateinit var binding: ProAFragBinding
    /**
     * Read once in onCreateView, so a caller must change it before the view is created for the
     * view model to see anything other than "main".
     */
    var type: String = "main"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ProAFragBinding.inflate(inflater, container, false).apply {
            viewModel = this@ProAFragment.viewModel
            listener = this@ProAFragment
            lifecycleOwner = viewLifecycleOwner
        }

        this.binding = binding


        viewModel.type.value = type

        setPlayerView(binding.playerView)

        // Tied to viewLifecycleOwner, so the callback is dropped with the view, and a back press
        // closes the whole activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackClick()
            }
        })

        // An absent argument bundle or key falls back to "default".
        viewModel.messageType.value = arguments?.getString(ARG_TYPE) ?: VAL_TYPE_DEFAULT

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.ivBack.insetMargin(
            left = true,
            leftValue = UnitUtil.dpToPx(8f, requireContext()).toInt()
        )

        binding.proCList.insetPadding(
            right = true,
            rightValue = UnitUtil.dpToPx(16f, requireContext()).toInt()
        )

        setupAdapter()
    }

    /**
     * The adapter receives this fragment, which implements ProAListener.
     */
    private fun setupAdapter() {
        binding.proCList.adapter = ListItemAdapter(requireContext(), this)
    }

    override fun onSubClick(sku: String) {
        // Passes the host activity along with the sku string.
        binding.viewModel!!.subscribe(requireActivity(), sku)
    }

    override fun onBackClick() {
        requireActivity().finish()
    }
}
