/*
 * Tests a PagedLoader subclass whose server and database are in-memory lists served as
 * Observables. A Recorder acts as the Callback, collecting each DataMessage and any failure. setUp
 * routes Schedulers.io() to the trampoline so loads finish inline before the asserts, and tearDown
 * resets the RxJava hooks. Tests mark the cache fresh or expired by writing a timestamp under
 * CACHE_KEY through SPUtils, and go offline by clearing Robolectric's active network, which leaves
 * the loader its database or a failure.
 */
package com.dalretec.doctor.ui.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.dalretec.doctor.ui.data.base.DataMessage;
import com.dalretec.doctor.ui.data.base.PagedLoader;
import com.dalretec.doctor.ui.data.entity.DRListModel;
import com.dalretec.doctor.ui.data.entity.DRModel;
import com.dalretec.doctor.ui.data.observer.Callback;
import com.dalretec.doctor.utils.SPUtils;
import com.dalretec.doctor.utils.UtilsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The paged loader's merge and cache rules, with the ListObserver it builds for every read: a
 * refresh replaces the list, a next page appends what is new, the cache timestamp picks database
 * or server, and offline reads fall back to the database or fail with -100.
 */
@RunWith(RobolectricTestRunner.class)
public class PagedLoaderTest {

    /**
     * The same key is returned by getCacheKey and written by the tests through SPUtils, so a test
     * controls the cache's age.
     */
    private static final String CACHE_KEY = "paged_loader_test";

    private TestLoader loader;
    private Recorder recorder;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // UtilsManager is initialised with the application before any SPUtils call in the tests.
        UtilsManager.init(context);
        // Work the loader puts on Schedulers.io() then runs on the calling thread, so load returns
        // with the result already merged.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        loader = new TestLoader();
        recorder = new Recorder();
    }

    @After
    public void tearDown() {
        // Removes the io override so later tests get the real scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void refreshReplacesTheList() {
        loader.serverPages.add(items(1, 2, 3));
        loader.load(recorder);
        // The second load is a refresh: its items 4 and 5 replace 1, 2 and 3 instead of joining
        // them, and mergedCount counts those two.
        loader.serverPages.add(items(4, 5));
        loader.load(recorder);

        assertEquals(items(4, 5), loader.items);
        assertEquals(2, recorder.last().mergedCount);
    }

    @Test
    public void nextPageAppendsOnlyNewItems() {
        loader.serverPages.add(items(1, 2, 3));
        loader.load(recorder);
        // Item 3 is on both pages and equal by id, so the next page adds only 4 and 5.
        // originalSize is the 3 items held before, mergedCount is 2, and the message's items are
        // just the new ones.
        loader.serverPages.add(items(3, 4, 5));
        loader.loadNext(recorder);

        assertEquals(items(1, 2, 3, 4, 5), loader.items);
        DataMessage<TestPage> message = recorder.last();
        assertEquals(3, message.originalSize);
        assertEquals(2, message.mergedCount);
        assertEquals(items(4, 5), message.items);
    }

    @Test
    public void freshCacheReadsTheDatabase() {
        // A stamp of now marks the cache fresh, so the database's 7 and 8 are served and the
        // queued server page is never taken.
        SPUtils.getInstance().putLong(CACHE_KEY, System.currentTimeMillis());
        loader.dbItems = items(7, 8);
        loader.serverPages.add(items(1));

        loader.load(recorder);

        assertEquals(0, loader.serverCalls);
        assertEquals(items(7, 8), loader.items);
    }

    @Test
    public void expiredCacheAsksTheServerAndStampsTheCache() {
        // A stamp 16 minutes old is expected to count as expired; once the server answers, the
        // stored stamp must be newer.
        long expired = System.currentTimeMillis() - 16 * 60 * 1000;
        SPUtils.getInstance().putLong(CACHE_KEY, expired);
        loader.serverPages.add(items(1, 2));

        loader.load(recorder);

        assertEquals(1, loader.serverCalls);
        assertEquals(items(1, 2), loader.items);
        assertTrue(SPUtils.getInstance().getLong(CACHE_KEY) > expired);
    }

    @Test
    public void offlineReadsTheDatabase() {
        goOffline();
        // With no network, the database is used even though no cache stamp was written.
        loader.dbItems = items(7, 8);
        loader.serverPages.add(items(1));

        loader.load(recorder);

        assertEquals(0, loader.serverCalls);
        assertEquals(items(7, 8), loader.items);
    }

    @Test
    public void offlineWithoutDatabaseFailsWithMinus100() {
        goOffline();

        loader.load(recorder);
        // The main looper is idled before the failure is read, so a callback posted to it has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, loader.serverCalls);
        assertEquals(-100, recorder.failureCode);
        assertEquals("似乎已断开与互联网的连接", recorder.failureMessage);
    }

    private void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device appear offline to ConnectivityManager callers.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    private static List<Item> items(int... ids) {
        List<Item> list = new ArrayList<>();
        for (int id : ids) {
            list.add(new Item(id));
        }
        return list;
    }

    /**
     * Equality and hash use the id only, so a repeated id counts as the same item when pages merge
     * and in assertEquals on lists; toString names the id for failure messages.
     */
    static class Item extends DRModel {
        final int id;

        Item(int id) {
            this.id = id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Item && ((Item) o).id == id;
        }

        @Override
        public int hashCode() {
            return id;
        }

        @Override
        public String toString() {
            return "Item" + id;
        }
    }

    static class TestPage extends DRListModel<Item> {
        final List<Item> list;

        TestPage(List<Item> list) {
            this.list = list;
        }

        @Override
        public List<Item> findList() {
            return list;
        }
    }

    /**
     * Serves queued pages as the server and a fixed list as the database, each as an Observable
     * the way the app's loaders do.
     */
    static class TestLoader extends PagedLoader<TestPage, Item> {
        /**
         * Pages are queued in order and each requestData call takes the first, so a test must
         * queue one page per expected server call or remove(0) throws.
         */
        final List<List<Item>> serverPages = new ArrayList<>();
        List<Item> dbItems;
        int serverCalls;

        @Override
        protected String getCacheKey() {
            return CACHE_KEY;
        }

        @Override
        protected void requestData(Observer<TestPage> subscriber, boolean isLoadMore) {
            // Counted so tests can prove the database and offline paths skipped the server.
            serverCalls++;
            Observable.just(new TestPage(serverPages.remove(0))).subscribe(subscriber);
        }

        @Override
        protected boolean loadFromDb(Observer<TestPage> subscriber) {
            // A null dbItems means no database: false tells the loader nothing was loaded there.
            if (dbItems == null) {
                return false;
            }
            // Served as a copy, so changes the loader makes to the page's list do not reach
            // dbItems.
            Observable.just(new TestPage(new ArrayList<>(dbItems))).subscribe(subscriber);
            return true;
        }

        /**
         * The list-change hooks and reset do nothing; the tests read loader.items and the recorder
         * instead.
         */
        @Override
        protected void onListChanged(List<Item> kvs, int orderId) {
        }

        @Override
        protected void onItemsAppended(List<Item> kvs, int orderId) {
        }

        @Override
        public void reset() {
        }
    }

    /**
     * Keeps every DataMessage in arrival order and the most recent failure; last() throws if no
     * message has arrived.
     */
    static class Recorder extends Callback<TestPage> {
        final List<DataMessage<TestPage>> messages = new ArrayList<>();
        String failureMessage;
        int failureCode;

        Recorder() {
            super(false);
        }

        @Override
        public void onMessage(DataMessage<TestPage> msg) {
            messages.add(msg);
        }

        @Override
        public void onFailure(String err, int resultCode) {
            failureMessage = err;
            failureCode = resultCode;
        }

        DataMessage<TestPage> last() {
            return messages.get(messages.size() - 1);
        }
    }
}
