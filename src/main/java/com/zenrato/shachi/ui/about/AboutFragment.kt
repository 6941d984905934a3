/*
 * Shows an about screen by inflating a container layout and placing a child content fragment
 * inside it. The outer fragment owns only the container; the child supplies everything shown.
 */
package com.zenrato.shachi.ui.about

import about.AboutContentFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenrato.shachi.R
import com.zenrato.shachi.databinding.AboutFragmentBinding

class AboutFragment : Fragment() {

    private lateinit var binding: AboutFragmentBinding

    /**
     * Each view creation commits a new AboutContentFragment into R.id.frameLayout on
     * childFragmentManager.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = AboutFragmentBinding.inflate(inflater, container, false)
        // replace, unlike add, removes any fragment already in the container, so the frame ends up
        // holding a single content fragment.
        childFragmentManager.beginTransaction()
            .replace(R.id.frameLayout, AboutContentFragment()).commit()
        return binding.root
    }

}
