/*
 * Stand-in for Realm's io.realm.RealmConfiguration. Realm's engine is a native library
 * (librealm-jni) that cannot load on a JVM, and the served Realm 10.x does not match the project's
 * generated proxies: this package is a small in-memory object store with only the members the app
 * calls.
 */
package io.realm;

import java.io.File;

/**
 * Names the data an instance opens (a file of the app's files directory) and the key it is
 * encrypted with.
 */
public class RealmConfiguration {

    private final File realmDirectory;
    private final String realmFileName;
    private final byte[] encryptionKey;

    private RealmConfiguration(Builder builder) {
        this.realmDirectory = builder.directory;
        this.realmFileName = builder.fileName;
        this.encryptionKey = builder.key;
    }

    /**
     * Where the file of this configuration is: the app's files directory and the name.
     */
    public String getPath() {
        // The path is only the key of a store held in memory, and no file is created at it, unlike
        // Realm.
        return new File(realmDirectory, realmFileName).getAbsolutePath();
    }

    public byte[] getEncryptionKey() {
        return encryptionKey == null ? null : encryptionKey.clone();
    }

    public static class Builder {
        private final File directory;
        private String fileName = "default.realm";
        private byte[] key;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.applicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        /**
         * Realm takes a 64-byte key.
         */
        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes.");
            }
            this.key = key.clone();
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
