package com.melvolin.commotion.model.user;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An account the user posts as; exactly one is active.
 */
@Entity
public class Account {

    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Stored as its name.
     */
    public AccountType type;
    public String name;
    @ColumnInfo(name = "profile_image")
    public String profileImage;
    public boolean active;

    /**
     * A new, inactive Facebook account.
     */
    public static Account facebook(String name, String profileImage) {
        final Account account = new Account();
        account.type = AccountType.FACEBOOK;
        account.name = name;
        account.profileImage = profileImage;
        return account;
    }
}
