/*
 * Stand-in for androidx.room.rxjava3.EmptyResultSetException from androidx.room:room-rxjava3,
 * which the Maven registry here does not serve. Own code, not the library's.
 */
package androidx.room.rxjava3;

/**
 * Thrown by a Single query that found no row.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
