package preference

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.zenrato.shachi.R

/** The settings that the app reads: the rating switches that Browse reads, and the download folder. */
class PreferencesFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
    }
}
