// Stand-in for the app's server (config, update, feedback, usage upload, and the file downloads of
// https://downloads.example). It answers from a data folder it is given and keeps what it receives there:
//   config.json   the "response" part of the config answer (cVersion, cCommentMarkets, cSplashScreen)
//   update.json   the "response" part of the update answer (wVcode, wVname, wUrl, wMarkets, ...);
//                 sent only when its wVcode is newer than the vcode the app sends, else an empty body
//   files/        served for GET <path> (e.g. files/dl/wifi/r/kingroot/kingroot_last.apk), with Range
//                 and Content-MD5 (the hex that DownLoadService.getFileMd5 makes)
//   feedback.log  one line appended per accepted feedback (empty content is refused with 400)
//   behavior.log  one line appended per usage upload
// Plain HTTP on a loopback port for the API (and files); HTTPS (e.g. on 443 for downloads.example) with
// a PKCS12 key store. JDK only: `java stubs/server/AppServer.java <dataDir> [httpPort [httpsPort p12 pass]]`.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AppServer {
    private final File dataDir;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private HttpServer http;
    private HttpsServer https;

    public AppServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts plain HTTP on 127.0.0.1:port (0 picks a free port). */
    public static AppServer start(File dataDir, int port) throws IOException {
        AppServer server = new AppServer(dataDir);
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.serve(server.http);
        return server;
    }

    /** Also serves the same paths over HTTPS on 127.0.0.1:port with the key pair in a PKCS12 store. */
    public AppServer startHttps(int port, File keyStore, String password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        serve(https);
        return this;
    }

    private void serve(HttpServer server) {
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public int getHttpsPort() {
        return https.getAddress().getPort();
    }

    /** The API base URL to give the app (Requests' server setting). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        System.out.println("AppServer: " + ex.getRequestMethod() + " " + ex.getRequestURI());
        try {
            switch (path) {
                case "/api/config": json(ex, 200, answer(read("config.json"))); break;
                case "/api/update": update(ex); break;
                case "/api/feedback": feedback(ex); break;
                case "/api/behavior": behavior(ex); break;
                default: file(ex, path);
            }
        } catch (Exception e) {
            json(ex, 500, "{\"status\":500,\"desc\":\"" + e.toString().replace("\"", "'") + "\"}");
        } finally {
            ex.close();
        }
    }

    private void update(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex);
        String update = read("update.json");
        Matcher m = Pattern.compile("\"wVcode\"\\s*:\\s*\"?(\\d+)").matcher(update);
        if (!m.find()) throw new IOException("update.json has no wVcode");
        long appVcode = Long.parseLong(form.getOrDefault("vcode", "0").trim());
        // An update only when the server's version is newer than the app's; otherwise an empty body.
        json(ex, 200, Long.parseLong(m.group(1)) > appVcode ? answer(update) : "");
    }

    private void feedback(HttpExchange ex) throws IOException {
        Map<String, String> form = form(ex);
        String content = form.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            json(ex, 400, "{\"status\":400,\"desc\":\"empty content\",\"response\":\"\"}");
            return;
        }
        append("feedback.log", "content=" + oneLine(content) + "\tcontact=" + oneLine(form.getOrDefault("contact", ""))
                + "\tguid=" + form.get("guid") + "\tvcode=" + form.get("vcode"));
        json(ex, 200, "{\"status\":200,\"desc\":\"ok\",\"response\":\"\"}");
    }

    private void behavior(HttpExchange ex) throws IOException {
        append("behavior.log", oneLine(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        json(ex, 200, "{\"status\":200,\"desc\":\"ok\"}");
    }

    private void file(HttpExchange ex, String path) throws IOException {
        File f = new File(new File(dataDir, "files"), path);
        if (!f.isFile()) {
            json(ex, 404, "{\"status\":404,\"desc\":\"not found\"}");
            return;
        }
        long length = f.length();
        // The app resumes with "bytes=N-" only.
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-").matcher(range.trim());
        boolean partial = m != null && m.matches();
        long start = partial ? Long.parseLong(m.group(1)) : 0;
        ex.getResponseHeaders().set("Content-MD5", md5(f));
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        if (partial) ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + (length - 1) + "/" + length);
        long count = length - start;
        ex.sendResponseHeaders(partial ? 206 : 200, count <= 0 ? -1 : count);
        try (RandomAccessFile in = new RandomAccessFile(f, "r"); OutputStream out = ex.getResponseBody()) {
            in.seek(start);
            byte[] buf = new byte[8192];
            int n;
            while (count > 0 && (n = in.read(buf, 0, (int) Math.min(buf.length, count))) > 0) {
                out.write(buf, 0, n);
                count -= n;
            }
        }
    }

    /** Lowercase hex of the MD5, as DownLoadService.getFileMd5 makes it (BigInteger: no leading zeros). */
    public static String md5(File f) throws IOException {
        try (InputStream in = new FileInputStream(f)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) digest.update(buf, 0, n);
            return new BigInteger(1, digest.digest()).toString(16);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private static String answer(String response) {
        return "{\"status\":200,\"desc\":\"ok\",\"response\":" + response.trim() + "}";
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    private synchronized void append(String name, String line) throws IOException {
        Files.write(new File(dataDir, name).toPath(), (line + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    private static String oneLine(String s) {
        return s.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = ex.getRequestURI().getRawQuery();
        Map<String, String> form = new HashMap<>();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void json(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Usage: AppServer dataDir [httpPort [httpsPort keyStore.p12 password]]; runs until killed. */
    public static void main(String[] args) throws Exception {
        AppServer server = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        if (args.length > 4) {
            server.startHttps(Integer.parseInt(args[2]), new File(args[3]), args[4]);
            System.out.println("AppServer: https on 127.0.0.1:" + args[2]);
        }
        System.out.println("AppServer: " + server.getBaseUrl() + " data " + server.dataDir.getAbsolutePath());
    }
}
