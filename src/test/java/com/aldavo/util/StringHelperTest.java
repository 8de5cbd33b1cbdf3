/*
 * Unit tests that fix StringHelper's observable behaviour through expected outputs for counting,
 * random generation, word length, text reading, byte and list conversion, and padding; each test
 * method stands alone.
 */
package com.aldavo.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class StringHelperTest {

    @Test
    void countsCharacters() {
        assertEquals(3, StringHelper.charOccurs("banana", 'a'));
        // The expected map has no digit, space or punctuation keys and keeps 'A' apart from 'a',
        // so only letters are counted, case-sensitively.
        assertEquals(Map.of('A', 1, 'a', 2, 'b', 1), StringHelper.charOccurs("Aab a1!"));
    }

    @Test
    void generatesRandomStrings() {
        char[] set = "xy".toCharArray();
        String fromSet = StringHelper.generateRandom(20, set);
        assertEquals(20, fromSet.length());
        assertTrue(fromSet.matches("[xy]+"));
        assertTrue(StringHelper.generateRandomUrlSafe(50).matches("[A-Za-z0-9]{50}"));
        // The one-argument overload is expected to produce ASCII characters only.
        for (char ch : StringHelper.generateRandom(200).toCharArray()) {
            assertTrue(ch < 128);
        }
        assertThrows(IllegalArgumentException.class, () -> StringHelper.generateRandom(1, new char[0]));
    }

    @Test
    void generatesSalt() {
        assertEquals(StringHelper.SALT_LENGTH, StringHelper.generateSalt().length);
    }

    @Test
    void findsLongestWordLength() {
        assertEquals(5, StringHelper.longestWordLength("hi there"));
        // "yes!" counts as four characters, so punctuation next to a word adds to its length.
        assertEquals(4, StringHelper.longestWordLength("yes! no"));
        assertEquals(4, StringHelper.longestWordLength("abcd\nx"));
        assertEquals(0, StringHelper.longestWordLength(""));
    }

    @Test
    void readsText() throws Exception {
        assertEquals("line one\nline two\n", StringHelper.readResourceFile("sample.txt"));
        // CRLF line endings come back as LF, and a newline is added after the last line.
        assertEquals("a\nb\n", StringHelper.readStream(new ByteArrayInputStream("a\r\nb".getBytes())));
    }

    @Test
    void convertsToBytes() {
        // Each char keeps its low byte: 0xFF becomes the signed byte -1, and U+0100 becomes 0.
        assertArrayEquals(new byte[] {65, -1, 0}, StringHelper.toByteArray("A\u00ff\u0100"));
    }

    @Test
    void convertsLists() {
        List<String> strings = StringHelper.toStringList(List.of(1, 'b', "c"));
        assertEquals(List.of("1", "b", "c"), strings);
        assertEquals(strings, StringHelper.toStringList(strings.toString()));
        assertEquals(List.of(), StringHelper.toStringList("[]"));
    }

    @Test
    void padsWithZeroes() {
        assertEquals("07", StringHelper.zeroPad(7));
        assertEquals("00042", StringHelper.zeroPad(42, 5));
        // A width narrower than the number leaves it unchanged rather than truncating it.
        assertEquals("123", StringHelper.zeroPad(123, 2));
    }
}
