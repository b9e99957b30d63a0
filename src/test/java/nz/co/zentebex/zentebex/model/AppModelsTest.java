/*
 * Checks that rows written through a requery EntityDataStore to the app's SQLite database are read
 * back by a second store opened over the same database. One row goes into each of four entity
 * tables. The first store is then closed, and the new store finds each row by key or as the first
 * row of its table.
 */
package nz.co.zentebex.zentebex.model;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import io.requery.Persistable;
import io.requery.android.sqlite.DatabaseSource;
import io.requery.sql.EntityDataStore;

import nz.co.zentebex.zentebex.AppModels;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppModelsTest {
    /**
     * Each call builds a new DatabaseSource on the Robolectric application with the same model and
     * version, so both stores open the same database.
     */
    private static EntityDataStore<Persistable> open() {
        // As App.dataStore opens it: the app's model at version 4.
        return new EntityDataStore<>(new DatabaseSource(RuntimeEnvironment.getApplication(), AppModels.DEFAULT, 4).getConfiguration());
    }

    @Test
    public void rowsOfEveryTableSurviveANewStoreOverTheSameDatabase() {
        EntityDataStore<Persistable> store = open();
        MediaItemEntity item = new MediaItemEntity();
        item.setId("ep-1");
        item.setType("podcast");
        item.setDuration(600);
        store.insert(item);
        MediaItemQueueEntity queued = new MediaItemQueueEntity();
        queued.setItemId("ep-1");
        queued.setOrder(0);
        store.insert(queued);
        MediaItemProgressEntity progress = new MediaItemProgressEntity();
        progress.setItemId("ep-1");
        progress.setProgressSeconds(90);
        // upsert instead of insert for the progress row; on a new key it writes the row just as
        // insert would.
        store.upsert(progress);
        BookmarkItemEntity bookmark = new BookmarkItemEntity();
        bookmark.setId("a-1");
        bookmark.setType("content-item");
        bookmark.setBody("{}");
        store.insert(bookmark);
        // Closing the first store before reopening makes the reads below come from the database,
        // not from the first store's cached entities.
        store.close();

        EntityDataStore<Persistable> reopened = open();
        // Items and progress rows are found by key; queue and bookmark rows are read as the first
        // row of their tables.
        assertEquals(600, reopened.findByKey(MediaItem.class, "ep-1").getDuration());
        assertEquals(0, reopened.select(MediaItemQueue.class).get().first().getOrder());
        assertEquals(90, reopened.findByKey(MediaItemProgress.class, "ep-1").getProgressSeconds());
        assertEquals("{}", reopened.select(BookmarkItem.class).get().first().getBody());
    }
}
