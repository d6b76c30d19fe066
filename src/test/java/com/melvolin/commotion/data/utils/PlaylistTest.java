/*
 * Checks the PLS parsing behind Playlist. Entries are ordered by the number in their File key, not
 * by where they appear, and getNextEntry cycles through them and wraps around. Blank lines are
 * ignored, a playlist with no entries reports itself invalid, and text without the [playlist]
 * header throws PlsParserException.
 */
package com.melvolin.commotion.data.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaylistTest {

    @Test
    public void entriesComeInOrderAndWrapAround() throws Exception {
        final Playlist playlist = new Playlist();
        // File2 comes before File1, and Title2 and Length1 are mixed in, so the order checked
        // below can only come from the key numbers.
        playlist.loadFrom("[playlist]\r\nTitle2=Two\r\nFile2=http://x/2.mp3\r\nFile1=http://x/1.mp3\r\n"
                + "Length1=-1\r\nNumberOfEntries=2\r\nVersion=2\r\n");

        assertTrue(playlist.isValid());
        assertEquals("http://x/1.mp3", playlist.getNextEntry().getStreamUrl().toString());
        assertEquals("http://x/2.mp3", playlist.getNextEntry().getStreamUrl().toString());
        // A third call after two entries goes back to the first.
        assertEquals("http://x/1.mp3", playlist.getNextEntry().getStreamUrl().toString());
    }

    @Test
    public void blankCrlfLineIsSkipped() throws Exception {
        final Playlist playlist = new Playlist();
        playlist.loadFrom("[playlist]\r\nFile1=http://x/1.mp3\r\n\r\nNumberOfEntries=1\r\nVersion=2\r\n");

        assertEquals("http://x/1.mp3", playlist.getNextEntry().getStreamUrl().toString());
    }

    @Test
    public void playlistWithoutEntriesIsNotValid() throws Exception {
        final Playlist playlist = new Playlist();
        // NumberOfEntries=0 with no File lines still parses without an exception; only isValid
        // reports that the playlist is unusable.
        playlist.loadFrom("[playlist]\nNumberOfEntries=0\nVersion=2\n");

        assertFalse(playlist.isValid());
    }

    @Test
    public void textWithoutHeaderIsRejected() {
        assertThrows(Playlist.PlsParser.PlsParserException.class,
                () -> new Playlist().loadFrom("File1=http://x/1.mp3\n"));
    }
}
