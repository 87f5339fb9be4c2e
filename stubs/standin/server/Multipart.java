/*
 * Part of the local stand-in for the app's backend (see StandInServer): reads the parts of a
 * multipart/form-data body (the avatar upload and user_data/upload.php).
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class Multipart {

    /** One part: its file name (or null) and its bytes. */
    static final class Part {
        final String fileName;
        final byte[] data;

        Part(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8).trim();
        }
    }

    private Multipart() {
    }

    /** The parts by field name; empty when the body is not multipart. */
    static Map<String, Part> parse(String contentType, byte[] body) {
        Map<String, Part> parts = new LinkedHashMap<>();
        int b = contentType.toLowerCase(Locale.ROOT).indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = contentType.substring(b + "boundary=".length()).trim();
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start = skipLineEnd(body, start);
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int end = next;
            // The CRLF before the delimiter belongs to the delimiter.
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd >= 0 && headerEnd <= end) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                String name = attribute(headers, "name");
                if (name != null) {
                    int dataStart = headerEnd + 4;
                    byte[] data = dataStart <= end ? Arrays.copyOfRange(body, dataStart, end) : new byte[0];
                    parts.put(name, new Part(attribute(headers, "filename"), data));
                }
            }
            pos = next;
        }
        return parts;
    }

    private static String attribute(String headers, String attr) {
        String lower = headers.toLowerCase(Locale.ROOT);
        int from = 0;
        while (true) {
            int i = lower.indexOf(attr + "=", from);
            if (i < 0) return null;
            // "name=" must not match the end of "filename=".
            if (i > 0 && Character.isLetter(lower.charAt(i - 1))) {
                from = i + 1;
                continue;
            }
            int v = i + attr.length() + 1;
            if (v < headers.length() && headers.charAt(v) == '"') {
                int close = headers.indexOf('"', v + 1);
                return close < 0 ? headers.substring(v + 1) : headers.substring(v + 1, close);
            }
            int e = v;
            while (e < headers.length() && headers.charAt(e) != ';' && headers.charAt(e) != '\r'
                    && headers.charAt(e) != '\n') e++;
            return headers.substring(v, e).trim();
        }
    }

    private static int skipLineEnd(byte[] body, int i) {
        if (i < body.length && body[i] == '\r') i++;
        if (i < body.length && body[i] == '\n') i++;
        return i;
    }

    static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
