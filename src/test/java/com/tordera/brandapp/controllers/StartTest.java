package com.tordera.brandapp.controllers;

import static org.junit.Assert.assertEquals;

import com.tordera.brandapp.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {
    @Test
    public void startOpensTheMainScreen() {
        MainActivity main = startApp();
        assertEquals(6, ((com.google.android.material.tabs.TabLayout) main.findViewById(com.tordera.brandapp.R.id.tabLayout)).getTabCount());
    }
}
