package com.melvolin.commotion.model;

/**
 * The message a new message answers: its item id, its sender's name and its text.
 */
public class ReplyContext {

    public String id;
    public String caption;
    public String message;
}
