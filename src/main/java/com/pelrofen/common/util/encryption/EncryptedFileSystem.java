package com.pelrofen.common.util.encryption;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import okhttp3.Cache;
import okhttp3.internal.io.FileSystem;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * OkHttp cache file system that keeps each entry body AES-GCM encrypted, with its IV stored beside
 * it in a sibling file named after the entry plus ".iv". The journal files stay plaintext.
 */
public class EncryptedFileSystem implements FileSystem {

    private static final String ALGORITHM = "AES/GCM/NoPadding";
    private static final int TAG_LENGTH_BIT = 128; // must be one of {128, 120, 112, 104, 96}
    private static final int IV_LENGTH_BYTE = 12;

    private Encryption encryption;

    /**
     * The {@link FileSystem} to use in the {@link Cache}, this overrides the default Content
     * FileSystem and store it as an encrypted content. It uses the {@link Encryption} class for that.
     * @param secretKey the key to use for encryption
     * @throws NoSuchAlgorithmException -
     * @throws NoSuchPaddingException -
     * @throws InvalidAlgorithmParameterException -
     * @throws InvalidKeyException -
     */
    public EncryptedFileSystem(SecretKey secretKey) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        encryption = new Encryption(secretKey);
    }

    /**
     * The {@link FileSystem} to use in the {@link Cache}, this overrides the default Content
     * FileSystem and store it as an encrypted content. It uses the {@link Encryption} class for that.
     * The encryption key is dynamically generated
     * @throws NoSuchAlgorithmException -
     * @throws NoSuchPaddingException -
     * @throws InvalidAlgorithmParameterException -
     * @throws InvalidKeyException -
     */
    public EncryptedFileSystem() throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        encryption = new Encryption();
    }

    @Override
    public Source source(File file) throws FileNotFoundException {

        // The cache journal is read and appended as plain text, so it is never passed through the
        // cipher.
        if(isJournal(file)){
            return Okio.source(file);
        }
        // A missing ".iv" sibling means the entry was written without encryption, so it is read as
        // it stands.
        File fileIv = new File(file.getAbsolutePath()+".iv");
        if(fileIv.exists()) {
            Source ivSource = Okio.source(fileIv);
            byte[] iv = new byte[0];
            try {
                // The whole ".iv" file is the IV, which is 12 bytes as written by sink().
                iv = Okio.buffer(ivSource).readByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    ivSource.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Cipher cipher = null;
            try {
                cipher = encryption.getDecryptionCipher(iv);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // GCM checks the tag only at the end of the stream, so a changed body or the wrong key
            // shows up when the last bytes are read.
            return Okio.source(new CipherInputStream(new FileInputStream(file), cipher));
        }else{
            return Okio.source(file);
        }
    }

    @Override
    public Sink sink(File file) throws FileNotFoundException {

        // Journal files get no ".iv" sibling, and they are written in plaintext so the cache can
        // parse them.
        if(isJournal(file)){
            if(!file.exists()) {
                if (file.getParentFile() != null) {
                    file.getParentFile().mkdirs();
                }
            }
            Sink sink = Okio.sink(file);
            return sink;
        }else{
            try {
                // Each write gets a fresh random IV, so the same key is never used twice with the
                // same IV.
                Encryption.CipherHolder cipherHolder = encryption.getCipherHolder();

                File f = new File(file.getAbsolutePath()+".iv");
                if(!f.exists()) {
                    if (f.getParentFile() != null) {
                        f.getParentFile().mkdirs();
                    }
                }
                // The IV file must be complete and closed before the body is written, because
                // source() reads it to decrypt that body.
                BufferedSink sink = Okio.buffer(Okio.sink(f));
                sink.write(cipherHolder.getIv());
                sink.flush();
                sink.close();

                // CipherOutputStream writes the GCM tag only on close, so a sink that is never
                // closed leaves an entry that cannot be decrypted.
                return Okio.sink(new CipherOutputStream(new FileOutputStream(file), cipherHolder.getCipher()));

            } catch (Exception e) {
                e.printStackTrace();
                // Any failure is reported as FileNotFoundException, the only exception this method declares.
                FileNotFoundException fnf = new FileNotFoundException("cannot open sink for " + file);
                fnf.initCause(e);
                throw fnf;
            }
        }
    }

    /**
     * Only the journal is appended to, which is why this path writes plaintext.
     */
    @Override
    public Sink appendingSink(File file) throws FileNotFoundException {
        try{
            return Okio.appendingSink(file);
        }catch(FileNotFoundException e){
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            Sink sink = Okio.appendingSink(file);
            return sink;
        }
    }

    @Override
    public void delete(File file) throws IOException {
        // The ".iv" sibling is removed first, and a failure there is ignored.
        new File(file.getAbsolutePath()+".iv").delete();
        // If delete() fails, make sure it's because the file didn't exist!
        if (!file.delete() && file.exists()) {
            throw new IOException("failed to delete " + file);
        }
    }

    @Override
    public boolean exists(File file) {
        return file.exists();
    }

    @Override
    public long size(File file) {
        return file.length();
    }

    @Override
    public void rename(File from, File to) throws IOException {
        // The target's old IV and body are cleared first, so the renamed body cannot be paired
        // with a stale IV.
        File tmpIvFile = new File(to.getAbsolutePath()+".iv");
        delete(tmpIvFile);
        delete(to);
        // The IV file moves together with its body, because an entry body is only readable with
        // its own IV.
        new File(from.getAbsolutePath()+".iv").renameTo(tmpIvFile);
        if (!from.renameTo(to)) {
            throw new IOException("failed to rename " + from + " to " + to);
        }
    }

    @Override
    public void deleteContents(File directory) throws IOException {
        // The ".iv" siblings are ordinary files in the directory, so they are removed along with
        // everything else.
        File[] files = directory.listFiles();
        if (files == null) {
            throw new IOException("not a readable directory: " + directory);
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteContents(file);
            }
            if (!file.delete()) {
                throw new IOException("failed to delete " + file);
            }
        }
    }

    /**
     * The names match the OkHttp DiskLruCache journal and its temporary copy.
     */
    private Boolean isJournal(File file){
        return file.getName().equals("journal") || file.getName().equals("journal.tmp");
    }

    /**
     * Generate a {@link Cache} with an {@link EncryptedFileSystem}
     * @param cacheFolder The folder to place the cache files
     * @param length The maximum size of the cache
     * @param secretKey The secret key to use for encryption
     * @return The created cache
     * @throws NoSuchMethodException -
     * @throws IllegalAccessException -
     * @throws InvocationTargetException -
     * @throws InstantiationException -
     * @throws NoSuchPaddingException -
     * @throws NoSuchAlgorithmException -
     * @throws InvalidAlgorithmParameterException -
     * @throws InvalidKeyException -
     */
    public static Cache getCache(File cacheFolder, Long length, SecretKey secretKey) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException {
        // This Cache constructor takes a custom FileSystem but is not public, so it is reached
        // through reflection. If the library's signature changes, this call throws
        // NoSuchMethodException.
        Constructor<Cache> c = Cache.class.getDeclaredConstructor(File.class, long.class, FileSystem.class);
        c.setAccessible(true);
        Cache s = c.newInstance(cacheFolder, length, new EncryptedFileSystem(secretKey));
        return s;
    }

    /**
     * Generate a {@link Cache} with an {@link EncryptedFileSystem} with a random generated key
     * @param cacheFolder The folder to place the cache files
     * @param length The maximum size of the cache
     * @return The created cache
     * @throws NoSuchMethodException -
     * @throws IllegalAccessException -
     * @throws InvocationTargetException -
     * @throws InstantiationException -
     * @throws NoSuchPaddingException -
     * @throws NoSuchAlgorithmException -
     * @throws InvalidAlgorithmParameterException -
     * @throws InvalidKeyException -
     */
    public static Cache getCache(File cacheFolder, Long length) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException {
        // The key exists only in memory, so entries written with it cannot be read after the
        // process restarts.
        SecretKey secretKey = KeyGenerator.getInstance("AES").generateKey();
        return getCache(cacheFolder, length, secretKey);
    }
}
