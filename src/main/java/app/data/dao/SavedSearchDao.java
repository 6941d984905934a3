/*
 * Declares saved-search storage operations; each method taking a Continuation is a Kotlin suspend
 * function as seen from Java, while observeAll returns a Flow of SavedSearchServer lists.
 */
package app.data.dao;

import app.model.SavedSearch;
import app.model.SavedSearchServer;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/** Data access for the {@code saved_search} table. */
public interface SavedSearchDao {

  Object insert(SavedSearch search, Continuation<? super Unit> p1);

  Object delete(SavedSearch search, Continuation<? super Unit> p1);

  Object save(String name, String query, int serverId, Continuation<? super Unit> p1);

  Flow<List<SavedSearchServer>> observeAll();

  Object removeServiceSearches(Continuation<? super List<SavedSearch>> p1);
}
