/*
 * Checks two parts of the app state kept in the in-memory database. A station passed to
 * setActiveStation must show up in the observed state. Within one repository instance, the
 * autoplay query must report false the first time and true the second time.
 */
package com.melvolin.commotion.data.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.melvolin.commotion.data.sources.database.CommotionDatabase;
import com.melvolin.commotion.model.Station;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommotionStateRepositoryImplTest {

    private CommotionDatabase mDatabase;
    private CommotionStateRepositoryImpl mRepository;

    @Before
    public void setUp() {
        mDatabase = TestData.database();
        mRepository = new CommotionStateRepositoryImpl(mDatabase);
    }

    @After
    public void tearDown() {
        mDatabase.close();
    }

    @Test
    public void chosenStationIsKept() {
        final Station north = TestData.north();
        mRepository.setActiveStation(north).blockingAwait();
        // The state stream may first emit an earlier state. It is filtered to the chosen station
        // id, with a five-second limit, before the id is compared.
        assertEquals(north.id, mRepository.observeState()
                .filter(state -> state.currentStation == north.id)
                .timeout(5, TimeUnit.SECONDS).blockingFirst().currentStation);
    }

    @Test
    public void audioAutoplaysOnlyOncePerStart() {
        // The first call reports that audio has not been autoplayed and the second reports that it
        // has, so the query itself records the autoplay. That makes the order of these two asserts
        // matter.
        assertFalse(mRepository.didAutoplayAudio().blockingGet());
        assertTrue(mRepository.didAutoplayAudio().blockingGet());
    }
}
