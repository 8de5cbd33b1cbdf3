/*
 * Static string utilities: counting characters, generating random strings and salt bytes, finding
 * the longest word, reading text from classpath resources or streams, converting strings to bytes
 * or lists, and left-padding numbers with zeros. Every random method draws from one shared
 * SecureRandom, the only state the class holds besides its constant character sets.
 * readResourceFile opens a classpath stream, hands it to readStream and closes it afterwards. The
 * private constructor keeps the class from being instantiated.
 */
package com.aldavo.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class StringHelper {

    public static final int SALT_LENGTH = 4;

    public static final char[] LETTERS_AND_NUMBERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray();
    public static final char[] URL_SAFE_CHARACTERS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

    /**
     * Shared by generateRandom, generateRandomUrlSafe and generateSalt.
     */
    private static final Random random = new SecureRandom();

    private StringHelper() {
    }

    /**
     * Counts exact matches only, so "banana" with 'a' gives 3 and 'A' gives 0.
     */
    public static int charOccurs (String searchString, char searchChar) {
        int count = 0;
        for (char ch : searchString.toCharArray()) {
            if (ch == searchChar) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * Only alphabetic characters become keys, and case is kept, so "Aa1a" yields {A=1, a=2} with
     * the digit skipped.
     */
    public static Map<Character, Integer> charOccurs (String searchString) {
        Map<Character, Integer> map = new HashMap<>();
        for (char ch : searchString.toCharArray()) {
            if (Character.isAlphabetic(ch)) {
                Integer count = map.get(ch);
                if (count == null) {
                    count = 1;
                } else {
                    count += 1;
                }
                map.put(ch, count);
            }
        }
        return map;
    }

    public static String generateRandom (int len) {
        StringBuilder sb = new StringBuilder(len);
        // One character is appended per pass, so the result has exactly len characters; zero
        // yields an empty string.
        while (sb.length() < len) {
            // nextInt(128) gives codes 0 to 127, so any ASCII character, control characters
            // included, can appear.
            char ch = (char) random.nextInt(128);
            sb.append(ch);
        }
        return sb.toString();
    }

    public static String generateRandom(int len, char[] fromSet) {
        StringBuilder sb = new StringBuilder(len);
        while (sb.length() < len) {
            // Each index is uniform over fromSet; an empty array makes nextInt throw
            // IllegalArgumentException.
            int idx = random.nextInt(fromSet.length);
            sb.append(fromSet[idx]);
        }
        return sb.toString();
    }

    public static String generateRandomUrlSafe(int len) {
        return generateRandom(len, URL_SAFE_CHARACTERS);
    }

    /**
     * Returns SALT_LENGTH (4) fresh random bytes in a new array on each call.
     */
    public static byte[] generateSalt() {
        byte[] result = new byte[SALT_LENGTH];
        random.nextBytes(result);
        return result;
    }

    /**
     * Spaces and newlines end a word without counting, while the punctuation below ends it and
     * counts. For "Hi there." the space closes "Hi" at 2, then "there" plus '.' reaches 6, which
     * is returned.
     */
    public static int longestWordLength (String instring) {
        int result = 0;
        int currentCount = 0;
        int idx = 0;
        while (idx < instring.length()) {
            char ch = instring.charAt(idx);
            switch (ch) {
                case ' ':
                case '\n':
                    if (currentCount > result) {
                        result = currentCount;
                    }
                    currentCount = 0;
                    break;
                case '?':
                case '!':
                case '-':
                case '.':
                case '/':
                    // punctuation ends a word but counts toward its length
                    currentCount += 1;
                    if (currentCount > result) {
                        result = currentCount;
                    }
                    currentCount = 0;
                    break;
                default:
                    currentCount += 1;
                    break;
            }
            idx += 1;
        }
        // Needed for a word that runs to the end without a separator; "ab cde" returns 3 only
        // through this check.
        if (currentCount > result) {
            result = currentCount;
        }
        return result;
    }


    public static String readResourceFile(String filename) throws IOException {
        // Try-with-resources closes the stream whether readStream returns or throws.
        try (InputStream inputStream = StringHelper.class.getClassLoader().getResourceAsStream(filename)) {
            return readStream(inputStream);
        }
    }

    public static String readStream(InputStream inputStream) throws IOException {
        // Uses the platform default charset. Every line, including the last, ends with "\n"
        // regardless of the original line separators. The reader is never closed here; the caller
        // closes the stream.
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        String line = reader.readLine();
        while (line != null) {
            sb.append(line);
            sb.append("\n");
            line = reader.readLine();
        }
        return sb.toString();
    }

    public static byte[] toByteArray(String str) {
        byte[] result = new byte[str.length()];
        char[] chars = str.toCharArray();
        for (int ix = 0; ix < result.length; ix += 1) {
            result[ix] = (byte) chars[ix];
        }
        return result;
    }

    public static List<String> toStringList(Collection<?> objects) {
        List<String> result = new ArrayList<>();
        // Adds one string per element in the collection's iteration order; a null element makes
        // obj.toString() throw.
        objects.forEach((obj) -> {
            result.add(obj.toString());
        });
        return result;
    }

    /**
     * For "[a, b]": '[' is skipped, ',' stores "a" and skips the following space, and ']' stores
     * "b", giving [a, b].
     */
    public static List<String> toStringList(String str) {
        List<String> result = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int idx = 0; idx < chars.length; idx += 1) {
            char ch = chars[idx];
            switch (ch) {
                case '[':
                    break;
                case ',':
                case ']':
                    // Empty tokens, as in "[]" or ",,", are never added.
                    if (sb.length() > 0) {
                        result.add(sb.toString());
                        sb.setLength(0);
                    }
                    // skip the character following a separator
                    ++idx;
                    break;
                default:
                    sb.append(ch);
                    break;
            }
        }
        return result;
    }

    /**
     * Uses a width of 2, so 5 becomes "05" and 123 stays "123".
     */
    public static String zeroPad(long value) {
        return zeroPad(value, 2);
    }

    public static String zeroPad(long value, int length) {
        String strValue = Long.toString(value);
        // Negative when the number is already longer than length, in which case no zeros are
        // added; zeroPad(7, 3) adds two and returns "007".
        int zeroesToAdd = length - strValue.length();
        StringBuilder sb = new StringBuilder();
        while (zeroesToAdd > 0) {
            sb.append ('0');
            zeroesToAdd -= 1;
        }
        sb.append(strValue);
        return sb.toString();
    }
}
