package com.melvolin.commotion.model;

import java.util.Date;

/**
 * A blocked user as the blocked users screen lists it.
 */
public class BlockedUser {

    public final String identifier;
    public final String userName;
    public final Date timestamp;

    public BlockedUser(String identifier, String userName, Date timestamp) {
        this.identifier = identifier;
        this.userName = userName;
        this.timestamp = timestamp;
    }
}
