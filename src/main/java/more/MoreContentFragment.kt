/*
 * Shows the More tab's entries from the more_preferences XML and turns a tap into an action. Four
 * keys open a screen through MainActivity.open. The backup key asks the user to create a document,
 * and its URI then goes to BackupService as a string extra. The launcher is registered in a
 * property initializer, so it exists before the fragment is created, as the activity result API
 * requires.
 */
package more

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.zenrato.shachi.MainActivity
import com.zenrato.shachi.R
import com.zenrato.shachi.service.BackupService
import com.zenrato.shachi.ui.about.AboutFragment
import com.zenrato.shachi.ui.blacklisted_tag.BlacklistedTagFragment
import com.zenrato.shachi.ui.oss.OssFragment
import com.zenrato.shachi.ui.settings.SettingsFragment

/** The More tab's entries, each opening its screen over the tab. */
class MoreContentFragment : PreferenceFragmentCompat() {
    /** Backup: the file the user creates receives the backup that BackupService writes. */
    private val backupFile = registerForActivityResult(ActivityResultContracts.CreateDocument()) { uri ->
        uri ?: return@registerForActivityResult
        requireContext().startService(Intent(requireContext(), BackupService::class.java).putExtra("backup_file", uri.toString()))
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.more_preferences, rootKey)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Keys that match nothing fall through to the superclass; "backup" returns from inside the
        // when, so no screen is opened for it.
        val screen = when (preference.key) {
            "settings" -> SettingsFragment()
            "blacklisted_tags" -> BlacklistedTagFragment()
            "about" -> AboutFragment()
            "licences" -> OssFragment()
            "backup" -> {
                // The name shachi.backup is only suggested, since the user can change it in the
                // picker; the chosen URI, or null on cancel, arrives in backupFile's callback.
                backupFile.launch("shachi.backup")
                return true
            }
            else -> return super.onPreferenceTreeClick(preference)
        }
        (requireActivity() as MainActivity).open(screen)
        // Returning true marks the click as handled, so the superclass does not act on it as well.
        return true
    }
}
