/*
 * Builds the screen for adding or editing a server entry. The view model is built lazily from the
 * optional "server" argument and new repositories. Every input change writes a new Server value
 * into viewModel.server. onViewCreated fills the inputs from any existing value and hooks the
 * toolbar's menu click to save. It then collects viewModel.status through StatusObserver, which
 * reports the outcome and sets the status back to Idle.
 */
package com.zenrato.shachi.ui.server_edit

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zenrato.shachi.MainActivity
import com.zenrato.shachi.R
import com.zenrato.shachi.data.api.BooruApi
import com.zenrato.shachi.data.database.AppDatabase
import com.zenrato.shachi.data.post.PostRepository
import com.zenrato.shachi.data.server.ServerRepository
import com.zenrato.shachi.data.tag.TagRepository
import com.zenrato.shachi.databinding.ServerEditFragmentBinding
import app.model.Server
import app.model.ServerType
import com.google.android.material.shape.MaterialShapeDrawable
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ServerEditFragment : Fragment() {
    /**
     * The lambda runs only on first access of viewModel, so requireContext() and arguments are
     * read once the fragment is attached; with no arguments or no "server" entry, server is null.
     */
    private val viewModel: ServerEditViewModel by viewModels {
        val server = arguments?.getParcelable<Server>("server")
        val db = AppDatabase.getInstance(requireContext())
        val api = BooruApi()
        ServerEditViewModelFactory(
            server,
            PostRepository(api),
            ServerRepository(db),
            TagRepository(api, db),
            this
        )
    }
    /**
     * Assigned in onCreateView; StatusObserver also reads it, so it must not be used before the
     * view exists.
     */
    private lateinit var binding: ServerEditFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ServerEditFragmentBinding.inflate(inflater, container, false)
        // Spinner positions follow ServerType.values() order, which both onItemSelected and
        // setSelection below rely on to map index to type.
        binding.serverTypeSpinner.adapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item,
            ServerType.values()
        ).also {
            it.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        }

        // Each listener replaces the whole server value with a copy that changes one field. When
        // the value is null, it builds a fresh Server with id 0, type Mivodex and blank fields.
        // For example, typing "a" into an empty form gives Server(0, Mivodex, "a", "", null,
        // null).
        binding.serverNameInput.doOnTextChanged { text, _, _, _ ->
            viewModel.server.value = viewModel.server.value?.copy(title = text.toString().trim()) ?: Server(
                serverId = 0,
                type = ServerType.Mivodex,
                title = text.toString().trim(),
                url = "",
                username = null,
                password = null
            )
        }

        // The URL goes through setUrl instead of a copy here, so any extra handling of it lives in
        // the view model.
        binding.serverUrlInput.doOnTextChanged { text, _, _, _ ->
            viewModel.setUrl(text.toString().trim())
        }

        binding.usernameInput.doOnTextChanged { text, _, _, _ ->
            viewModel.server.value = viewModel.server.value?.copy(username = text.toString().trim()) ?: Server(
                serverId = 0,
                type = ServerType.Mivodex,
                title = "",
                url = "",
                username = text.toString().trim(),
                password = null
            )
        }

        // Unlike the other fields, the password is not trimmed, so leading and trailing spaces are
        // kept.
        binding.passwordInput.doOnTextChanged { text, _, _, _ ->
            viewModel.server.value = viewModel.server.value?.copy(password = text.toString()) ?: Server(
                serverId = 0,
                type = ServerType.Mivodex,
                title = "",
                url = "",
                username = null,
                password = text.toString()
            )
        }

        binding.serverTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The position indexes values() directly, which is valid only because the adapter
                // was built from the same array.
                val type = ServerType.values()[position]
                viewModel.server.value =
                    viewModel.server.value?.copy(type = type) ?: Server(
                        serverId = 0,
                        type = type,
                        title = "",
                        url = "",
                        username = null,
                        password = null
                    )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                throw NotImplementedError()
            }
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.serverNewAppbarLayout.statusBarForeground =
            MaterialShapeDrawable.createWithElevationOverlay(requireContext(), 0f)
        binding.serverNewTopappbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)

        binding.serverNewTopappbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // Returning true marks the click as handled. save runs in the fragment's lifecycleScope,
        // and its result reaches the UI through status, not through this callback.
        binding.serverNewTopappbar.setOnMenuItemClickListener {
            lifecycleScope.launch {
                viewModel.save()
            }
            true
        }

        // The listeners are already attached, so each assignment below fires them and writes the
        // same value back through copy. The title switches to "Edit server" only when a value
        // exists.
        viewModel.server.value?.let {
            binding.serverNewTopappbar.title = "Edit server"
            binding.serverNameInput.text = SpannableStringBuilder(it.title)
            binding.serverUrlInput.text = SpannableStringBuilder(it.url)
            binding.serverTypeSpinner.setSelection(ServerType.values().indexOf(it.type))
            it.username?.let { username -> binding.usernameInput.text = SpannableStringBuilder(username) }
            it.password?.let { password -> binding.passwordInput.text = SpannableStringBuilder(password) }
        }

        // Pads the root for the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { rootView, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The insets are returned unconsumed, so child views still receive them.
            rootView.updatePadding(top = systemBars.top, bottom = systemBars.bottom)
            insets
        }

        // Collection is tied to the view's lifecycleScope, so it ends when the view is destroyed
        // and a recreated view starts the only one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.status.collect(StatusObserver(this@ServerEditFragment))
        }

    }

    /**
     * A nested, not inner, class, so the fragment is passed in explicitly and its private binding
     * and viewModel are reached through it.
     */
    class StatusObserver(private val fragment: ServerEditFragment) : FlowCollector<ServerEditState> {
        override suspend fun emit(value: ServerEditState) {
            when (value) {
                ServerEditState.Idle -> {
                    Log.d("ServerEditFragement", "Idle")
                }
                // On success it shows a toast, navigates back through MainActivity, then hides the
                // progress bar.
                ServerEditState.Success -> {
                    Toast.makeText(fragment.activity?.applicationContext, "Success", Toast.LENGTH_SHORT).show()
                    Log.d("ServerEditFragement", "Success")
                    (fragment.activity as MainActivity).onBackPressed()
                    fragment.binding.testProgressBar.visibility = View.GONE
                }
                is ServerEditState.Failed -> {
                    Toast.makeText(fragment.activity?.applicationContext, "Failed: ${value.reason}", Toast.LENGTH_SHORT)
                        .show()
                    Log.d("ServerEditFragement", "Failed")

                    fragment.binding.testProgressBar.visibility = View.GONE
                }
            }
            // Every handled state, including Idle, ends by writing Idle. This way a Success or
            // Failed is acted on once, and the status waits in Idle for the next save.
            fragment.viewModel.status.value = ServerEditState.Idle
        }
    }
}
