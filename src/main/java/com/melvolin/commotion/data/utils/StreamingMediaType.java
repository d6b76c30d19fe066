/*
 * Maps stream content types and file extensions to a media kind. Each constant carries its
 * accepted MIME strings and extensions, and the static lookups test the constants in declaration
 * order, returning the first match or UNKNOWN, whose empty lists never match.
 */
package com.melvolin.commotion.data.utils;

import java.util.Arrays;
import java.util.List;

public enum StreamingMediaType {
    //@formatter:off
    //noinspection SpellCheckingInspection
    MP3(new String[]{"audio/mpeg", "audio/MPA", "audio/mpa-robust"}, new String[]{".mp3", ".bit"}),
    AAC(new String[]{"audio/aac", "audio/aacp"}, new String[]{".aac"}),
    PLS(new String[]{"audio/x-scpls"}, new String[]{".pls"}),
    /**
     * audio/mpegurl also appears under M3U; fromContentType returns HLS for it because HLS is
     * declared first.
     */
    HLS(new String[]{"audio/mpegurl", "application/vnd.apple.mpegurl"}, new String[]{".m3u8"}),
    M3U(new String[]{"audio/mpegurl", "application/mpegurl", "audio/x-mpegurl", "application/x-mpegurl"}, new String[]{".m3u"}),
    UNKNOWN(new String[]{}, new String[]{});
    //@formatter:on

    public static StreamingMediaType fromExtension(String option) {
        return Arrays.stream(StreamingMediaType.values())
            .filter((s) -> s.supportsExtension(option))
            .findFirst()
            .orElse(UNKNOWN);
    }

    public static StreamingMediaType fromContentType(String contentType) {
        return Arrays.stream(StreamingMediaType.values())
            .filter((s) -> s.matchesContentType(contentType))
            .findFirst()
            .orElse(UNKNOWN);
    }

    StreamingMediaType(String[] contentTypes, String[] extensions) {
        mContentTypes = Arrays.asList(contentTypes);
        mExtensions = Arrays.asList(extensions);
    }

    public List<String> getContentTypes() {
        return mContentTypes;
    }

    /**
     * Whole-string, case-insensitive comparison, so a value carrying parameters such as
     * audio/mpeg; charset=x does not match.
     */
    public boolean matchesContentType(String option) {
        return getContentTypes().stream()
            .anyMatch(option::equalsIgnoreCase);
    }

    public List<String> getExtensions() {
        return mExtensions;
    }

    public boolean supportsExtension(String option) {
        return getExtensions().stream().anyMatch(option::endsWith);
    }

    private final List<String> mContentTypes;
    private final List<String> mExtensions;

}
