/*
 * Binds paged posts to image cells, loading each image with Glide and passing a click or a long
 * click to the callbacks the caller supplies. PostComparator lets the paging diff keep a cell when
 * the same post comes back in new data.
 */
package app.browse.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.a1_2
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.menu.MenuItemListener
import app.model.Post
import com.bumptech.glide.Glide
import com.zenrato.shachi.R

/** Browse's posts as previews: a click opens the post, a long click its menu. */
class ServerPagingAdapter(
    private val openPost: (Post) -> Unit,
    private val postMenu: (Post) -> MenuItemListener,
) : PagingDataAdapter<Post, ServerPagingAdapter.PostViewHolder>(PostComparator) {
    class PostViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    /**
     * The post_item layout's root must be an ImageView, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PostViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.post_item, parent, false) as ImageView)

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        /**
         * A null item is a placeholder that has not loaded yet, so the cell is left as it is.
         */
        val post = getItem(position) ?: return
        holder.image.contentDescription = post.tags
        /**
         * Falls back to the full file when the post has no preview URL.
         */
        Glide.with(holder.image).load(post.previewUrl ?: post.fileUrl).into(holder.image)
        holder.image.setOnClickListener { openPost(post) }
        holder.image.setOnLongClickListener {
            // The menu is built from the pressed view and its context, filled from post_menu, and
            // then handed to the caller's listener, which shows it.
            val menu = a1_2(it.context, it)
            menu.inflate(R.menu.post_menu)
            postMenu(post).onMenuItem(menu)
            true
        }
    }

    object PostComparator : DiffUtil.ItemCallback<Post>() {
        /**
         * Identity is the server and post id together, because the same post id can come from two
         * servers.
         */
        override fun areItemsTheSame(oldItem: Post, newItem: Post) =
            oldItem.serverId == newItem.serverId && oldItem.postId == newItem.postId

        override fun areContentsTheSame(oldItem: Post, newItem: Post) = oldItem == newItem
    }
}
