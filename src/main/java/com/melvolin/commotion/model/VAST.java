/*
 * Binds a VAST ad document through Simple XML annotations. The click-through and media file
 * elements are read from nested paths under Ad/InLine, and both are optional. strict = false lets
 * other elements pass without error. Both values are static, so all callers share one pair and the
 * most recent set wins.
 */
package com.melvolin.commotion.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "VAST", strict = false)
public class VAST {
    @Element(name = "ClickThrough", required = false)
    @Path("Ad/InLine/Creatives/Creative/Linear/VideoClicks")
    private static String clickThrough;

    @Element(name = "MediaFile", required = false)
    @Path("Ad/InLine/Creatives/Creative/Linear/MediaFiles")
    private static String mediaFile;

    public static String getClickThrough() {
        return clickThrough;
    }

    public static String getMediaFile() {
        return mediaFile;
    }

    public static void setClickThrough(String value) {
        VAST.clickThrough = value;
    }

    public static void setMediaFile(String value) {
        VAST.mediaFile = value;
    }
}
