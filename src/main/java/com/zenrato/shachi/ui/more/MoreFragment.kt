/*
 * Builds the "more" screen from a layout with an app bar and a frame. It paints the app bar's
 * status-bar area and hands the screen's content to a child fragment placed in that frame.
 */
package com.zenrato.shachi.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrato.shachi.R
import com.zenrato.shachi.databinding.MoreFragmentBinding
import com.google.android.material.shape.MaterialShapeDrawable
import more.MoreContentFragment

class MoreFragment : Fragment() {
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MoreFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = MoreFragmentBinding.inflate(inflater, container, false)
        binding.moreAppbarLayout.apply {
            // A drawable created at elevation 0F has no elevation overlay, so the status-bar strip
            // is filled with the plain surface colour.
            statusBarForeground =
                MaterialShapeDrawable
                    .createWithElevationOverlay(requireContext(), 0F)
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.moreFrameLayout, MoreContentFragment()).commit()
        // MoreContentFragment is committed into R.id.moreFrameLayout on childFragmentManager each
        // time the view is created.
        return binding.root
    }
}
