/*
 * Stand-in for the app's backend (the hosts "https://api.example/" and "https://service.example/" of
 * com.peldevik.lindapp.network): a small HTTP server on this machine (JDK com.sun.net.httpserver, Gson) that serves
 * the endpoints from the data beside this file (clinics.json, files/).
 *
 *   GET    /api/v2/patients/minimumVersion      {"android": minimumVersion.android}
 *   GET    /api/v2/users/refer/{code}?language= {coupon, surgeon, policies} of the clinic that has the code; 406 if none
 *   POST   /api/v2/patients/new?language=       NewUser JSON -> {"id", "token"}; 400 with {statusCode, errors[{path, errors}]}
 *                                               (an empty password: a Google sign-up, whose account the app links)
 *   DELETE /api/v2/patients/{id}                with "Authorization: Bearer <id token>"; 401 bad token, 404 unknown id
 *   GET    /files/{name}                        the surgeon images and policy pages; data URLs starting with "/files/"
 *                                               are answered as absolute URLs on the host that the request named
 * The /api/ endpoints want the header x-App-Version (400 without it). Patients are kept in memory while it runs, starting
 * with the "patients" of clinics.json (the sample Firebase e-mail account). As the app's backend makes a new patient's
 * sign-in account, it writes the e-mail account (email-accounts.json) and accountsInfo/<id> (database.json) into the
 * Firebase stand-in's data (com.google.firebase.LocalFirebaseData's folder), and removes both when it deletes the patient.
 *
 * Tokens (unsigned, no keys: the sign-in stand-in reads them, nothing verifies a signature):
 *   custom token (answer of /patients/new, for signInWithCustomToken): an unsigned JWT
 *     base64url({"alg":"none","typ":"JWT"}) + "." + base64url({"uid":"<patient id>","claims":{"role":"test"|"patient"}}) + "."
 *   bearer token (for DELETE; the signed-in user's ID token, which the sign-in stand-in gives as the token the user
 *     signed in with): a JWT whose payload holds "uid" (or "user_id" or "sub", as Firebase ID tokens) = the patient id.
 *
 * Start: LindappBackend.start() (tests, the start command; a free port on localhost) sets the system property
 * "lindapp.backend" to its base URL, which the network code reads for its hosts; the data is read from stubs/backend
 * below the working directory (the project root). By hand:
 *   java -cp target/classes:$HOME/.m2/repository/com/google/code/gson/gson/2.11.0/gson-2.11.0.jar backend.LindappBackend [port]
 *   (then run the app with -Dlindapp.backend=http://localhost:<port>/)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LindappBackend {
    public static final String PROPERTY = "lindapp.backend";
    private static final Path DATA = Paths.get("stubs", "backend");

    private final JsonObject data;
    private final Map<String, JsonObject> patients = new ConcurrentHashMap<>();
    private final HttpServer server;

    private LindappBackend(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(DATA.resolve("clinics.json"))).getAsJsonObject();
        // The patients that exist before it starts (the accounts of the sample Firebase data): {id, email}.
        if (data.has("patients")) data.getAsJsonArray("patients").forEach(p -> patients.put(p.getAsJsonObject().get("id").getAsString(), p.getAsJsonObject()));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the server on a free port and points the app's hosts at it, unless the property already names a backend
     * (one started earlier in this process, also from another class loader, or one given with -Dlindapp.backend=).
     */
    public static synchronized String start() throws IOException {
        if (System.getProperty(PROPERTY) == null) {
            System.setProperty(PROPERTY, "http://localhost:" + new LindappBackend(0).server.getAddress().getPort() + "/");
        }
        return System.getProperty(PROPERTY);
    }

    public static void main(String[] args) throws IOException {
        LindappBackend backend = new LindappBackend(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend at http://localhost:" + backend.server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if (path.startsWith("/files/") && method.equals("GET")) {
                Path file = DATA.resolve("files").resolve(path.substring(7)).normalize();
                if (!file.startsWith(DATA.resolve("files")) || !Files.isRegularFile(file)) {
                    send(exchange, 404, "{\"message\":\"Not found\"}");
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8");
                send(exchange, 200, Files.readAllBytes(file));
                return;
            }
            if (exchange.getRequestHeaders().getFirst("x-App-Version") == null) {
                send(exchange, 400, "{\"message\":\"x-App-Version header missing\"}");
                return;
            }
            if (path.equals("/api/v2/patients/minimumVersion") && method.equals("GET")) {
                send(exchange, 200, data.get("minimumVersion").toString());
            } else if (path.startsWith("/api/v2/users/refer/") && method.equals("GET")) {
                refer(exchange, URLDecoder.decode(path.substring(20), StandardCharsets.UTF_8));
            } else if (path.equals("/api/v2/patients/new") && method.equals("POST")) {
                newPatient(exchange);
            } else if (path.startsWith("/api/v2/patients/") && method.equals("DELETE")) {
                deletePatient(exchange, path.substring(17));
            } else {
                send(exchange, 404, "{\"message\":\"Not found\"}");
            }
        } finally {
            exchange.close();
        }
    }

    /** The clinic whose codes hold the code, with its coupon; null when no clinic has it. */
    private JsonObject[] findClinic(String code) {
        for (JsonElement clinic : data.getAsJsonArray("clinics")) {
            JsonObject coupon = clinic.getAsJsonObject().getAsJsonObject("codes").getAsJsonObject(code);
            if (coupon != null) return new JsonObject[] {clinic.getAsJsonObject(), coupon};
        }
        return null;
    }

    private void refer(HttpExchange exchange, String code) throws IOException {
        JsonObject[] found = findClinic(code);
        if (found == null) {
            send(exchange, 406, "{\"message\":\"Unknown clinic code\"}");
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("coupon", found[1]);
        answer.add("surgeon", found[0].get("surgeon"));
        answer.add("policies", found[0].get("policies"));
        send(exchange, 200, absoluteUrls(answer.deepCopy(), "http://" + exchange.getRequestHeaders().getFirst("Host")).toString());
    }

    private static JsonElement absoluteUrls(JsonElement element, String host) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(absoluteUrls(entry.getValue(), host));
            }
        } else if (element.isJsonArray()) {
            for (int i = 0; i < element.getAsJsonArray().size(); i++) {
                element.getAsJsonArray().set(i, absoluteUrls(element.getAsJsonArray().get(i), host));
            }
        } else if (element.isJsonPrimitive() && element.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(host + element.getAsString());
        }
        return element;
    }

    private void newPatient(HttpExchange exchange) throws IOException {
        JsonObject user;
        try {
            user = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            user.getAsJsonObject("info").get("email").getAsString();
        } catch (RuntimeException e) {
            send(exchange, 400, errors(List.of(), "The request body is not a new patient"));
            return;
        }
        JsonObject info = user.getAsJsonObject("info");
        String email = info.get("email").getAsString().trim().toLowerCase();
        String code = info.has("code") ? info.get("code").getAsString() : "";
        JsonObject[] clinic = findClinic(code);
        String password = user.has("password") ? user.get("password").getAsString() : "";
        if (clinic == null || !clinic[1].get("status").getAsString().equals("valid")) {
            send(exchange, 400, errors(List.of("info", "code"), "The clinic code is not valid"));
        } else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            send(exchange, 400, errors(List.of("info", "email"), "The e-mail address is not valid"));
        } else if (patients.values().stream().anyMatch(p -> p.get("email").getAsString().equals(email))) {
            send(exchange, 400, errors(List.of("info", "email"), "An account with this e-mail address exists already"));
        } else if (!password.isEmpty() && password.length() < 8) {
            send(exchange, 400, errors(List.of("password"), "The password must have at least 8 characters"));
        } else {
            String id = UUID.randomUUID().toString().replace("-", "");
            boolean test = user.has("isTestAccount") && user.get("isTestAccount").getAsBoolean();
            JsonObject patient = new JsonObject();
            patient.addProperty("email", email);
            patient.addProperty("code", code);
            patient.addProperty("surgeonId", clinic[0].getAsJsonObject("surgeon").get("id").getAsString());
            patient.addProperty("isTestAccount", test);
            patient.add("info", info);
            patients.put(id, patient);
            firebaseAccount(id, email, password, code);
            JsonObject claims = new JsonObject();
            claims.addProperty("role", test ? "test" : "patient");
            JsonObject payload = new JsonObject();
            payload.addProperty("uid", id);
            payload.add("claims", claims);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            answer.addProperty("token", unsignedJwt(payload));
            send(exchange, 200, answer.toString());
        }
    }

    private void deletePatient(HttpExchange exchange, String id) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String subject = null;
        try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder()
                    .decode(authorization.substring(7).split("\\.")[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            for (String key : List.of("uid", "user_id", "sub")) {
                if (subject == null && claims.has(key)) subject = claims.get(key).getAsString();
            }
        } catch (RuntimeException e) {
            // no bearer token, or one that is not a JWT with a user id
        }
        if (authorization == null || !authorization.startsWith("Bearer ") || !id.equals(subject)) {
            send(exchange, 401, "{\"message\":\"Invalid bearer token\"}");
        } else if (patients.remove(id) == null) {
            send(exchange, 404, "{\"message\":\"Unknown patient\"}");
        } else {
            firebaseAccount(id, null, null, null);
            send(exchange, 200, "{}");
        }
    }

    /** Writes the patient's e-mail account and accountsInfo record into the Firebase stand-in's data; a null email removes them. */
    private static synchronized void firebaseAccount(String id, String email, String password, String code) throws IOException {
        Path dir = com.google.firebase.LocalFirebaseData.dir().toPath();
        Path accountsFile = dir.resolve("email-accounts.json");
        Path databaseFile = dir.resolve("database.json");
        JsonArray accounts = Files.exists(accountsFile) ? JsonParser.parseString(Files.readString(accountsFile)).getAsJsonArray() : new JsonArray();
        JsonObject database = Files.exists(databaseFile) ? JsonParser.parseString(Files.readString(databaseFile)).getAsJsonObject() : new JsonObject();
        if (!database.has("accountsInfo")) database.add("accountsInfo", new JsonObject());
        accounts.asList().removeIf(account -> id.equals(account.getAsJsonObject().get("uid").getAsString()));
        database.getAsJsonObject("accountsInfo").remove(id);
        if (email != null) {
            JsonObject account = new JsonObject();
            account.addProperty("uid", id);
            account.addProperty("email", email);
            if (!password.isEmpty()) account.addProperty("password", password);
            accounts.add(account);
            JsonObject info = new JsonObject();
            info.addProperty("surgeonCode", code);
            info.addProperty("email", email);
            database.getAsJsonObject("accountsInfo").add(id, info);
        }
        Files.writeString(accountsFile, accounts.toString());
        Files.writeString(databaseFile, database.toString());
    }

    /** The form of the errors that the app reads (ErrorPacket). */
    private static String errors(List<String> path, String message) {
        return new Gson().toJson(Map.of("statusCode", 400, "errors", List.of(Map.of("path", path, "errors", List.of(message)))));
    }

    static String unsignedJwt(JsonObject payload) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        return base64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
