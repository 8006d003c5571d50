// Part of the stand-in for the app's backend (stubs/backend): Qiniu's form-upload host.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's photo uploads go through the Qiniu SDK, pointed at this server as its upload host.
 * POST / (public) takes the SDK's multipart form (token, key optional, file, crc32, fname ...),
 * keeps the bytes under the key and answers {"key", "hash"} with an X-Reqid header, as Qiniu
 * does. GET /files/{key} (public) gives the stored bytes back.
 */
public final class QiniuEndpoints implements Area {
    /** The access key and secret of the upload tokens this stand-in issues. */
    static final String ACCESS_KEY = "stand-in-access-key";
    static final String SECRET_KEY = "stand-in-secret-key";

    @Override
    public void register(Routes routes) {
        routes.publicPost("/", QiniuEndpoints::upload);
        routes.publicGet("/files/*", QiniuEndpoints::download);
    }

    static Reply upload(Request req) {
        Multipart form;
        try {
            form = Multipart.parse(req.contentType(), req.body());
        } catch (IllegalArgumentException e) {
            return error(400, "invalid multipart form: " + e.getMessage());
        }
        String token = form.field("token");
        // Only the token's presence is checked in this stub; its signature, scope and deadline are
        // never verified, unlike Qiniu, which rejects an invalid or expired upload token with a
        // 401 error.
        if (token == null || token.trim().isEmpty()) {
            return error(400, "token not specified");
        }
        Multipart.Part file = form.part("file");
        if (file == null) {
            return error(400, "file not specified");
        }
        String crc = form.field("crc32");
        if (crc != null && !crc.trim().isEmpty()) {
            CRC32 c = new CRC32();
            c.update(file.data);
            if (!crc.trim().equals(Long.toString(c.getValue()))) {
                return error(406, "crc32 not match");
            }
        }
        String hash = etag(file.data);
        String key = form.field("key");
        if (key == null || key.isEmpty()) {
            key = hash;
        }
        String name = form.field("fname");
        if (name == null) {
            name = file.fileName;
        }
        req.store.putFile(new Store.StoredFile(key, name,
                file.contentType == null ? "application/octet-stream" : file.contentType, file.data, hash));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("key", key);
        body.put("hash", hash);
        return Reply.json(200, body).type("application/json").header("X-Reqid", req.store.randomHex(8));
    }

    static Reply download(Request req) {
        Store.StoredFile f = req.store.file(req.rest());
        if (f == null) {
            return error(404, "no such file or directory");
        }
        return Reply.bytes(f.contentType, f.bytes).header("ETag", "\"" + f.hash + "\"");
    }

    /** Qiniu's error reply: {"error": msg}. */
    static Reply error(int status, String msg) {
        Map<String, String> body = new LinkedHashMap<>();
        body.put("error", msg);
        return Reply.json(status, body).type("application/json").header("X-Reqid", Long.toHexString(System.nanoTime()));
    }

    /**
     * Qiniu's etag of the bytes: URL-safe Base64 of 0x16 + SHA-1 for up to 4 MB; above that, of
     * 0x96 + SHA-1 of the 4 MB blocks' SHA-1s.
     */
    static String etag(byte[] data) {
        final int block = 4 * 1024 * 1024;
        byte[] digest;
        byte prefix;
        if (data.length <= block) {
            prefix = 0x16;
            digest = sha1(data, 0, data.length);
        } else {
            prefix = (byte) 0x96;
            int blocks = (data.length + block - 1) / block;
            byte[] all = new byte[blocks * 20];
            for (int i = 0; i < blocks; i++) {
                int from = i * block;
                System.arraycopy(sha1(data, from, Math.min(block, data.length - from)), 0, all, i * 20, 20);
            }
            digest = sha1(all, 0, all.length);
        }
        byte[] out = new byte[21];
        out[0] = prefix;
        System.arraycopy(digest, 0, out, 1, 20);
        return Base64.getUrlEncoder().encodeToString(out);
    }

    static byte[] sha1(byte[] data, int off, int len) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(data, off, len);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An upload token the SDK accepts ("accessKey:sign:policy", the policy URL-safe Base64 JSON
     * with scope and deadline), for the area that answers the app's buildUploadToken.
     */
    public static String uploadToken(String scope, long deadlineSeconds) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", scope);
        policy.addProperty("deadline", deadlineSeconds);
        Base64.Encoder b64 = Base64.getUrlEncoder();
        String encoded = b64.encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String sign = b64.encodeToString(mac.doFinal(encoded.getBytes(StandardCharsets.UTF_8)));
            return ACCESS_KEY + ":" + sign + ":" + encoded;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
