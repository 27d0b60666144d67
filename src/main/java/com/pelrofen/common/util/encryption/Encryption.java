package com.pelrofen.common.util.encryption;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Wraps one AES key for GCM with a 128-bit tag and a 12-byte IV. Every Cipher returned is a new
 * instance.
 */
public final class Encryption {

    private static final String ALGORITHM = "AES/GCM/NoPadding";
    private static final int TAG_LENGTH_BIT = 128; // must be one of {128, 120, 112, 104, 96}
    private static final int IV_LENGTH_BYTE = 12;

    private final Charset  charset = StandardCharsets.UTF_8;
    private final SecureRandom secureRandom = new SecureRandom(); // threadsafe
    private SecretKey key;

    /**
     * Encryption utilities methods
     *
     * @param secretKey the secret key to use for each encryption and decryption
     * @throws NoSuchAlgorithmException -
     * @throws NoSuchPaddingException -
     * @throws InvalidAlgorithmParameterException -
     * @throws InvalidKeyException -
     */
    public Encryption(SecretKey secretKey) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        key = secretKey;
    }

    /**
     * Encryption utilities methods. This uses a randomly generated AES key.
     *
     * @throws NoSuchAlgorithmException -
     * @throws NoSuchPaddingException -
     * @throws InvalidAlgorithmParameterException -
     * @throws InvalidKeyException -
     */
    public Encryption() throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        // Each instance made this way has its own random key, so values it encrypts can only be
        // decrypted by the same instance.
        this(KeyGenerator.getInstance("AES").generateKey());
    }

    /**
     * Get an encryption cipher initialised with the secret key and a fresh random IV.
     *
     * @return CipherHolder to get IV and Cipher
     * @throws NoSuchAlgorithmException -
     * @throws NoSuchPaddingException -
     * @throws InvalidAlgorithmParameterException -
     * @throws InvalidKeyException -
     */
    public CipherHolder getCipherHolder() throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, InvalidKeyException {
        return getEncryptionCipherHolder();
    }

    private CipherHolder getEncryptionCipherHolder() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        // generateSeed produces seed-quality random bytes and can be slower than nextBytes.
        byte[] IV = secureRandom.generateSeed(IV_LENGTH_BYTE); // 12 bytes is recommended IV for AES GCM
        GCMParameterSpec parameterSpec = new GCMParameterSpec(TAG_LENGTH_BIT, IV);
        cipher.init(Cipher.ENCRYPT_MODE, key, parameterSpec);
        return new CipherHolder(IV, cipher);
    }

    /**
     * Get a decryption cipher initialised with the secret key and the given IV.
     *
     * @param iv is the initialization vectors to use
     * @return Cipher to be used
     * @throws NoSuchAlgorithmException -
     * @throws NoSuchPaddingException -
     * @throws InvalidAlgorithmParameterException -
     * @throws InvalidKeyException -
     */
    public Cipher getDecryptionCipher(byte[] iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        GCMParameterSpec parameterSpec = new GCMParameterSpec(TAG_LENGTH_BIT, iv);
        cipher.init(Cipher.DECRYPT_MODE, key, parameterSpec);
        return cipher;
    }

    /**
     * Encrypt a value
     *
     * @param key   not used, the instance key is used
     * @param value the value to encrypt in plain string
     * @return the encrypted string
     */
    public String encrypt(byte[] key, String value) {
        try {
            CipherHolder cipherHolder = getEncryptionCipherHolder();
            byte[] cipherText = cipherHolder.cipher.doFinal(value.getBytes(charset));
            // The layout is [IV length byte][IV][ciphertext + tag]. With a 12-byte IV and a 5-byte
            // value, that is 1 + 12 + 5 + 16 = 34 bytes before Base64.
            ByteBuffer byteBuffer = ByteBuffer.allocate(cipherHolder.iv.length + 1 + cipherText.length);
            // The length is stored in a single byte, so the IV may be at most 127 bytes before the
            // value is read back as negative.
            byteBuffer.put((byte)cipherHolder.iv.length);
            byteBuffer.put(cipherHolder.iv);
            byteBuffer.put(cipherText);
            return Base64.encodeToString(byteBuffer.array(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decrypt a value
     *
     * @param key   not used, the instance key is used
     * @param value the encrypted string
     * @return the decrypted plain string
     */
    public String decrypt(byte[] key, String value) {
        try {
            // The key argument is ignored, and only the instance key can decrypt.
            ByteBuffer wrapped = ByteBuffer.wrap(Base64.decode(value, Base64.NO_WRAP));
            // This reads the one-byte IV length written by encrypt(). A negative value makes the
            // array allocation throw, and the method then returns null.
            byte ln = wrapped.get();
            byte[] iv = new byte[ln];
            wrapped.get(iv);
            byte[] cipherText = new byte[wrapped.remaining()];
            wrapped.get(cipherText);
            Cipher cipher = getDecryptionCipher(iv);
            // doFinal throws if the tag does not match, which covers a wrong key or altered data.
            // The method then returns null.
            byte[] plainText = cipher.doFinal(cipherText);
            Arrays.fill(iv, (byte) 0);
            Arrays.fill(cipherText, (byte) 0);
            return new String(plainText, charset);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This is an inner class, so each holder keeps a reference to its Encryption. The IV must be
     * stored with the ciphertext, or the ciphertext cannot be decrypted.
     */
    public class CipherHolder {
        private byte[] iv;
        private Cipher cipher;

        public CipherHolder(byte[] iv, Cipher cipher) {
            this.iv = iv;
            this.cipher = cipher;
        }

        public Cipher getCipher() {
            return cipher;
        }

        public byte[] getIv() {
            return iv;
        }
    }
}
