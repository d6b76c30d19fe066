package com.melvolin.commotion.data.utils;

import android.net.Uri;

import com.melvolin.commotion.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the stream URLs of one parsed .m3u playlist: every line that is neither blank nor a "#"
 * comment or directive is an entry.
 */
public class M3USource {
    private final List<Uri> mEntries = new ArrayList<>();

    /**
     * Replaces the entries with those of the given playlist text; \r\n endings are accepted.
     */
    public void loadFrom(String playlistData) {
        mEntries.clear();
        for (String line : playlistData.split("\n")) {
            String entry = line.trim();
            if (!entry.isEmpty() && !entry.startsWith("#")) {
                mEntries.add(Uri.parse(entry));
            }
        }
    }

    /**
     * Throws IllegalStateException when the playlist had no entries.
     */
    public Uri getRandomEntry() {
        if (mEntries.isEmpty()) {
            throw new IllegalStateException("Playlist has no entries");
        }
        return mEntries.get(Utils.getRandomInt(mEntries.size()));
    }
}
