/*
 * Shared helpers for Android views, coroutines and flows, almost all stateless functions in
 * AppUtils' companion object. The only state is kept on objects passed in: a lifecycle's
 * internalScopeRef holds one scope per lifecycle, and a Room database's backingFieldMap caches its
 * two dispatchers. Card padding runs in a fixed order: updateCardPadding first brings the rounded
 * drawable in line with the card's settings, then calls updateCardInset, so the shadow padding is
 * always computed from the updated drawable. Other helpers check arguments, build flow and paging
 * wrappers, map stored ids to tag types, merge groups, and format colours and object names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EQUALS_MISSING")

package app.util

import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder

import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import androidx.room.RoomDatabase

import app.model.TagType

import cardview.CardShadows
import cardview.CardView
import cardview.CardViewDelegate
import cardview.RoundedCardDrawable

import com.google.android.exoplayer2.util.Util
import com.zenrato.shachi.R

import group.Group

import kotlin.math.ceil

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.h0_2
import kotlinx.coroutines.flow.j0_2
import kotlinx.coroutines.flow.p0_2
import kotlinx.coroutines.internal.Symbol

import paging.CompletionAction
import paging.MappedFlow
import paging.PagedData
import paging.PagingFlows
import paging.ReduceStep
import paging.RunningReduce
import paging.ScopedTransform
import paging.SharedTransformFlow
import paging.StartAction
import paging.TransformFlow

import sharing.FlowSharing

/**
 * Runs action with the previous failure; if action throws, its own exception is rethrown, carrying
 * lastThrow as a suppressed exception when the two are different objects.
 */
suspend fun <T> FlowCollector<T>.collectCatching(
    action: suspend FlowCollector<T>.(cause: Throwable?) -> Unit,
    lastThrow: Throwable?
) {
    try {
        action(lastThrow)
    } catch (e: Throwable) {
        when {
            lastThrow === null -> throw e
            // The identity check keeps an exception from being added as suppressed to itself,
            // which addSuppressed rejects.
            lastThrow !== e -> {
                e.addSuppressed(lastThrow)
                throw e
            }
            else -> throw e
        }
    }
}

open class AppUtils {

    /**
     * The radius argument becomes the drawable's elevation. The drawable is changed only when that
     * value or either padding flag differs, but the inset is recomputed on every call.
     */
    fun updateCardPadding(delegate: CardViewDelegate, radius: Float) {
        val cardBackground = (delegate as CardView.DelegateImpl)
        val cardView = (cardBackground.background as RoundedCardDrawable)
        val useCompatPadding = cardBackground.outer.useCompatPadding
        val preventCornerOverlap = cardBackground.outer.preventCornerOverlap
        if (radius != cardView.elevation || cardView.useCompatPadding != useCompatPadding || cardView.preventCornerOverlap != preventCornerOverlap) {
            cardView.elevation = radius
            cardView.useCompatPadding = useCompatPadding
            cardView.preventCornerOverlap = preventCornerOverlap
            // Bounds are recomputed before invalidating, so the redraw uses geometry from the new
            // elevation and flags.
            cardView.updateBounds(null)
            cardView.invalidateSelf()
        }
        updateCardInset(cardBackground)
    }

    fun updateCardInset(delegate: CardViewDelegate) {
        val cardBackground = (delegate as CardView.DelegateImpl)
        // Without compat padding the card reserves no shadow space, so all four sides are set to
        // zero.
        if (!cardBackground.outer.useCompatPadding) {
            cardBackground.setShadowPadding(0, 0, 0, 0)
            return
        }
        val content = (cardBackground.background as RoundedCardDrawable)
        val elevation = content.elevation
        val paddingRatio = content.radius
        val preventCornerOverlap = cardBackground.outer.preventCornerOverlap
        // With corner-overlap prevention, part of the corner radius is added to the elevation.
        // Without it, the horizontal padding is just the elevation.
        val contentPadding: Float = if (preventCornerOverlap) {
            ((1.0 - CardShadows.cornerFactor) * paddingRatio + elevation).toFloat()
        } else {
            elevation
        }
        // Rounding up to whole pixels keeps the shadow from being clipped; for example, elevation
        // 4.2 with no overlap prevention gives 5.
        val hPadding = ceil(contentPadding.toDouble()).toInt()
        val vPadding = ceil(CardShadows.verticalPadding(elevation, paddingRatio, preventCornerOverlap).toDouble()).toInt()
        cardBackground.setShadowPadding(hPadding, vPadding, hPadding, vPadding)

    }

    companion object {
        @JvmField
        val aboutLibrariesAttrs = intArrayOf(
            R.attr.aboutLibrariesCardBackground,
            R.attr.aboutLibrariesDescriptionDivider,
            R.attr.aboutLibrariesDescriptionText,
            R.attr.aboutLibrariesDescriptionTitle,
            R.attr.aboutLibrariesOpenSourceDivider,
            R.attr.aboutLibrariesOpenSourceText,
            R.attr.aboutLibrariesOpenSourceTitle,
            R.attr.aboutLibrariesSpecialButtonText
        )
        @JvmField
        val keylineAttrs = intArrayOf(R.attr.keylines, R.attr.statusBarBackground)
        @JvmField
        val coordinatorLayoutAttrs = intArrayOf(
            android.R.attr.layout_gravity,
            R.attr.layout_anchor,
            R.attr.layout_anchorGravity,
            R.attr.layout_behavior,
            R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge,
            R.attr.layout_keyline
        )
        @JvmField
        val removedTaskSentinel = Symbol("REMOVED_TASK")
        @JvmField
        val closedEmptySentinel = Symbol("CLOSED_EMPTY")

        @JvmStatic
        fun setUniqueSpan(
            ssb: SpannableStringBuilder,
            what: Any,
            start: Int,
            end: Int
        ) {
            // Only spans of the same runtime class as what are looked up in the range.
            val spans = ssb.getSpans<Any>(start, end, what.javaClass)

            for (span in spans) {
                // A span is replaced only if it covers exactly start to end with
                // exclusive-exclusive flags. Calling this twice with the same span type on 2..5
                // therefore leaves one span, while spans with other bounds or flags stay.
                if (ssb.getSpanStart(span) == start && ssb.getSpanEnd(span) == end && ssb.getSpanFlags(
                        span
                    ) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) {
                    ssb.removeSpan(span)
                }
            }

            ssb.setSpan(what, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        fun appendObjectId(`object`: LifecycleOwner?, builder: StringBuilder) {
            if (`object` == null) {
                builder.append("null")
            } else {
                var name = `object`.javaClass.simpleName
                // Anonymous classes have an empty simple name, so the text after the last dot of
                // the full name is used instead; for example, app.ui.Screen$1 gives Screen$1.
                if (name.isNullOrEmpty()) {
                    name = `object`.javaClass.name
                    var li = name.lastIndexOf('.')
                    if (li > 0) {
                        name = name.substring(li + 1)
                    }
                }

                builder.append(name)
                    .append('{')
                    .append(Integer.toHexString(System.identityHashCode(`object`)))
            }
        }

        @JvmStatic
        fun <T> Flow<T>.stateIn(scope: CoroutineScope): h0_2<T> {
            // The pipeline is built inside-out: each value below wraps the one before it, and only
            // the outermost, wrapped with a CompletionAction, is passed to FlowSharing.share
            // together with scope.
            val latest = PagingFlows.transform(this, ScopedTransform(null, scope))
            val reduced = j0_2(RunningReduce(latest, ReduceStep(null), null))
            val mapped = MappedFlow(reduced)
            val started = kotlinx.coroutines.flow.o(StartAction(null), mapped)
            return FlowSharing.share(
                kotlinx.coroutines.flow.n_2(started, CompletionAction(null)),
                scope,
                p0_2.a_2.b
            )
        }

        @JvmStatic
        fun checkArgument(msg: String, value: Boolean) {
            if (!value) {
                throw IllegalArgumentException(msg)
            }
        }

        @JvmStatic
        fun checkNotNull(it: Any?, message: String) {
            if (it == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkNonNegative(input: Int) {
            if (input < 0) {
                // No message is attached; only the exception type signals the negative input.
                throw IllegalArgumentException()
            }
        }

        val LifecycleOwner.lifecycleScope: LifecycleCoroutineScopeImpl
            get() {
                val lifecycle = lifecycle
                // Compare-and-set loop: if another thread stores a scope first, the compareAndSet
                // fails, and the next pass reads and returns that stored scope. Only the instance
                // that wins the swap is registered, so a lifecycle ends up with one registered
                // scope.
                while (true) {
                    val existing = lifecycle.internalScopeRef.get() as LifecycleCoroutineScopeImpl?
                    if (existing != null) {
                        return existing
                    }

                    val running = LifecycleCoroutineScopeImpl(
                        lifecycle,
                        SupervisorJob() + Dispatchers.Main.immediate
                    )

                    if (lifecycle.internalScopeRef.compareAndSet(null, running)) {
                        running.register()
                        return running
                    }
                }
            }

        val RoomDatabase.queryDispatcher: CoroutineDispatcher
            get() {
                // The dispatcher is created once per database and cached under this key, so
                // repeated reads reuse the same executor-backed dispatcher.
                return this.backingFieldMap.getOrPut(
                    "QueryDispatcher",
                    { queryExecutor.asCoroutineDispatcher() }) as CoroutineDispatcher
            }
        /**
         * Same caching as queryDispatcher, under a separate key, so transactions run on the
         * transaction executor and not on the query executor.
         */
        val RoomDatabase.transactionDispatcher: CoroutineDispatcher
            get() = this.backingFieldMap.getOrPut(
                "TransactionDispatcher",
                { transactionExecutor.asCoroutineDispatcher() }) as CoroutineDispatcher

        /**
         * Returns true if the `Uri` is for a media store uri.
         *
         * @param uri The uri to check.
         * @return True if uri is a media store uri, false otherwise.
         */
        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return uri != null && ("content" == uri.scheme) && (MediaStore.AUTHORITY == uri.authority)
        }

        /**
         * Creates a lazy value; mode 1 is synchronized, 2 is publication-safe, 3 is unsynchronized.
         */
        @JvmStatic
        fun <T> createChannel(
            mode: Int,
            initializer: () -> T,
        ): Lazy<T> =
            when (mode) {
                1 -> lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
                2 -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
                3 -> lazy(LazyThreadSafetyMode.NONE, initializer)
                else -> throw NoWhenBranchMatchedException()
            }

        /**
         * The receiver is kept unchanged; only the flow is wrapped, so each item reaching the new
         * PagedData has passed through collector.
         */
        fun <T, R> PagedData<T>.wrapSharedCollector(collector: suspend (T) -> R): PagedData<R> {
            return PagedData(SharedTransformFlow(collector, flow), receiver)
        }

        /**
         * Like wrapSharedCollector, but the flow is wrapped in TransformFlow instead of
         * SharedTransformFlow.
         */
        fun <T, R> PagedData<T>.wrapCollector(collector: suspend (T) -> R): PagedData<R> {
            return PagedData(TransformFlow(collector, flow), receiver)
        }

        /**
         * Only 0, 1 and 3 to 6 map to a tag type; every other id throws IllegalAccessException
         * with the id in its message.
         */
        fun fromId(id: Int): TagType =
                when (id) {
                    0 -> TagType.General
                    1 -> TagType.Artist
                    3 -> TagType.Copyright
                    4 -> TagType.Character
                    5 -> TagType.Metadata
                    6 -> TagType.Deprecated
                    else -> throw IllegalAccessException("$id is not exist")
                }
        fun Group?.mergeGroups(
                rootGroups: Array<String>?,
                groups: Map<String, Group>,
        ): Group? {
            // With no receiver, one root key returns that group from the map as it is, and several
            // keys merge into a fresh Group; for example, keys a and b produce a new Group holding
            // both. A null or empty key array returns null.
            if (this == null) {
                if (rootGroups == null)
                    return null
                if (rootGroups.size == 1)
                    return groups[rootGroups[0]]
                else if (rootGroups.size > 1) {
                    val rootG = Group()
                    rootGroups.forEach {
                        rootG.merge(groups[it])
                    }
                    return rootG
                }
            } else if (rootGroups == null || rootGroups.size <= 1) {
                if (rootGroups != null && rootGroups.size == 1) {
                    merge(groups[rootGroups[0]])
                }
            } else {
                rootGroups.forEach {
                    merge(groups[it])
                }
            }
            return this
        }

        fun MutableStateFlow<Any?>.asStateHolder(): StateFlow<Any?> {
            // Callers get a read-only view: the returned StateFlow cannot be cast back to set the
            // value.
            return asStateFlow()
        }


        fun colorToRgbString(color: Int): String {
            // Alpha is scaled from 0..255 to a fraction with three decimals, so 0x80FF0000 becomes
            // rgba(255,0,0,0.502). The invariant format keeps the decimal point a dot whatever the
            // device locale.
            return Util.formatInvariant(
                "rgba(%d,%d,%d,%.3f)", Color.red(color),
                Color.green(color), Color.blue(color), Color.alpha(color) / 255.0
            )
        }



    }


}
