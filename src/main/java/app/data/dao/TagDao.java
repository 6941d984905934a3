/*
 * Declares suspending Tag storage operations: each method takes a Kotlin Continuation and returns
 * Object, which is how Kotlin suspend functions appear from Java. Callers can insert tags, look
 * one up, list them by server and name, or delete them.
 */
package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.model.Tag;

import java.util.List;

public interface TagDao {

   Object insertTags(List<Tag> tags, Continuation<? super Unit> continuation);

   Object insertTag(Tag tag, Continuation<? super Unit> continuation);

   Object findTag(String tag, Continuation<? super Tag> continuation);

   Object getTagsByServer(int serverId, String name, Continuation<? super List<Tag>> continuation);

   Object deleteTag(int serverId, String tag, Continuation<? super Tag> continuation);

   Object deleteTagsByIds(int serverId, List<String> tags, Continuation<? super List<Tag>> continuation);

   Object deleteTags(List<String> tags, Continuation<? super List<Tag>> continuation);
}
