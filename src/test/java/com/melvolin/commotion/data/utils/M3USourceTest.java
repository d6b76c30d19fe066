/*
 * Checks how M3USource reads playlist text: lines starting with # and blank lines are dropped, so
 * only stream addresses are left for the random pick. A playlist with no addresses makes
 * getRandomEntry throw IllegalStateException.
 */
package com.melvolin.commotion.data.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class M3USourceTest {

    @Test
    public void commentsAndBlankLinesAreNotEntries() {
        final M3USource source = new M3USource();
        source.loadFrom("#EXTM3U\r\n\r\n#EXTINF:-1,Station\r\nhttp://x/live.mp3\r\n");

        // Only one entry is left after parsing, so the random pick has just one possible result.
        assertEquals("http://x/live.mp3", source.getRandomEntry().toString());
    }

    @Test
    public void playlistWithoutEntriesHasNoEntryToPick() {
        final M3USource source = new M3USource();
        source.loadFrom("#EXTM3U\n\n");

        assertThrows(IllegalStateException.class, source::getRandomEntry);
    }
}
