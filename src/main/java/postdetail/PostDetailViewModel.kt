package postdetail

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.data.dao.SearchDao
import app.model.Post
import kotlinx.coroutines.flow.MutableStateFlow
import repository.ServerConnectionTester

/** A post opened from a search of the tags; its detail as its server gives it, once loaded. */
class PostDetailViewModel(
    application: Application,
    val post: Post,
    val tags: String,
    val serverDao: SearchDao,
    val serverConnectionTester: ServerConnectionTester,
) : AndroidViewModel(application) {
    /** The post's page on its server; null until its server is read, or when the server is gone. */
    var host: String? = null

    /**
     * Starts as the opened post, so the screen has content before the fetch ends.
     */
    val detail = MutableStateFlow(post)

    /** Opens the page in the browser. */
    fun openBrowser(host: String) {
        // Starting from the application context rather than an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        getApplication<Application>().startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(host)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}

/** Makes the PostDetailViewModel of the fragment. */
class PostDetailViewModelImpl(
    private val post: Post,
    private val tags: String,
    private val serverDao: SearchDao,
    private val serverConnectionTester: ServerConnectionTester,
    private val owner: Fragment,
) : AbstractSavedStateViewModelFactory(owner, null) {
    /**
     * The cast holds only when modelClass is PostDetailViewModel. key and handle are unused, so
     * nothing is restored from saved state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        PostDetailViewModel(owner.requireActivity().application, post, tags, serverDao, serverConnectionTester) as T
}
