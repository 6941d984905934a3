package app.data.dao;

import app.model.SearchHistory;

import com.zenrato.shachi.service.SearchHistoryBackupContinuation;

/**
 * An abstraction for accessing SearchHistory Models asynchronously.
 *
 * @see SearchHistory
 */
public interface SearchHistoryDao {
    /**
     * Completes with no value once the row is written in its own transaction.
     */
    public Object insert(SearchHistory searchHistory, sa.d_2<? super oa.o> $completion);

    public Object delete(SearchHistory searchHistory, sa.d_2<? super oa.o> $completion);

    /**
     * Each emitted item pairs a history row with its server from server_view.
     */
    public SearchHistoryLiveData observeAll();

    public Object getAll(SearchHistoryBackupContinuation $completion);

}
