/*
 * Gathers stateless helper functions in one companion object, plus an instance method that
 * shortens stack traces by collapsing repeated runs of frames. The helpers cover continuation
 * creation and interception, argument checks, MediaFormat setup, reading a timestamp from a byte
 * buffer, JSON and listing-to-Post mapping, view and navigation lookups, Bundle building and map
 * capacity sizing. The class keeps no fields. The only helpers that change anything change what
 * they are given: the cached interception on a continuation, and the animator list passed to
 * playTogetherWithPadding. Of the listener overrides, onResponse has an empty body and handle
 * returns null, so collapseRepeatedFrames is the only instance behaviour.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package androidx.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.LocaleList
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.WithHint
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.d_2
import androidx.lifecycle.o0_2
import androidx.navigation.fragment.NavHostFragment
import com.zenrato.shachi.R
import components.ItemEvent
import components.ItemListener
import continuation.BaseContinuation
import continuation.InterceptableContinuation
import app.converter.BodySerializer
import app.converter.ConverterFactory
import coroutine.ContextCoroutine
import coroutine.EmptyContextCoroutine
import entries.PostEntry
import okhttp3.Call
import wb.s_2 as Request
import okhttp3.Response
import http.ResponseListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.internal.Symbol
import licenses.License
import licenses.LicenseList
import mivodex.response.ListingResponse
import loading.Density
import loading.LoadState
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.exoplayer2.util.Util
import app.model.Post
import app.model.Rating
import app.model.Server
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.NavArgs
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.Result as Outcome
import com.google.android.exoplayer2.upstream.DataSpec
import rb.q_2 as Format
import stacktrace.Observer
import summaries.PostSummary
import java.io.Serializable
import java.nio.ByteBuffer
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Collections
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max

/**
 * Implements three listener interfaces. Only collapseRepeatedFrames does work; the other two
 * overrides ignore their input.
 */
open class m_2 : ResponseListener, Observer, ItemListener {

    /**
     * Every member is annotated JvmField or JvmStatic, so Java callers can reach them as plain
     * static fields and methods on the class.
     */
    companion object {
        /**
         * Attribute ids in a fixed order; the position of each id in the array is its index in any
         * TypedArray read with this array.
         */
        @JvmField
        val INTENT_FILTER_ATTRS = intArrayOf(
            android.R.attr.name,
            R.attr.action,
            R.attr.data,
            R.attr.dataPattern,
            R.attr.targetPackage
        )

        /**
         * One-element attribute array holding the navGraph attribute id.
         */
        @JvmField
        val NAV_GRAPH_ATTRS = intArrayOf(
            R.attr.navGraph
        )

        /**
         * One-element attribute array holding the graph attribute id.
         */
        @JvmField
        val GRAPH_ATTRS = intArrayOf(
            R.attr.graph
        )

        /**
         * Each Symbol is a distinct marker object whose string form is the given name, so callers
         * can compare it by identity without clashing with real values.
         */
        @JvmField
        val REMOVE_PREPARED: Symbol = Symbol("REMOVE_PREPARED")

        @JvmField
        val NULL_SYMBOL = Symbol("NULL")

        @JvmField
        val UNINITIALIZED = Symbol("UNINITIALIZED")

        @JvmField
        val DONE = Symbol("DONE")

        /**
         * Returns the intercepted form of a continuation and caches it on the continuation, so the
         * interceptor runs at most once for each InterceptableContinuation.
         */
        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            // Any other Continuation type cannot be intercepted here and is returned unchanged.
            val impl = continuation as? InterceptableContinuation ?: return continuation
            // If nothing is cached, asks the context's ContinuationInterceptor to wrap the
            // continuation. With no interceptor in the context, the continuation itself is cached
            // and returned, so later calls also skip the lookup.
            return impl.intercepted
                ?: (impl.context[ContinuationInterceptor]?.interceptContinuation(impl) ?: impl)
                    .also { impl.intercepted = it }
        }

        @JvmStatic
        fun throwIfFailure(value: Any?) {
            // Outcome is kotlin.Result, whose Failure class is internal. The file-level Suppress
            // lets this code test for it and read its exception. Any value that is not a Failure
            // passes silently.
            if (value is Outcome.Failure) {
                throw value.exception
            }
        }

        /**
         * TextUtils.isEmpty treats null and zero-length strings alike. Blank strings such as a
         * single space pass the check.
         */
        @JvmStatic
        fun requireNonEmpty(message: String, value: String) {
            if (TextUtils.isEmpty(value)) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun requireNotNull(o: Any?) {
            if (o == null) {
                throw NullPointerException("null reference")
            }
        }

        @JvmStatic
        fun requireNotNullWithMessage(o: Any?, message: String) {
            if (o == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * A null message gives the exception the text "null" through toString, rather than a null
         * message.
         */
        @JvmStatic
        fun checkState(message: String?, value: Boolean) {
            if (!value) {
                throw IllegalStateException(message.toString())
            }
        }

        /**
         * Wraps the throwable in the same Failure type that throwIfFailure checks for.
         */
        @JvmStatic
        fun failure(exception: Throwable): Outcome.Failure = Outcome.Failure(exception)

        /**
         * Chooses how to start a coroutine from a two-argument block, a first value and a
         * completion continuation.
         */
        @JvmStatic
        fun createCoroutineWith(
            value: Any?,
            completion: Continuation<Any?>,
            block: (Any?, Continuation<Any?>) -> Any?
        ): Continuation<Any?> {
            // A block that is already a BaseContinuation creates its own continuation from the
            // value and completion.
            return if (block is BaseContinuation) {
                block.create(value, completion)
            } else {
                val context = completion.context
                // The identity check picks EmptyContextCoroutine only for the
                // EmptyCoroutineContext singleton. Any other context, even one with no elements,
                // goes to ContextCoroutine, which also receives the context.
                if (context === EmptyCoroutineContext) {
                    EmptyContextCoroutine(value, completion, block)
                } else {
                    ContextCoroutine(completion, context, block, value)
                }
            }
        }

        /**
         * A value of -1 is skipped, so the key stays absent from the format instead of being
         * stored as -1.
         */
        @JvmStatic
        fun setIntegerIfSet(format: MediaFormat, key: String, value: Int) {
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        /**
         * Each array becomes its own key named by its index, so a two-element list sets "csd-0"
         * and "csd-1". ByteBuffer.wrap shares the caller's array instead of copying it.
         */
        @JvmStatic
        fun setCodecSpecificData(format: MediaFormat, list: List<ByteArray>) {
            for (i in list.indices) {
                format.setByteBuffer("csd-" + i, ByteBuffer.wrap(list[i]))
            }
        }

        /**
         * Moves the reader to position and tries to read a timestamp. Any failed check returns
         * C.TIME_UNSET and leaves the reader wherever the reads stopped.
         */
        @JvmStatic
        fun parseRtpTimestamp(position: Int, pid: Int, byteReader: ParsableByteArray): Long {
            byteReader.setPosition(position)
            // At least five bytes must remain: four for the header int and one for the length byte
            // read below.
            if (byteReader.limit() - byteReader.position < 5) {
                return C.TIME_UNSET
            }
            val header = byteReader.readInt()
            // A set bit under this mask rejects the header.
            if ((header and 8388608) != 0) {
                return C.TIME_UNSET
            }
            // The header bits under this mask, shifted right by 8, must equal pid exactly.
            if (((header and 2096896) shr 8) != pid) {
                return C.TIME_UNSET
            }
            // A clear bit under this mask rejects the header.
            if ((header and 32) == 0) {
                return C.TIME_UNSET
            }
            // The unsigned byte read here must be at least 7, and at least seven more bytes must
            // remain after it. That covers the flag byte and the six timestamp bytes.
            if (byteReader.readUnsignedByte() < 7 || byteReader.limit() - byteReader.position < 7) {
                return C.TIME_UNSET
            }
            // Bit 16 of the next byte must be set, or no timestamp is read.
            if ((byteReader.readUnsignedByte() and 16) != 16) {
                return C.TIME_UNSET
            }
            // Six bytes are read, but only the first five feed the result.
            val timestampBytes = ByteArray(6)
            byteReader.readBytes(timestampBytes, 0, 6)
            // Builds a 33-bit value: eight bits each from bytes 0 to 3, shifted to 25, 17, 9 and
            // 1, plus the top bit of byte 4 as bit 0. Bytes FF FF FF FF 80 give 8589934591, all 33
            // bits set.
            return ((timestampBytes[0].toLong() and 255) shl 25) or
                    ((timestampBytes[1].toLong() and 255) shl 17) or
                    ((timestampBytes[2].toLong() and 255) shl 9) or
                    ((timestampBytes[3].toLong() and 255) shl 1) or
                    ((timestampBytes[4].toLong() and 255) shr 7)
        }

        /**
         * Alternates characters, starting with a. For example, "ace" and "bd" give "abcde".
         */
        @JvmStatic
        fun interleave(a: String, b: String): String {
            // a must be the same length as b or exactly one longer. Any other pair throws before
            // anything is built.
            val difference = a.length - b.length
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(a.length + b.length)
            for (i in a.indices) {
                builder.append(a[i])
                // Only needed when a is one longer: the last character of a is then appended with
                // no partner from b.
                if (b.length > i) {
                    builder.append(b[i])
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun parseRating(rating: String): Rating {
            // Matching ignores case, so "Q" and "questionable" both map to Questionable. Any
            // unknown text, including an empty string, falls back to Safe.
            return when (rating.lowercase()) {
                "questionable", "q" -> Rating.Questionable
                "explicit", "e" -> Rating.Explicit
                "safe", "s" -> Rating.Safe
                "general", "g" -> Rating.General
                else -> Rating.Safe
            }
        }

        @JvmStatic
        fun isFromSource(event: MotionEvent, i: Int): Boolean {
            // True only when every bit of i is set in the event's source. A mask with two bits
            // needs both, and a mask of 0 always matches.
            return (event.source and i) == i
        }

        @JvmStatic
        fun setHintFromParent(view: View, info: EditorInfo, connection: InputConnection?) {
            // Acts only when an input connection exists and the editor has no hint of its own, so
            // an existing hint is never replaced.
            if (connection != null && info.hintText == null) {
                var it: ViewParent? = view.parent
                // Walks up through the view ancestors and takes the hint of the nearest one that
                // implements WithHint. The walk ends without a change at the first parent that is
                // not a View.
                while (it is View) {
                    val parent = it as View
                    if (parent is WithHint) {
                        info.hintText = parent.hint
                        return
                    }
                    it = parent.parent
                }
            }
        }

        @JvmStatic
        fun playTogetherWithPadding(set: AnimatorSet, list: ArrayList<Animator>) {
            // Longest end time across the animators. Delays and durations of 100 plus 200 and 0
            // plus 250 give 300.
            val maxDuration = list.fold(0L, fun(acc: Long, animator: Animator): Long {
                return max(acc, animator.startDelay + animator.duration)
            })

            // A do-nothing animator from 0 to 0, lasting the longest end time, makes the set run
            // at least that long.
            val animator = ValueAnimator.ofInt(0, 0)
            animator.duration = maxDuration
            // This inserts into the caller's list, so the list holds one extra animator at index 0
            // after the call.
            list.add(0, animator)
            set.playTogether(list)
        }

        /**
         * Returns the CoroutineScope stored under a fixed tag on the view model, creating one on
         * the first call.
         */
        @JvmStatic
        fun getViewModelScope(viewModel: o0_2): CoroutineScope {
            val tag = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"
            // The tagged value is read while holding a lock on the object in a_5, so concurrent
            // callers see a consistent lookup. A null a_5 is treated as no scope yet.
            val scope: CoroutineScope? = viewModel.a_5?.run {
                synchronized(this) {
                    get(tag)
                }
            } as CoroutineScope?
            if (scope != null) {
                return scope
            }
            // The new scope uses a SupervisorJob, so one failed child does not cancel its
            // siblings, and it dispatches on Dispatchers.Main.immediate. Whatever d returns for
            // the tag is cast and returned as the scope.
            return viewModel.d(d_2(SupervisorJob() + Dispatchers.Main.immediate), tag) as CoroutineScope
        }

        /**
         * Decides whether a next load state should replace the current one.
         */
        @JvmStatic
        fun shouldUpdate(current: LoadState, next: LoadState?, density: Density): Boolean {
            // A null next always updates. Loaded always replaces Loading, and Loading never
            // replaces Loaded.
            return if (next == null) {
                true
            } else if (next is LoadState.Loaded && current is LoadState.Loading) {
                true
            } else if (current is LoadState.Loaded && next is LoadState.Loading) {
                false
            } else {
                // Otherwise updates when the value or type differs, or when next measures larger
                // at this density. With equal value and type, a measure of 10 against a current 12
                // does not update.
                current.value != next.value ||
                        current.type != next.type ||
                        next.measure(density) > current.measure(density)
            }
        }

        @JvmStatic
        fun newCallAdapter(format: Format, request: Request): ConverterFactory {
            // Pairs the request with a JSON body serializer built from format.
            return ConverterFactory(request, BodySerializer.JsonBodySerializer(format))
        }

        @JvmStatic
        fun createRtpSource(i: Int): DataSpec {
            return DataSpec(Uri.parse(Util.formatInvariant("%s:%d", "rtp://0.0.0.0", i)))
        }

        @JvmStatic
        fun logDebug(tag: String, message: String, o: Any?) {
            // The tag is prefixed by tag(). The message is a format string with exactly one
            // argument slot filled from o.
            Log.d(tag(tag), String.format(message, o))
        }

        @JvmStatic
        fun tag(tag: String): String {
            return "TransportRuntime.$tag"
        }

        /**
         * Takes the entry that was inserted first. An empty map throws NoSuchElementException from
         * next(). The returned map cannot be changed.
         */
        @JvmStatic
        fun <K, V> singletonFirstEntry(map: LinkedHashMap<K, V?>): Map<K, V?> {
            return with(map.entries.iterator().next()) {
                Collections.singletonMap(key, value)
            }
        }

        @JvmStatic
        fun unwrapValue(lazy: Lazy<NavArgs>): NavArgs {
            // Reading value runs the lazy initializer on first access, so any error in creating
            // the arguments surfaces here.
            return lazy.value
        }

        @JvmStatic
        fun getImageLoader(context: Context): RequestManager {
            return Glide.with(context)
        }

        /**
         * Null sorts before any non-null value. Two identical references, including two nulls,
         * compare as 0 without calling compareTo.
         */
        @JvmStatic
        fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
            return if (a === b) {
                0
            } else if (a == null) {
                -1
            } else if (b == null) {
                1
            } else {
                a.compareTo(b)
            }
        }

        /**
         * A null object gives an empty list. Otherwise each key becomes one License, with the key
         * kept as its id.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseLicenses(obj: JSONObject?): List<License> {
            return if (obj == null) {
                emptyList()
            } else {
                val list = arrayListOf<License>()
                val it = obj.keys()
                while (it.hasNext()) {
                    val id = it.next()
                    // getJSONObject and getString throw JSONException when the entry is not an
                    // object or has no name. The other fields use optString, so a missing field
                    // takes its default instead of failing.
                    val jo = obj.getJSONObject(id)
                    val name = jo.getString("name")
                    val url = jo.optString("url")
                    val year = jo.optString("year")
                    val spdxId = jo.optString("spdxId")
                    val content = jo.optString("content")
                    list.add(License(name, url, year, spdxId, content, id))
                }
                list
            }
        }

        /**
         * A null array gives an empty list. Elements are mapped in index order, and any element
         * the mapper turns into null is left out.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun parseJsonArray(array: JSONArray?, mapper: (JSONObject) -> Any?): List<Any> {
            return array?.run {
                val list = arrayListOf<Any>()
                for (index in 0 until length()) {
                    // Throws JSONException for any element that is not a JSON object.
                    val jo = getJSONObject(index)
                    mapper(jo)?.run { list.add(this) }
                }
                list
            } ?: emptyList()
        }

        /**
         * Searches only the children of a ViewGroup, each with findViewById, and returns the first
         * match in child order. The view itself is never tested, and a view that is not a
         * ViewGroup gives null.
         */
        @JvmStatic
        fun findChildViewById(view: View, id: Int): View? {
            return when (view) {
                is ViewGroup -> {
                    for (index in 0 until view.childCount) {
                        val child = view.getChildAt(index).findViewById<View>(id)
                        if (child != null) {
                            return child
                        }
                    }
                    null
                }

                else -> null
            }
        }

        /**
         * Returns null when the response has no posts container or no post list. Otherwise maps
         * each listing item to a Post, with the rating text parsed and the server's id and post
         * URL attached.
         */
        @JvmStatic
        fun mapListing(response: ListingResponse, server: Server): ArrayList<Post>? =
            response.posts?.posts?.map {
                // createdAt is formatted in the FULL localized date-time style. It stays null when
                // the item has no creation time.
                Post(
                    it.id,
                    it.width,
                    it.previewUrl,
                    it.tags,
                    it.score,
                    it.fileUrl,
                    it.sampleUrl,
                    it.hash,
                    it.parentId,
                    it.hasChildren,
                    it.hasNotes,
                    parseRating(it.rating),
                    it.source,
                    it.height,
                    server.serverId,
                    it.fileSize,
                    it.owner,
                    it.sampleWidth,
                    it.sampleHeight,
                    it.createdAt?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.FULL)),
                    it.md5,
                    it.previewFileUrl,
                    it.isDeleted,
                    it.isPending,
                    server.postUrl(it.id)
                )
            }?.let { ArrayList(it) }

        /**
         * Maps entries one to one. Post fields the entry does not carry are filled with fixed
         * defaults: null, 0, an empty md5 and false for the deleted and pending flags.
         */
        @JvmStatic
        fun mapPosts(list: List<PostEntry>, server: Server): ArrayList<Post> =
            list.map {
                // Dates use a fixed pattern in the first locale of the default LocaleList, unlike
                // the localized style in mapListing.
                Post(
                    it.id,
                    it.width,
                    it.previewUrl,
                    it.tags,
                    it.score,
                    it.fileUrl,
                    null,
                    null,
                    it.parentId,
                    null,
                    null,
                    parseRating(it.rating),
                    it.source,
                    it.height,
                    server.serverId,
                    0,
                    it.owner,
                    null,
                    it.sampleHeight,
                    it.createdAt?.format(
                        DateTimeFormatter.ofPattern(
                            "cccc, dd MMMM y hh:mm:ss a",
                            LocaleList.getDefault()[0]
                        )
                    ),
                    "",
                    it.previewFileUrl,
                    false,
                    false,
                    server.postUrl(it.id)
                )
            }.let { ArrayList(it) }

        /**
         * Summaries without a height are dropped, so the result can be shorter than the input.
         * Null tags and owner become empty strings.
         */
        @JvmStatic
        fun mapImages(list: List<PostSummary>, server: Server): ArrayList<Post> =
            ArrayList(list.mapNotNull {
                // Inside this block, it still refers to the summary, while height is the checked
                // non-null value.
                it.height?.let { height ->
                    Post(
                        it.id,
                        it.width,
                        it.previewUrl,
                        it.tags ?: "",
                        it.score,
                        it.fileUrl,
                        null,
                        null,
                        it.parentId,
                        null,
                        null,
                        parseRating(it.rating),
                        it.source,
                        height,
                        server.serverId,
                        0,
                        it.owner ?: "",
                        null,
                        it.sampleHeight,
                        it.createdAt?.format(
                            DateTimeFormatter.ofPattern(
                                "cccc, dd MMMM y hh:mm:ss a",
                                LocaleList.getDefault()[0]
                            )
                        ),
                        "",
                        it.previewFileUrl,
                        false,
                        false,
                        server.postUrl(it.id)
                    )
                }
            })

        @JvmStatic
        fun firstLicense(licenses: LicenseList): License? {
            // Null when the list has no items.
            return licenses.items.firstOrNull()
        }

        @JvmStatic
        fun findNavController(fragment: Fragment): NavController {
            // Walks up through the parents. At each level it checks the fragment itself, then its
            // manager's primary navigation fragment.
            var currentFragment: Fragment? = fragment
            while (currentFragment != null) {
                if (currentFragment is NavHostFragment) {
                    return currentFragment.navController
                }
                val primaryNavigationFragment = currentFragment.parentFragmentManager.primaryNavigationFragment
                if (primaryNavigationFragment is NavHostFragment) {
                    return primaryNavigationFragment.navController
                }
                currentFragment = currentFragment.parentFragment
            }

            // If no NavHostFragment is found among the ancestors, the lookup goes by the
            // fragment's own view.
            val view = fragment.view
            if (view != null) {
                return Navigation.findNavController(view)
            }
            // A DialogFragment without a view can still be found through its dialog window's decor
            // view.
            val dialogFragment = fragment as? DialogFragment
            val dialog = dialogFragment?.dialog
            val parentView = if (dialog != null) dialog.window?.decorView else null
            if (parentView != null) {
                return Navigation.findNavController(parentView)
            }

            // Reached only when the ancestor walk, the view and the dialog window all fail.
            throw IllegalStateException("Fragment $fragment does not have a NavController set")
        }

        /**
         * Sizes a hash map so that i entries fit under a 0.75 load factor.
         */
        @JvmStatic
        fun growCapacity(i: Int): Int {
            return when {
                // Negative input comes back unchanged.
                i < 0 -> i
                // Values 0 to 2 just add one, so 2 gives 3.
                i < 3 -> i + 1
                // For example, 12 gives 12 / 0.75 + 1, which is 17. Values from 1073741824 up
                // return Int.MAX_VALUE, which keeps the division from overflowing.
                i < 1073741824 -> (i / 0.75f + 1.0f).toInt()
                else -> Int.MAX_VALUE
            }
        }

        /**
         * Puts each pair under the Bundle method that matches the runtime type of its value. The
         * initial capacity equals the number of pairs.
         */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            val bundle = Bundle(pairs.size)
            for ((key, value) in pairs) {
                // Branch order matters. Boxed primitives and arrays are Serializable and a Bundle
                // is Parcelable, so the specific cases must come before the general ones.
                when (value) {
                    // A null value is stored with putString, so the key is present with a null
                    // value.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // Object arrays are sorted by their component type, not by their elements,
                        // so an empty String array still goes to putStringArray.
                        val componentType = value::class.java.componentType!!
                        @Suppress("UNCHECKED_CAST")
                        if (Parcelable::class.java.isAssignableFrom(componentType)) {
                            // Parcelable is tested first. String is tested before CharSequence, so
                            // String arrays are stored as string arrays.
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        } else if (String::class.java.isAssignableFrom(componentType)) {
                            bundle.putStringArray(key, value as Array<String>)
                        } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        } else if (Serializable::class.java.isAssignableFrom(componentType)) {
                            // Any other Serializable component type stores the whole array as one
                            // Serializable value.
                            bundle.putSerializable(key, value as Serializable)
                        } else {
                            val canonicalName = componentType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type $canonicalName for key \"$key\""
                            )
                        }
                    }

                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> {
                        // Types that fit no Bundle method throw, with the class name and key in
                        // the message.
                        val canonicalName = value::class.java.canonicalName
                        throw IllegalArgumentException("Illegal value type $canonicalName for key \"$key\"")
                    }
                }
            }
            return bundle
        }
    }

    // Copies repeated runs of frames at most ten times in a row and drops further repetitions.
    override fun collapseRepeatedFrames(originalStackTrace: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Maps each frame to the index where it was last seen. A repeat's distance from that index
        // gives the candidate run length.
        val patternLengthMap: MutableMap<StackTraceElement?, Int> = HashMap()
        val newStackTrace = arrayOfNulls<StackTraceElement>(originalStackTrace.size)
        // Counts consecutive matching runs. It resets to 1 whenever a frame is copied on its own.
        var patternOccurrenceCount = 1
        var newStackTraceDepth = 0
        var i = 0
        while (i < originalStackTrace.size) {
            val currentElement = originalStackTrace[i]
            val previousElementPosition: Int? = patternLengthMap[currentElement]
            var lastIndex = i
            var patternRepeatedTillNow = false
            if (previousElementPosition != null) {
                val patternLength = i - previousElementPosition
                // A run can only repeat if the whole candidate run fits before the end of the
                // trace.
                if (i + patternLength <= originalStackTrace.size) {
                    patternRepeatedTillNow = true
                    for (offset in 0 until patternLength) {
                        // Compares the previous run with the frames starting at i. A single
                        // mismatch means the repeat does not count.
                        if (originalStackTrace[previousElementPosition + offset] != originalStackTrace[i + offset]) {
                            patternRepeatedTillNow = false
                            break
                        }
                    }
                }
            }
            // For A B A B C: at index 2, A was last seen at 0, frames 0..1 equal 2..3, so the run
            // of 2 frames is handled as one repeat.
            if (previousElementPosition != null && patternRepeatedTillNow) {
                val partSize = i - previousElementPosition
                // Matching runs are copied while fewer than ten occurrences have been counted.
                // After that they are skipped, but the index still moves past them.
                if (patternOccurrenceCount < 10) {
                    System.arraycopy(
                        originalStackTrace,
                        i,
                        newStackTrace,
                        newStackTraceDepth,
                        partSize
                    )
                    newStackTraceDepth += partSize
                    patternOccurrenceCount++
                }
                // Moves the index to the last frame of the matched run, so the loop resumes right
                // after it.
                lastIndex = partSize - 1 + i
            } else {
                newStackTrace[newStackTraceDepth] = originalStackTrace[i]
                newStackTraceDepth++
                patternOccurrenceCount = 1
            }
            // Only the first frame of a run has its last-seen index updated. The other frames keep
            // their older positions.
            patternLengthMap[currentElement] = i
            i = lastIndex + 1
        }
        // Trims the working buffer to the frames actually kept.
        val result = arrayOfNulls<StackTraceElement>(newStackTraceDepth)
        System.arraycopy(newStackTrace, 0, result, 0, newStackTraceDepth)
        // When nothing was dropped, the original array itself is returned instead of the copy.
        return if (newStackTraceDepth < originalStackTrace.size) result else originalStackTrace
    }

    /**
     * The response is ignored; nothing is read or closed here.
     */
    override fun onResponse(call: Call?, response: Response) {
    }

    override fun handle(event: ItemEvent?): Any? {
        // Every event gets null back.
        return null
    }
}
