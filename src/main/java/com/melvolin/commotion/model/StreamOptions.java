package com.melvolin.commotion.model;

/**
 * How to play a station's stream; hint names the stream format ("m3u8", "m3u" or "pls") when
 * the URL does not show it.
 */
public class StreamOptions {

    public String hint;
}
