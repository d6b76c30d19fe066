package com.melvolin.commotion.model.stream;

/**
 * Data of an ad item: text, an optional image URL and an optional link to open.
 */
public class Ad {

    public String title;
    public String content;
    public String image;
    public String link;
}
