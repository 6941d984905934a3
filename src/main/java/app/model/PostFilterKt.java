/*
 * Keeps a post from the given w1 only when its rating is not hidden by the two flags and no
 * blacklist tag group is fully present in its tags, passing the input and a per-post predicate to
 * da.c_2.h. The blacklist string is tokenized once, before the predicate is built, and captured
 * together with the flags, so every evaluation reuses the same groups. Rating is checked first, so
 * a post hidden by rating never reaches the tag comparison.
 */
package app.model;

import c5.i0_2;

import g1.w1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class PostFilterKt {
    public static final w1<Post> applyFilters(w1<Post> flow, String tagBlacklist, boolean hideQuestionable, boolean hideExplicit) {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        // Each comma-separated entry is a group of space-separated tags; a post is hidden when it carries every tag of a group.
        List<List> list = null;
        // A null blacklist leaves the list null, and the predicate then skips the tag step
        // entirely.
        if (tagBlacklist != null) {
            Iterable tagGroups = ib.m_2.H0(tagBlacklist, new String[]{","});
            List arrayList = new ArrayList(pa.j_2.n0(tagGroups, 10));
            list = arrayList;
            Iterator it = tagGroups.iterator();
            while (it.hasNext()) {
                arrayList.add(ib.m_2.H0((String) it.next(), new String[]{" "}));
            }
        }
        final bb.q_2 count = new bb.q_2();
        final List<List> tokenizedBlacklist = list;
        // l makes a fresh copy holding the post in L$0, p calls l and then t on that copy, and t
        // computes the Boolean result.
        final class PostFilterLambda extends ua.i_2 implements ab.p_2 {
            public Object L$0;

            PostFilterLambda(Continuation<? super PostFilterLambda> $completion) {
                super(2, (Continuation) $completion);
            }

            @Override
            public final Continuation<Unit> l(Object value, Continuation<?> completion) {
                PostFilterLambda postFilterLambda = new PostFilterLambda((Continuation) completion);
                postFilterLambda.L$0 = value;
                return (Continuation<Unit>) (Continuation) postFilterLambda;
            }

            @Override
            public final Object p(Object post, Object continuation) {
                return ((PostFilterLambda) (Object) l((Post) post, (Continuation) continuation)).t(oa.o.a);
            }

            @Override
            public final Object t(Object result) {
                boolean hideRating;
                androidx.activity.m_2.throwIfFailure(result);
                Post post = (Post) this.L$0;
                // Ordinals follow Rating's declaration order: General and Safe always pass, while
                // Questionable and Explicit follow their flags.
                switch (post.rating.ordinal()) {
                    case 0:
                    case 1:
                        hideRating = false;
                        break;
                    case 2:
                        hideRating = hideQuestionable;
                        break;
                    case 3:
                        hideRating = hideExplicit;
                        break;
                    default:
                        throw new i0_2();
                }
                if (hideRating) {
                    return Boolean.FALSE;
                }
                List postTags = ib.m_2.H0(post.tags, new String[]{" "});
                if (tokenizedBlacklist != null) {
                    for (List blacklistedGroup : tokenizedBlacklist) {
                        // Example: blacklist "a b,c" gives groups [a, b] and [c]; a post tagged "a
                        // x b" contains both a and b and is dropped, while "a x" matches neither
                        // group and passes. Tag order within a group does not matter for
                        // containsAll.
                        if (postTags.containsAll(blacklistedGroup)) {
                            count.k++;
                            return Boolean.FALSE;
                        }
                    }
                }
                return Boolean.TRUE;
            }
        }
        return da.c_2.h(flow, new PostFilterLambda(null));
    }
}
