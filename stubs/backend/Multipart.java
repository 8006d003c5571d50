// Part of the stand-in for the app's backend (stubs/backend): a small multipart/form-data parser.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The parts of a multipart/form-data body (RFC 7578), read whole from memory. */
public final class Multipart {

    /** One form part: its field name, file name (null for plain fields), type and bytes. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    private final Map<String, Part> parts = new LinkedHashMap<>();

    public Part part(String name) {
        return parts.get(name);
    }

    /** A plain field's text, or null. */
    public String field(String name) {
        Part p = parts.get(name);
        return p == null ? null : p.text();
    }

    public List<String> names() {
        return new ArrayList<>(parts.keySet());
    }

    /**
     * Parses the body of the given Content-Type. Throws IllegalArgumentException when the type is
     * not multipart/form-data with a boundary, or the body is not framed by it.
     */
    public static Multipart parse(String contentType, byte[] body) {
        String boundary = boundaryOf(contentType);
        if (boundary == null) {
            throw new IllegalArgumentException("not multipart/form-data with a boundary");
        }
        byte[] dash = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, dash, 0);
        if (pos < 0) {
            throw new IllegalArgumentException("boundary not found in body");
        }
        Multipart mp = new Multipart();
        pos += dash.length;
        while (true) {
            // After a boundary: "--" ends the body, CRLF starts a part.
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') {
                return mp;
            }
            // Only "--" or CRLF may follow a boundary here, so any spaces or tabs after it fail
            // the parse, although RFC 2046 allows such padding before the line break.
            if (pos + 1 >= body.length || body[pos] != '\r' || body[pos + 1] != '\n') {
                throw new IllegalArgumentException("bad framing after boundary");
            }
            pos += 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headerEnd < 0) {
                throw new IllegalArgumentException("part headers not ended");
            }
            String headerText = new String(body, pos, headerEnd - pos, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = indexOf(body, delim, dataStart);
            if (dataEnd < 0) {
                throw new IllegalArgumentException("closing boundary missing");
            }
            byte[] data = new byte[dataEnd - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = null;
            String fileName = null;
            String type = null;
            for (String line : headerText.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    continue;
                }
                String hName = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
                String hValue = line.substring(colon + 1).trim();
                if (hName.equals("content-disposition")) {
                    name = attribute(hValue, "name");
                    fileName = attribute(hValue, "filename");
                } else if (hName.equals("content-type")) {
                    type = hValue;
                }
            }
            // A repeated field name keeps only its first part here and drops the later ones,
            // although RFC 7578 lets several parts share one name (as when a form sends more than
            // one file under a single field). A part with no name is dropped.
            if (name != null && !mp.parts.containsKey(name)) {
                mp.parts.put(name, new Part(name, fileName, type, data));
            }
            pos = dataEnd + delim.length;
        }
    }

    static String boundaryOf(String contentType) {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            return null;
        }
        String b = attribute(contentType, "boundary");
        return b == null || b.isEmpty() ? null : b;
    }

    /** The value of `key=value` or `key="value"` among the ';'-separated parameters of a header. */
    static String attribute(String header, String key) {
        for (String piece : splitParams(header)) {
            int eq = piece.indexOf('=');
            if (eq > 0 && piece.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String v = piece.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\");
                }
                return v;
            }
        }
        return null;
    }

    /** Splits on ';' outside double quotes. */
    private static List<String> splitParams(String header) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < header.length(); i++) {
            char c = header.charAt(i);
            if (c == '\\' && quoted && i + 1 < header.length()) {
                cur.append(c).append(header.charAt(++i));
            } else if (c == '"') {
                quoted = !quoted;
                cur.append(c);
            } else if (c == ';' && !quoted) {
                out.add(cur.toString());
                cur.setLength(0);
            } else {
                cur.append(c);
            }
        }
        out.add(cur.toString());
        return out;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
