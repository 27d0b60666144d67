/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase (only loadLibs, the one member the
 * app calls). SQLCipher's engine is a native library that cannot load on the JVM the app is built
 * and tested on, and the app opens no SQLCipher database itself: loadLibs only has to succeed.
 */
package net.sqlcipher.database;

import android.content.Context;

/**
 * Has only loadLibs, whereas SQLCipher's class also opens databases through static methods such as
 * openOrCreateDatabase.
 */
public class SQLiteDatabase {

    private SQLiteDatabase() {
    }

    /**
     * Would load SQLCipher's native libraries; there is no native engine here and nothing opens
     * an encrypted SQLite database, so there is nothing to load.
     */
    public static synchronized void loadLibs(Context context) {
    }
}
