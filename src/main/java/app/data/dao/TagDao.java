package app.data.dao;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.model.Tag;
import search.TagSearchContinuation;

import java.util.List;

/**
 * Each method takes a continuation and returns an Object, in the form of a suspending call.
 */
public interface TagDao {

   Object insertTags(List<Tag> tags, Continuation<? super Unit> continuation);

   Object insertTag(Tag tag, TagRepository.TagContinuation continuation);

   Object findTag(String tag, TagRepository.TagContinuation continuation);

   Object getTagsByServer(int serverId, String name, TagSearchContinuation continuation);

   Object deleteTag(int serverId, String tag, TagRepository.TagContinuation continuation);

   /**
    * Deletes the tags in the given list that belong to the given server.
    */
   Object deleteTagsByIds(int serverId, List tags, TagRepository.TagListContinuation continuation);

   Object deleteTags(List tags, TagRepository.TagListContinuation continuation);
}
