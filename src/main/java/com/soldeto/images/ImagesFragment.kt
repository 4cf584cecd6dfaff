/*
 * Shows the progress-pictures screen and passes its clicks and picture results to ImagesViewModel.
 * The view model is scoped to this fragment and is loaded again each time the view is created.
 * List cells and the layout call back through ImagesListener. A taken picture comes back through
 * onActivityResult, which tells the view model to pick it.
 */
package com.soldeto.images

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.soldeto.core.util.PhotoUtil
import com.soldeto.core.util.base.BaseFragment
import com.soldeto.images.databinding.ImagesFragBinding
import java.io.File

/** The progress pictures: the two picked side by side with the days between them, all pictures below. */
class ImagesFragment : BaseFragment(), ImagesListener {

    private lateinit var binding: ImagesFragBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImagesFragBinding.inflate(inflater, container, false).apply {
            viewModel = ViewModelProvider(this@ImagesFragment).get(ImagesViewModel::class.java)
            listener = this@ImagesFragment
            // Ties the layout's LiveData observation to the view's lifetime rather than the
            // fragment's, so updates stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        binding.list.adapter = ImagesAdapter(requireContext(), this)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.viewModel!!.start()
        return binding.root
    }

    override fun onAddClick() = PhotoUtil.dispatchTakePictureIntent(this)

    override fun onImageClick(file: File?) {
        // A null file opens the camera, so tapping an empty picked slot works like the add cell.
        if (file == null) onAddClick() else binding.viewModel!!.select(file)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The view model refreshes and reselects only when PhotoUtil.onActivityResult returns true
        // for this result.
        if (PhotoUtil.onActivityResult(requireContext(), requestCode, resultCode)) binding.viewModel!!.newImageAdded()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PhotoUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
