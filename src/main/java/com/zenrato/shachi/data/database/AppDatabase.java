/*
 * Keeps one database object for the whole process and exposes six DAO accessors. getInstance
 * builds the object on the first call from the given Context and returns the same object after
 * that.
 */
package com.zenrato.shachi.data.database;

import android.content.Context;

import app.data.dao.BlacklistedTagDao;
import app.data.dao.DataSource;
import app.data.dao.SavedSearchDao;
import app.data.dao.SearchDao;
import app.data.dao.SearchHistoryDao;
import app.data.dao.TagDao;

import j1.s_2;

public abstract class AppDatabase extends s_2 {
    public abstract DataSource favoriteDao();

    public abstract SavedSearchDao savedSearchDao();

    public abstract SearchHistoryDao searchHistoryDao();

    public abstract BlacklistedTagDao blacklistedTagDao();

    public abstract SearchDao serverDao();

    public abstract TagDao tagDao();

    /**
     * The field is volatile so that a thread reading it outside the lock sees a fully built
     * database once another thread has stored it.
     */
    public static volatile AppDatabase instance;

    public static final class Companion {
        // Builds the database only once, checking again under the lock.
        public final AppDatabase getInstance(Context context) {
            AppDatabase database = AppDatabase.instance;

            if (database == null) {
                // The Companion object is the lock. When two threads both see null, they take
                // turns here, and the second one finds the stored instance on its second read and
                // builds nothing.
                synchronized (this) {
                    database = AppDatabase.instance;

                    if (database == null) {
                        final s_2 created = new s_2.a_2<>(context).a();
                        AppDatabase.instance = (AppDatabase) created;
                        database = (AppDatabase) created;
                    }
                }
            }

            return database;
        }
    }

    public static final Companion Companion = new Companion();

    /** The form in which the Kotlin callers open the database: Companion.getInstance. */
    public static AppDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }
}
