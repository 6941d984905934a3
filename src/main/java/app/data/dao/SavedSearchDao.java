package app.data.dao;

import app.model.SavedSearch;
import com.zenrato.shachi.service.SavedSearchServiceContinuation;

/** Data access for the {@code saved_search} table. */
public interface SavedSearchDao {

  Object insert(SavedSearch search, sa.d_2<? super oa.o> p1);

  Object delete(SavedSearch search, sa.d_2<? super oa.o> p1);

  /**
   * Takes the name, query and server id as separate values rather than a SavedSearch.
   */
  Object save(String name, String query, int serverId, sa.d_2<? super oa.o> p1);

  /**
   * Returns a flow of saved searches rather than a single read.
   */
  kotlinx.coroutines.flow.j0_2 observeAll();

  Object removeServiceSearches(SavedSearchServiceContinuation p1);
}
