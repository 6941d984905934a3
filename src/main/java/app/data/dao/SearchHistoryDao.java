/*
 * Declares search history access: the Continuation-taking methods return Object, while observeAll
 * returns a SearchHistoryLiveData directly with no completion argument.
 */
package app.data.dao;

import app.model.SearchHistory;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * An abstraction for accessing SearchHistory Models asynchronously.
 *
 * @see SearchHistory
 */
public interface SearchHistoryDao {
    public Object insert(SearchHistory searchHistory, Continuation<? super Unit> $completion);

    public Object delete(SearchHistory searchHistory, Continuation<? super Unit> $completion);

    public SearchHistoryLiveData observeAll();

    public Object getAll(Continuation<? super List<SearchHistory>> $completion);

}
