package preference

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.zenrato.shachi.R

/** The settings that the app reads: the rating switches that Browse reads, and the download folder. */
class PreferencesFragment : PreferenceFragmentCompat() {
    /** The download folder: the one the user picks, kept with the right to write into it. */
    private val downloadFolder = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        uri ?: return@registerForActivityResult
        // Without a persisted grant, access to the folder ends with the app's process.
        requireContext().contentResolver.takePersistableUriPermission(
            uri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        findPreference<Preference>("download_dir")?.let {
            // Stored as URI text under the preference's key, which onCreatePreferences reads back
            // into the summary.
            it.sharedPreferences?.edit()?.putString(it.key, uri.toString())?.apply()
            it.summary = uri.toString()
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        // If nothing is stored yet, the summary stays null.
        findPreference<Preference>("download_dir")?.let { it.summary = it.sharedPreferences?.getString(it.key, null) }
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        if (preference.key != "download_dir") return super.onPreferenceTreeClick(preference)
        // No starting folder is proposed.
        downloadFolder.launch(null)
        return true
    }
}
