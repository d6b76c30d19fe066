/*
 * Declares Room access to the Account table: live lists of all accounts and of the active one,
 * lookup by AccountType, insert with replacement, removals, and switching the active account.
 */
package com.melvolin.commotion.data.sources.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvolin.commotion.model.user.Account;
import com.melvolin.commotion.model.user.AccountType;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * The user's connected accounts; at most one is active.
 */
@Dao
public interface UserDao {

    @Query("SELECT * FROM Account")
    Observable<List<Account>> getAccounts();

    @Query("SELECT * FROM Account WHERE active = 1 LIMIT 1")
    Observable<Account> getActiveAccount();

    /**
     * The Maybe completes without a value when no account has this type.
     */
    @Query("SELECT * FROM Account WHERE type = :type LIMIT 1")
    Maybe<Account> getAccountOfType(AccountType type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable addAccount(Account account);

    @Delete
    Completable removeAccount(Account account);

    @Query("DELETE FROM Account WHERE type = :type")
    Completable removeAccountOfType(AccountType type);

    /**
     * The comparison id = :id gives 1 for the matching row and 0 for every other, so one statement
     * clears all flags and sets one; with id 3 only account 3 ends up active, and an id that
     * matches nothing leaves none active.
     */
    @Query("UPDATE Account SET active = (id = :id)")
    Completable setActiveAccount(int id);
}
