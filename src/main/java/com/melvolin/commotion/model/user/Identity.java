package com.melvolin.commotion.model.user;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The device user's key pair, kept in one database row: the public key names the user to others,
 * the private key authorises the user's requests. awsSnsEndpoint is the push endpoint registered
 * for this device.
 */
@Entity
public class Identity {

    @PrimaryKey
    public int id;
    @ColumnInfo(name = "public_key")
    public String publicKey;
    @ColumnInfo(name = "private_key")
    public String privateKey;
    @ColumnInfo(name = "aws_sns_endpoint")
    public String awsSnsEndpoint;
}
