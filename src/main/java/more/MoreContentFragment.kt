package more

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.zenrato.shachi.MainActivity
import com.zenrato.shachi.R
import com.zenrato.shachi.ui.about.AboutFragment
import com.zenrato.shachi.ui.blacklisted_tag.BlacklistedTagFragment
import com.zenrato.shachi.ui.oss.OssFragment
import com.zenrato.shachi.ui.settings.SettingsFragment

/** The More tab's entries, each opening its screen over the tab. */
class MoreContentFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.more_preferences, rootKey)
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        val screen = when (preference.key) {
            "settings" -> SettingsFragment()
            "blacklisted_tags" -> BlacklistedTagFragment()
            "about" -> AboutFragment()
            "licences" -> OssFragment()
            else -> return super.onPreferenceTreeClick(preference)
        }
        (requireActivity() as MainActivity).open(screen)
        return true
    }
}
