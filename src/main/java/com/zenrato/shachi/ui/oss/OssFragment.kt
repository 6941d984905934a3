/*
 * Shows a list of open-source libraries under an app bar with a back arrow. View creation builds a
 * LibsBuilder configuration and passes it in a Bundle to a LibsSupportFragment in the child frame.
 * onViewCreated then styles the app bar and makes its navigation pop the activity's back stack.
 */
package com.zenrato.shachi.ui.oss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrato.shachi.R
import com.zenrato.shachi.databinding.OssFragmentBinding
import com.google.android.material.shape.MaterialShapeDrawable
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment

class OssFragment : Fragment() {

    private lateinit var binding: OssFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = OssFragmentBinding.inflate(inflater, container, false)
        // Turns on the about icon, the version and each library's license, with license text
        // opened in a dialog.
        val libsBuilder = LibsBuilder()
            .withAboutIconShown(true)
            .withAboutVersionShown(true)
            .withLicenseShown(true).withLicenseDialog(true)
        // LibsSupportFragment reads its configuration from the "data" argument
        val librariesBundle = Bundle().apply {
            putSerializable("data", libsBuilder)
        }

        // The R.id.moreFrameLayout container must exist in this fragment's inflated layout, or the
        // commit fails because no view is found for that id.
        childFragmentManager.beginTransaction()
            .replace(R.id.moreFrameLayout,
                LibsSupportFragment().apply { arguments = librariesBundle }).commit()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.moreAppbarLayout.apply {
            statusBarForeground = MaterialShapeDrawable.createWithElevationOverlay(requireContext(), 0F)
        }
        binding.moreTopappbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        // Pops the activity-level stack, not childFragmentManager, so this screen is left only if
        // it was added to that back stack; an empty stack changes nothing.
        binding.moreTopappbar.setNavigationOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
    }
}
