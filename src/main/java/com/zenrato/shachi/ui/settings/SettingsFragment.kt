/*
 * Builds the settings screen: onCreateView inflates the binding and places a preferences fragment
 * into its frame, then onViewCreated sets up the top app bar and window insets on that inflated
 * view. onViewCreated reads the binding, so onCreateView must have run first.
 */
package com.zenrato.shachi.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.zenrato.shachi.R
import com.zenrato.shachi.databinding.SettingsFragmentBinding
import com.google.android.material.shape.MaterialShapeDrawable
import preference.PreferencesFragment

class SettingsFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it any earlier throws.
     */
    lateinit var binding: SettingsFragmentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.settingsAppbarLayout.statusBarForeground =
            MaterialShapeDrawable.createWithElevationOverlay(requireContext(), 0f)

        binding.settingsTopappbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)

        // Back navigation is handed to the hosting activity's back handling instead of being done
        // inside this fragment.
        binding.settingsTopappbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        val coordinatorLayout = binding.getRoot()
        // Keep the content clear of the system bars at the sides and bottom
        ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout) { insetsView, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            insetsView.updatePadding(
                left = systemBars.left,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            // The insets are returned unconsumed, so later steps of the inset dispatch still
            // receive them.
            insets
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves adding the view to the container to the fragment manager.
        binding = SettingsFragmentBinding.inflate(inflater, container, false)

        // The preferences fragment is placed through childFragmentManager, so it is tied to this
        // fragment's lifecycle and restored with it.
        childFragmentManager.beginTransaction()
            .replace(R.id.settingsFrameLayout, PreferencesFragment())
            .commit()

        return binding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
