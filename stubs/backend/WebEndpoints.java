// Part of the stand-in for the app's backend (stubs/backend): web pages and the app download.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * GET of any path outside /api/ (the app's browser screens load host + "/some/h5/path?...")
 * answers a small HTML page naming the path and its query. GET /download/app.apk gives a few KB
 * archive for the update check's download. Both are public.
 */
public final class WebEndpoints implements Area {
    public static final String APK_PATH = "/download/app.apk";

    @Override
    public void register(Routes routes) {
        routes.publicGet(APK_PATH, WebEndpoints::apk);
        routes.publicGet("/*", WebEndpoints::page);
    }

    static Reply page(Request req) {
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width\">")
                .append("<title>").append(escape(req.path)).append("</title></head>\n<body>\n")
                .append("<h1 id=\"path\">").append(escape(req.path)).append("</h1>\n")
                .append("<p id=\"query\">").append(escape(Request.decode(req.rawQuery))).append("</p>\n<ul>\n");
        for (Map.Entry<String, String> e : req.query().entrySet()) {
            html.append("<li data-name=\"").append(escape(e.getKey())).append("\">")
                    .append(escape(e.getKey())).append(" = ").append(escape(e.getValue())).append("</li>\n");
        }
        html.append("</ul>\n</body></html>\n");
        return Reply.html(200, html.toString());
    }

    static Reply apk(Request req) {
        return Reply.bytes("application/vnd.android.package-archive", apkBytes())
                .header("Content-Disposition", "attachment; filename=\"app.apk\"");
    }

    /** A small stored (uncompressed) zip archive of about 4 KB, the same on every call. */
    static byte[] apkBytes() {
        byte[] text = new byte[4000];
        byte[] line = "stand-in package for the update download\n".getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < text.length; i++) {
            text[i] = line[i % line.length];
        }
        CRC32 crc = new CRC32();
        crc.update(text);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry e = new ZipEntry("assets/stand-in.txt");
            e.setMethod(ZipEntry.STORED);
            e.setSize(text.length);
            e.setCrc(crc.getValue());
            e.setTime(0L);
            zip.putNextEntry(e);
            zip.write(text);
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            switch (c) {
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '&': b.append("&amp;"); break;
                case '"': b.append("&quot;"); break;
                case '\'': b.append("&#39;"); break;
                default: b.append(c);
            }
        }
        return b.toString();
    }
}
