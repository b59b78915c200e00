/*
 * Runs BrandData.synchronize directly, with no activity, and records each listener callback as a
 * short string in events, such as "confirm3" or "data7:2", so a test can wait for callbacks and
 * compare the whole sequence. The listener keeps the Response from onConfirm or onFail in
 * response, so the test can let the sync go on. await polls events while idling the main looper,
 * which runs callbacks posted there.
 */
package com.tordera.brandapp.controllers.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.tordera.brandapp.data.api.DataConstants;
import com.tordera.brandapp.data.dao.AppRecordDAO;
import com.tordera.brandapp.data.models.Product;
import com.tordera.brandserver.BrandServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrandDataTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BrandServer server = new BrandServer();
    /**
     * Cleared at the start of each sync, so a later assertion sees only that sync's callbacks.
     */
    private final List<String> events = new ArrayList<>();
    private Response response;

    public BrandDataTest() throws Exception {
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        DataConstants.setServerUrl(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void syncFillsTheDatabaseAndTheSameVersionIsNotAskedForAgain() throws Exception {
        // The first sync is expected to report data "7:2" and then ask for confirmation with
        // reason 3.
        sync("data7:2", "confirm3");
        // Continuing after the confirmation is what downloads and stores the data; "complete"
        // comes only after this call.
        response.keepGoing();
        await("complete");
        assertEquals(3, AppRecordDAO.getAllSerial(context).size());
        Product product = AppRecordDAO.getProductBySerialID(context, 1).get(0);
        assertEquals("Lumière", product.getGName());
        assertEquals(2, AppRecordDAO.getProductVideoByProductID(context, 101).size());
        assertEquals(3, AppRecordDAO.getAllStories(context).size());
        // The product's image must have been written to the files directory with a non-zero
        // length.
        assertTrue(new File(context.getFilesDir(), product.getPImgName()).length() > 0);
        assertTrue(events.contains("progress100"));
        // A second sync after the data is stored reports the data event and completes, with no
        // confirmation and no progress, as the list comparison shows.
        sync("complete");
        assertEquals(List.of("data7:2", "complete"), events);
    }

    /** Starts a sync and waits for each of expected, in order. */
    private void sync(String... expected) throws Exception {
        events.clear();
        BrandData.synchronize(context, new ExecuteStateListener() {
            public void onProgressUpdate(Progress progress) {
                events.add("progress" + progress.getPercent());
            }

            public void onConfirm(Result result, Response r) {
                response = r;
                events.add("confirm" + result.getReason());
            }

            public void onFail(Result result, Response r) {
                response = r;
                events.add("fail" + result.getReason());
            }

            public void onError(Result result) {
                events.add("error" + result.getReason());
            }

            public void onReturnData(Result result) {
                events.add("data" + result.getReason() + ":" + result.getData());
            }

            public void onComplete() {
                events.add("complete");
            }
        });
        // await only checks presence, so this loop waits for each event but does not check their
        // order; the list comparison in the test does.
        for (String event : expected) {
            await(event);
        }
    }

    private void await(String event) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!events.contains(event)) {
            // Fails after ten seconds, showing the events seen so far.
            assertTrue("no " + event + " in " + events, System.currentTimeMillis() < end);
            Thread.sleep(10);
            // Idling runs callbacks posted to the main looper, so events can grow between checks.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
