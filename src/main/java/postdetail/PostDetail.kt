package postdetail

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.bumptech.glide.Glide
import com.zenrato.shachi.databinding.PostDetailFragmentBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield

/** Shows the post's tags and image: those it was opened with, then those of its detail once loaded. */
suspend fun PostDetailFragmentBinding.bindPost() {
    // The fragment hands its view the owner of its view models once onCreateView has returned.
    yield()
    // With no owner yet, nothing is bound and the function returns.
    val owner = root.findViewTreeViewModelStoreOwner() ?: return
    // detail starts as the opened post, so the first value shows at once. Collecting never
    // completes on its own and runs until the caller's scope ends.
    ViewModelProvider(owner)[PostDetailViewModel::class.java].detail.collect { post ->
        tagsTextview.text = post.tags
        // The sample image is used when given, else the full file.
        Glide.with(postImage).load(post.sampleUrl ?: post.fileUrl).into(postImage)
    }
}

/** Reads the post's server, for the post's page there, and then the post as the server gives it now. */
suspend fun PostDetailViewModel.loadPostDetail() {
    // Only the first list of servers is read, so later changes to it are not seen.
    val server = serverDao.observeAll().first().firstOrNull { it.serverId == post.serverId } ?: return
    host = server.toServer().postUrl(post.postId)
    // A failed or null fetch leaves detail as it was.
    detail.value = runCatching { serverConnectionTester.getPost(post) }.getOrNull() ?: return
}
