package about

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.zenrato.shachi.R

/** The About screen's content: the app's name and what it does. */
class AboutContentFragment : PreferenceFragmentCompat() {
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Passing rootKey through lets a nested screen of this XML become the root.
        setPreferencesFromResource(R.xml.about_preferences, rootKey)
    }
}
