package com.zenrato.shachi.ui.about

import about.AboutContentFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrato.shachi.MainActivity
import com.zenrato.shachi.R
import com.zenrato.shachi.databinding.AboutFragmentBinding

class AboutFragment : Fragment() {

    private lateinit var binding: AboutFragmentBinding

    /**
     * Each view creation commits a new AboutContentFragment into R.id.frameLayout on the
     * activity's fragment manager, not childFragmentManager. The cast throws unless the host is
     * MainActivity.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = AboutFragmentBinding.inflate(inflater, container, false)
        (activity as MainActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, AboutContentFragment()).commit()
        return binding.root
    }

}
