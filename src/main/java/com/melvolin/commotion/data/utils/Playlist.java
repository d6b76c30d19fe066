/*
 * Loads a .pls playlist text into numbered entries and hands them out in a repeating cycle.
 * loadFrom gives the text to the nested PlsParser, which checks the header, splits the rest into
 * key/value PlaylistLine objects and yields them one at a time through nextPair. loadFrom groups
 * File, Title and Length lines by their index into PlaylistEntry objects and records the declared
 * entry count and version. getPlaylistEntry and getNextEntry read the map that only loadFrom
 * assigns, and getNextEntry wraps using the declared count rather than the number of entries
 * built.
 */
package com.melvolin.commotion.data.utils;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Playlist {
    /**
     * Taken from the NumberOfEntries line, not counted from the parsed entries; getNextEntry wraps
     * modulo this value.
     */
    private Integer mNumberOfEntries = 0;
    /**
     * Stays -1 until a Version line is read, so input without one never passes isValid.
     */
    private Integer mPlsVersion = -1;
    private HashMap<Integer, PlaylistEntry> mPlsEntries;
    /**
     * Zero-based cursor; the entry handed out is one past it, because entries are keyed by their
     * pls number starting at 1.
     */
    private Integer mNextEntry = 0;

    public PlaylistEntry getPlaylistEntry(Integer entryNumber) {
        return mPlsEntries.get(entryNumber);
    }

    /**
     * Cycles through entries 1..N in order: with N = 3 and the cursor at 0, successive calls
     * return entries 1, 2 and 3 (cursor 1, 2, then 3 % 3 = 0) and then entry 1 again. A number
     * with no parsed entry yields null.
     */
    public PlaylistEntry getNextEntry() {
        PlaylistEntry entry = getPlaylistEntry(mNextEntry + 1);
        mNextEntry += 1;
        // Rollover to start of pls when we hit the end
        mNextEntry = mNextEntry % mNumberOfEntries;
        return entry;
    }

    /**
     * Needs a positive declared count and a version of exactly 2; the entries map itself is not
     * inspected.
     */
    public boolean isValid() {
        return mNumberOfEntries > 0 && mPlsVersion == 2;
    }

    /**
     * mNumberOfEntries and mPlsVersion are written as their lines appear, but the new map replaces
     * mPlsEntries only at the end. An exception, either PlsParserException for a missing header or
     * NumberFormatException for a non-numeric Length, NumberOfEntries or Version, skips that final
     * assignment.
     */
    public void loadFrom(String playlistData) throws PlsParser.PlsParserException {
        PlsParser parser = new PlsParser();
        parser.setDataSource(playlistData);
        HashMap<Integer, PlaylistEntry> entries = new HashMap<>();
        PlsParser.PlaylistLine line;
        while ((line = parser.nextPair()) != null) {
            String type = line.getType();
            // Each indexed line fetches or creates the entry for its number, so File, Title and
            // Length may arrive in any order and still merge into one entry; a repeated key
            // overwrites the earlier value.
            if (type.startsWith(PLS_PLAYLIST_FILE_LINE)) {
                Integer entryNumber = line.getIndex();
                PlaylistEntry entry = entries.get(entryNumber);
                if (entry == null) {
                    entry = new PlaylistEntry();
                }
                entry.setStreamUrl(Uri.parse(line.getValue()));
                entries.put(entryNumber, entry);
            } else if (type.startsWith(PLS_PLAYLIST_TITLE_LINE)) {
                Integer entryNumber = line.getIndex();
                PlaylistEntry entry = entries.get(entryNumber);
                if (entry == null) {
                    entry = new PlaylistEntry();
                }
                entry.setStreamTitle(line.getValue());
                entries.put(entryNumber, entry);
            } else if (type.startsWith(PLS_PLAYLIST_LENGTH_LINE)) {
                Integer entryNumber = line.getIndex();
                PlaylistEntry entry = entries.get(entryNumber);
                if (entry == null) {
                    entry = new PlaylistEntry();
                }
                // Parsed as a signed int, so a value such as -1 is accepted.
                entry.setStreamLength(Integer.parseInt(line.getValue()));
                entries.put(entryNumber, entry);
            } else if (type.startsWith(PLS_PLAYLIST_ENTRIES_LINE)) {
                // Unindexed keys keep their whole key text as the type, so this prefix test
                // compares against the full key.
                mNumberOfEntries = Integer.valueOf(line.getValue());
            } else if (type.startsWith(PLS_PLAYLIST_VERSION_LINE)) {
                mPlsVersion = Integer.valueOf(line.getValue());
            }
        }
        mPlsEntries = entries;
    }

    /**
     * Parses a basic .pls playlist.
     */
    public static class PlsParser {
        /**
         * Position of the next line nextPair returns; -1 until setDataSource runs.
         */
        private Integer mCurrentChunk = -1;
        private String mRawInput;
        private ArrayList<PlaylistLine> mPlaylistChunks;

        /**
         * Parses all of the input eagerly and resets the cursor, so calling it again restarts
         * iteration over the new text.
         */
        public void setDataSource(String input) throws PlsParserException {
            mRawInput = input;
            mPlaylistChunks = parse(input);
            mCurrentChunk = 0;
        }

        /**
         * Splits on \n only; a trailing \r from CRLF text survives here and is removed later by
         * the trim in PlaylistLine. Blank lines and any line beginning with the header text are
         * dropped.
         */
        private ArrayList<PlaylistLine> parse(String input) throws PlsParserException {
            if (!isValid(input)) {
                throw new PlsParserException("Input not in pls format");
            }
            ArrayList<PlaylistLine> lines = new ArrayList<>();
            String[] linesRaw = input.split("\n");
            for (String line : linesRaw) {
                if (!line.startsWith(PLS_PLAYLIST_HEADER_LINE) && line.trim().length() != 0) {
                    lines.add(new PlaylistLine(line));
                }
            }
            return lines;
        }

        /**
         * Case-sensitive and tied to the very first characters, so leading whitespace makes the
         * input fail.
         */
        private Boolean isValid(String input) {
            // Ensure it starts with the playlist tag.
            return input.startsWith(PLS_PLAYLIST_HEADER_LINE);
        }

        /**
         * Returns lines in file order, each once, and null once they are exhausted or before
         * setDataSource has run.
         */
        public PlaylistLine nextPair() {
            if (mRawInput != null
                && mPlaylistChunks != null
                && mPlaylistChunks.size() > mCurrentChunk) {
                return mPlaylistChunks.get(mCurrentChunk++);
            }
            return null;
        }

        public static class PlsParserException extends Exception {
            public PlsParserException(String message) {
                super(message);
            }
        }

        /**
         * One key=value line, with the numeric suffix of File, Length and Title keys split off
         * into the index.
         */
        public static class PlaylistLine {
            private String mLineType;
            private String mLineValue;
            /**
             * Stays -1 for unindexed keys such as Version.
             */
            private Integer mLineIndex = -1;

            public PlaylistLine(String line) {
                parse(line);
            }

            private Boolean lineHasIndex(String lineType) {
                return lineType.startsWith(PLS_PLAYLIST_FILE_LINE)
                        || lineType.startsWith(PLS_PLAYLIST_LENGTH_LINE)
                        || lineType.startsWith(PLS_PLAYLIST_TITLE_LINE);
            }

            private void parse(String line) {
                // The limit of 2 splits at the first = only, so a stream URL whose query contains
                // = keeps it in the value.
                String[] parts = line.trim().split("=", 2);
                String lineType = parts[0];
                mLineValue = parts[1];

                // Finds the first digit: for File12 the type becomes File and the index 12, since
                // everything from that digit on is parsed as the number.
                Pattern p = Pattern.compile("[0-9]");
                if (lineHasIndex(lineType)) {
                    // A bit of hacking to deal with the index-ey'ness of the lines.
                    // We are handling the following cases here:
                    // * FileN
                    // * LengthN
                    // * TitleN
                    Matcher m = p.matcher(lineType);
                    if (m.find()) {
                        mLineType = lineType.substring(0, m.start());
                        mLineIndex = Integer.valueOf(lineType.substring(m.start()));
                    }
                } else {
                    // Tag with no index (entry count, pls version)
                    mLineType = lineType;
                }
            }

            public String getType() {
                return mLineType;
            }

            public String getValue() {
                return mLineValue;
            }

            public Integer getIndex() {
                return mLineIndex;
            }
        }
    }

    private static final String TAG = "PlsPlaylist";
    /**
     * Matched case-sensitively as a prefix, both to validate the input and to skip the header
     * line.
     */
    private static final String PLS_PLAYLIST_HEADER_LINE = "[playlist]";
    private static final String PLS_PLAYLIST_FILE_LINE = "File";
    private static final String PLS_PLAYLIST_LENGTH_LINE = "Length";
    private static final String PLS_PLAYLIST_TITLE_LINE = "Title";
    private static final String PLS_PLAYLIST_ENTRIES_LINE = "NumberOfEntries";
    private static final String PLS_PLAYLIST_VERSION_LINE = "Version";
}
