/*
 * Calls each StringHelper utility once, on the text of a classpath resource and on small literal
 * inputs, and prints every result to standard output.
 */
import java.util.Arrays;
import java.util.List;

import com.aldavo.util.StringHelper;

public class StringHelperExample {

    public static void main(String[] args) throws Exception {
        // Reading sample.txt may throw a checked exception, which is why main declares throws
        // Exception.
        String text = StringHelper.readResourceFile("sample.txt");
        System.out.println("text read: " + text.length() + " chars");
        System.out.println("count of 'o': " + StringHelper.charOccurs(text, 'o'));
        System.out.println("letter counts: " + StringHelper.charOccurs(text));
        System.out.println("random string: " + StringHelper.generateRandomUrlSafe(12));
        System.out.println("salt length: " + StringHelper.generateSalt().length);
        System.out.println("longest word length: " + StringHelper.longestWordLength(text));
        System.out.println("bytes of \"Hi\": " + Arrays.toString(StringHelper.toByteArray("Hi")));
        List<String> list = StringHelper.toStringList(List.of(1, 2, 3));
        System.out.println("list to string: " + list);
        // This feeds the list's bracketed toString form back in, so the printout shows whether
        // parsing reverses that rendering.
        System.out.println("string to list: " + StringHelper.toStringList(list.toString()));
        System.out.println("zero-padded 42: " + StringHelper.zeroPad(42, 5));
    }
}
