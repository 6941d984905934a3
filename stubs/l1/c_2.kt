// Stand-in: l1.c_2 is androidx.room.paging.LimitOffsetPagingSource (room-paging), which is not served: it pages its
// query by LIMIT and OFFSET over Room, and invalidates itself when one of its tables changes.
package l1

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import j1.x
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class c_2<T : Any>(
    private val query: x,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, T>() {
    private val observer = object : InvalidationTracker.Observer(arrayOf(*tables)) {
        override fun onInvalidated(tables: Set<String>) = invalidate()
    }
    private val registered = AtomicBoolean(false)

    /** convertRows: the rows of the cursor as values. */
    abstract fun e(cursor: Cursor): List<T>

    override val jumpingSupported: Boolean get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (registered.compareAndSet(false, true)) db.invalidationTracker.addWeakObserver(observer)
            // The page comes back as built even when the source was invalidated while its queries
            // ran; Room's LimitOffsetPagingSource returns LoadResult.Invalid in that case, so a
            // pager using this stub keeps showing a page read from changed tables until it
            // refreshes.
            db.runInTransaction<LoadResult<Int, T>> { page(params) }
        }

    private fun page(params: LoadParams<Int>): LoadResult<Int, T> {
        val source = query.query
        val count = run(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${source.sql} )", source.argCount)) {
            if (it.moveToFirst()) it.getInt(0) else 0
        }
        val key = params.key ?: 0
        val limit = if (params is LoadParams.Prepend && key < params.loadSize) key else params.loadSize
        val offset = when (params) {
            is LoadParams.Prepend -> if (key < params.loadSize) 0 else key - params.loadSize
            is LoadParams.Append -> key
            is LoadParams.Refresh -> if (key >= count) maxOf(0, count - params.loadSize) else key
        }
        val page = RoomSQLiteQuery.acquire("SELECT * FROM ( ${source.sql} ) LIMIT ? OFFSET ?", source.argCount + 2)
        page.bindLong(source.argCount + 1, limit.toLong())
        page.bindLong(source.argCount + 2, offset.toLong())
        val data = run(page) { e(it) }
        val next = offset + data.size
        return LoadResult.Page(
            data = data,
            prevKey = if (offset <= 0 || data.isEmpty()) null else offset,
            nextKey = if (data.isEmpty() || data.size < limit || next >= count) null else next,
            itemsBefore = offset,
            itemsAfter = maxOf(0, count - next),
        )
    }

    private fun <R> run(statement: RoomSQLiteQuery, read: (Cursor) -> R): R {
        statement.copyArgumentsFrom(query.query)
        val cursor = db.query(statement)
        try {
            return read(cursor)
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun getRefreshKey(state: PagingState<Int, T>): Int? =
        state.anchorPosition?.let { maxOf(0, it - state.config.initialLoadSize / 2) }
}
