package com.tordera.brandapp.controllers.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.tordera.brandapp.data.api.DataConstants;
import com.tordera.brandapp.data.api.PushMessageApi;
import com.tordera.brandapp.models.StockHolder;
import com.tordera.brandserver.BrandServer;
import com.tordera.common.helpers.PreferenceUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VerifyTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BrandServer server = new BrandServer();
    private String outcome;

    public VerifyTest() throws Exception {
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        DataConstants.setServerUrl(server.url());
        StockHolder.getInstance().logout();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aLoginSavesTheDistCodeAndItsStores() throws Exception {
        assertEquals("success", verify("D001", "pass001"));
        assertEquals("D001", PreferenceUtility.getSettingString(context, "DistCode", ""));
        assertEquals("D001", StockHolder.getInstance().getDistCode());
        assertEquals("Taipei Flagship", StockHolder.getInstance().getStores().get(0).getStoreName());
    }

    @Test
    public void anUnknownIdAndAWrongPasswordFail() throws Exception {
        assertEquals("fail3", verify("D999", "pass001"));
        assertEquals("fail4", verify("D001", "wrong"));
        assertEquals("", PreferenceUtility.getSettingString(context, "DistCode", ""));
    }

    @Test
    public void aNotificationClickIsRecorded() {
        PushMessageApi.sendClickNotificationToServer("token1", "7");
        assertEquals("[token1,7]", server.getClicks().toString());
    }

    private String verify(String id, String password) throws InterruptedException {
        outcome = null;
        Verify.verifyDistCode(context, id, password, new Verify.VerifyListener() {
            public void onVerifySuccess() {
                outcome = "success";
            }

            public void onVerifyFail(int result) {
                outcome = "fail" + result;
            }

            public void onVerifyError(Exception e) {
                outcome = "error " + e;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (outcome == null) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome;
    }
}
