// Stands in for the dashboard server: the HTTP side (routes of ServerRequest and ServerRequestNotifTemp, auth headers, envelopes, served files).
package com.jalranex.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalranex.stubs.backend.DashboardStore.Account;
import com.jalranex.stubs.backend.DashboardStore.Params;
import com.jalranex.stubs.backend.DashboardStore.Refusal;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * The stand-in dashboard backend on 127.0.0.1. Every answer is HTTP 200 JSON: the ServerResult
 * envelope {success, message, data}, or a bare body where the app's Java return type says so
 * (trip list, notifications, trips on/off). A refusal is success false with a message; a
 * missing or wrong UserId/Token pair is refused with "Invalid token". Under /files/ it serves
 * the pictures (one solid colour each), the monthly balance-sheet PDFs and the terms page.
 */
public class DashboardServer {

    /** What a route does, with the account of the request's headers (null for open routes). */
    private interface Action {
        Object run(Account account, Params params);
    }

    /** auth: needs the UserId/Token headers; bare: answered without the envelope. */
    private record Route(boolean auth, boolean bare, Action action) {
    }

    private static final String DATA_FILE = "dashboard-data.json";

    private final DashboardStore store;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    private DashboardServer(DashboardStore store) {
        this.store = store;
        String api = "/api/v2";
        open("POST " + api + "/user/register", (a, p) -> store.register(p));
        open("POST " + api + "/user/login", (a, p) -> store.login(p.text("email"), p.text("password")));
        open("POST " + api + "/user/password/forgot", (a, p) -> done(() -> store.passwordForgot(p.text("email"))));
        open("GET " + api + "/config", (a, p) -> store.config());
        open("POST /ouit76_hgfte45ZRTE/aws/registerTokenForPush.php", (a, p) -> done(() -> store.registerPush(p)));
        auth("POST " + api + "/user/logout", (a, p) -> done(() -> store.logout(a)));
        auth("POST " + api + "/user/password", (a, p) -> done(() -> store.passwordChange(a, p.text("currentPassword"), p.text("newPassword"))));
        auth("POST " + api + "/user/consumptions", (a, p) -> done(() -> store.consumptions(a, p)));
        auth("GET " + api + "/activation/resend", (a, p) -> done(() -> store.activationResend(a)));
        auth("GET " + api + "/user", (a, p) -> store.user(a));
        auth("GET " + api + "/user/unsubscription", (a, p) -> done(() -> store.unsubscribe(a)));
        auth("POST " + api + "/user/terms", (a, p) -> done(() -> store.acceptTerms(a, p.text("CGU"))));
        auth("POST " + api + "/user/device", (a, p) -> done(() -> store.device(a, p.text("token"))));
        auth("POST " + api + "/payment", (a, p) -> done(() -> store.charge(a, p.text("source"), p.integer("amount"))));
        auth("GET " + api + "/payment", (a, p) -> store.payments(a));
        auth("GET " + api + "/projects", (a, p) -> store.projects());
        auth("GET " + api + "/offset/stats", (a, p) -> store.stats(a));
        auth("POST " + api + "/offset", (a, p) -> store.offset(a, p));
        auth("GET " + api + "/user/improve", (a, p) -> store.improve(a));
        auth("GET " + api + "/trip/{id}", (a, p) -> store.tripDetail(a, (long) p.number("id")));
        auth("GET " + api + "/user/impact", (a, p) -> store.impact(a));
        auth("GET " + api + "/user/perf", (a, p) -> store.performances(a));
        auth("POST " + api + "/vehicle/set_odometer", (a, p) -> done(() -> store.odometer(a, p.integer("value"))));
        auth("GET " + api + "/vehicle/info", (a, p) -> store.vehicle(a));
        auth("GET " + api + "/user/analyze_electrical_vehicle", (a, p) -> store.electricalAnalysis(a));
        auth("POST " + api + "/user/analyze_electrical_vehicle", (a, p) -> done(() -> store.askElectricalAnalysis(a)));
        auth("POST " + api + "/trip/battery_level", (a, p) -> done(() -> store.batteryLevel(a, p.integer("trip_id"), p.integer("battery_level"))));
        auth("POST " + api + "/vehicle/set_consumption", (a, p) -> done(() -> store.manualConsumption(a, p.number("value"))));
        // Bare bodies: a bad token gives an empty list or {success: false}.
        bare("GET " + api + "/trip", (a, p) -> a == null ? new JsonArray() : store.trips(a, p.integer("page"), p.integer("context")));
        bare("GET " + api + "/user/notification", (a, p) -> a == null ? new JsonArray() : store.notifications(a, p.integer("page")));
        bare("GET " + api + "/activate_or_deactivate_trips_status", (a, p) -> store.onOff(a, null));
        bare("POST " + api + "/activate_or_deactivate_trips", (a, p) -> store.onOff(a, p.integer("value")));
    }

    /** Starts on 127.0.0.1 (port 0: any free one) with dashboard-data.json from the class path. */
    public static DashboardServer start(int port) throws IOException {
        DashboardServer server;
        try (Reader reader = new InputStreamReader(DashboardServer.class.getResourceAsStream("/" + DATA_FILE), StandardCharsets.UTF_8)) {
            server = new DashboardServer(new DashboardStore(reader));
        }
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::handle);
        server.executor = Executors.newCachedThreadPool();
        server.http.setExecutor(server.executor);
        server.store.setBaseUrl(server.getBaseUrl());
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", the endpoint to give the app. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Tests only: makes the billing stand-in accept (true) or decline (false, the default) payments. */
    public void setAcceptPayments(boolean accept) {
        synchronized (store) {
            store.setAcceptPayments(accept);
        }
    }

    private void open(String key, Action action) {
        routes.put(key, new Route(false, false, action));
    }

    private void auth(String key, Action action) {
        routes.put(key, new Route(true, false, action));
    }

    private void bare(String key, Action action) {
        routes.put(key, new Route(true, true, action));
    }

    private static Object done(Runnable step) {
        step.run();
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(exchange, path.substring("/files/".length()));
                return;
            }
            Params params = new Params();
            String key = exchange.getRequestMethod() + " " + path;
            if (path.matches("/api/v2/trip/\\d+")) {
                params.put("id", path.substring(path.lastIndexOf('/') + 1));
                key = exchange.getRequestMethod() + " /api/v2/trip/{id}";
            }
            readForm(exchange.getRequestURI().getRawQuery(), params);
            readForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            Route route = routes.get(key);
            if (route == null) {
                send(exchange, 404, "text/plain", ("No route " + key).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement answer;
            synchronized (store) {
                Account account = store.authenticate(exchange.getRequestHeaders().getFirst("UserId"),
                        exchange.getRequestHeaders().getFirst("Token"));
                answer = answer(route, account, params);
            }
            send(exchange, 200, "application/json; charset=UTF-8", DashboardStore.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement answer(Route route, Account account, Params params) {
        if (route.bare()) {
            return (JsonElement) route.action().run(account, params);
        }
        if (route.auth() && account == null) {
            return envelope(false, "Invalid token", null);
        }
        try {
            return envelope(true, null, route.action().run(account, params));
        } catch (Refusal refusal) {
            return envelope(false, refusal.getMessage(), null);
        }
    }

    private static JsonObject envelope(boolean success, String message, Object data) {
        return DashboardStore.obj("success", success, "message", message, "data", data);
    }

    private static void readForm(String form, Params params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        if (name.endsWith(".png")) {
            send(exchange, 200, "image/png", png((name.hashCode() & 0x7F7F7F) + 0x404040));
        } else if (name.matches("balance-\\d+-\\d{6}\\.pdf")) {
            String[] parts = name.substring(0, name.length() - 4).split("-");
            List<String> lines;
            synchronized (store) {
                lines = store.balanceSheet(Integer.parseInt(parts[1]), parts[2]);
            }
            if (lines == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, "application/pdf", pdf(lines));
            }
        } else {
            String html = page(name);
            if (html == null) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else {
                send(exchange, 200, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** The terms page, or a project's page ("project-<id>.html"); null for any other name. */
    private String page(String name) {
        String[] titleAndText = null;
        if (name.equals("terms.html")) {
            titleAndText = new String[] {"Terms of use", "Stand-in terms of the dashboard."};
        } else if (name.matches("project-\\d+\\.html")) {
            synchronized (store) {
                JsonObject project = store.project(Integer.parseInt(name.replaceAll("\\D", "")));
                if (project != null) {
                    titleAndText = new String[] {project.get("title").getAsString(), project.get("description").getAsString()};
                }
            }
        }
        return titleAndText == null ? null
                : "<html><body><h1>" + titleAndText[0] + "</h1><p>" + titleAndText[1] + "</p></body></html>";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    /** A 32×32 PNG of one colour. */
    static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 32 * 32; i++) {
            image.setRGB(i % 32, i / 32, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A one-page A4 PDF with the lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 20 TL 60 780 Td");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
