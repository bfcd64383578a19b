// Stands in for the dashboard server: its in-memory store (data file plus what the app posts) and every figure computed from it.
package com.jalranex.stubs.backend;

import static com.jalranex.stubs.backend.DashboardRules.NO_SCORE;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

/**
 * Accounts, trips and payments of the stand-in dashboard. The data file gives the accounts,
 * automakers, fuel types, CO2 price, projects and companies; trips and payments come only from
 * what the app posts. Times are epoch seconds, days follow the default time zone, distances are
 * km, durations minutes, fuel litres (kWh for an electric fuel type), CO2 kg and money hundredths
 * of a euro. Callers hold the store's lock.
 */
public class DashboardStore {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson DATA_GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    /** The reference consumption's key of each context (1 urban, 2 combined, 3 extra-urban). */
    private static final String[] CONTEXT_KEYS = {"", "urban", "combined", "extra"};
    private static final DateTimeFormatter SQL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter[] POSTED_DATES = {SQL,
            DateTimeFormatter.ofPattern("yyyyMMddHHmmss"), DateTimeFormatter.ofPattern("yyMMddHHmmss")};

    /** A refusal: answered with success false and this message. */
    static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    /** Declared consumptions (l/100 km); validated turns 1 once the trips bear them out. */
    static class Consumptions {
        double urban, extra, combined;
        int validated;
    }

    /** A hybrid's battery capacity is in kWh; other cars have none. */
    static class Vehicle {
        String model, technicalCheck;
        int year, odometer;
        long odometerDate;
        double tankCapacity, manualConsumption, batteryCapacity;
    }

    /** One account; the data file's users are read into it with snake_case keys. */
    static class Account {
        int id, automakerId, fueltypeId, profileId, companyId, projectId;
        String email, password, firstName, familyName, registered, cgvAccepted, termsConditions, deviceToken;
        double credit;
        boolean activated;
        JsonObject dongleVersion, features;
        Consumptions consumptions = new Consumptions();
        Vehicle vehicle = new Vehicle();
        String token;
        long lastPasswordReset;
        boolean tracking = true;
        String analysisStatus = "notaskedyet";
        int tripsWhenAsked;
    }

    /** One stored trip; the driving events and sub-scores are set by DashboardRules.analyse. */
    static class TripRecord {
        long id, startDate, endDate;
        int userId, context, batteryLevel;
        double km, minutes, litres, co2, price, avgSpeed, avgConsumption;
        float score;
        boolean bestScore;
        String energyClass, advice;
        int overspeeds, brakes, accels, maintainScore, accelScore, brakeScore;
        double overspeedPercent, brakesPercent, accelsPercent, stationaryMinutes;
    }

    private final JsonObject data;
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final List<TripRecord> trips = new ArrayList<>();
    private final List<JsonObject> payments = new ArrayList<>();
    private long nextTripId = 1;
    private String baseUrl = "";
    private boolean acceptPayments;

    public DashboardStore(Reader dataFile) {
        data = JsonParser.parseReader(dataFile).getAsJsonObject();
        List<Account> seed = DATA_GSON.fromJson(data.get("users"), new TypeToken<List<Account>>() { }.getType());
        for (Account a : seed) {
            a.vehicle.odometerDate = now();
            accounts.put(a.id, a);
        }
    }

    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /** The billing stand-in declines every payment unless a test has set this. */
    void setAcceptPayments(boolean accept) {
        acceptPayments = accept;
    }

    // ---------------------------------------------------------------- accounts

    Account authenticate(String userId, String token) {
        try {
            Account a = accounts.get(Integer.parseInt(userId));
            return a != null && a.token != null && a.token.equals(token) ? a : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    JsonObject login(String email, String password) {
        Account a = byEmail(email);
        refuseUnless(a != null && a.password.equals(password), "Wrong e-mail or password.");
        a.token = UUID.randomUUID().toString().replace("-", "");
        return user(a);
    }

    JsonObject register(Params p) {
        String email = p.text("email");
        refuseUnless(byEmail(email) == null, "This e-mail is already registered.");
        refuseUnless(find(data.getAsJsonArray("automakers"), p.integer("automaker_id")) != null && fuelType(p.integer("fueltype_id")) != null, "Unknown automaker or fuel type.");
        refuseUnless(p.text("password") != null && p.text("password").length() >= 6, "The password needs 6 characters or more.");
        Account a = new Account();
        a.id = accounts.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
        a.email = email;
        a.password = p.text("password");
        a.firstName = p.text("first_name");
        a.familyName = p.text("family_name");
        a.automakerId = p.integer("automaker_id");
        a.fueltypeId = p.integer("fueltype_id");
        a.profileId = 3;
        a.projectId = data.getAsJsonArray("projects").get(0).getAsJsonObject().get("id").getAsInt();
        a.registered = today().toString();
        a.cgvAccepted = sql(now());
        a.dongleVersion = data.getAsJsonObject("new_account_dongle").deepCopy();
        a.dongleVersion.addProperty("terminal_sn", String.format("%015d", 860000000000000L + a.id));
        a.vehicle.odometerDate = now();
        a.token = UUID.randomUUID().toString().replace("-", "");
        accounts.put(a.id, a);
        return user(a);
    }

    void logout(Account a) {
        a.token = null;
    }

    void passwordForgot(String email) {
        Account a = byEmail(email);
        refuseUnless(a != null, "Unknown e-mail.");
        refuseUnless(a.lastPasswordReset == 0 || now() - a.lastPasswordReset >= 24 * 3600, "Resetting password not allowed.");
        a.lastPasswordReset = now();
    }

    void passwordChange(Account a, String current, String next) {
        refuseUnless(a.password.equals(current), "The current password is wrong.");
        refuseUnless(next != null && next.length() >= 6, "The password needs 6 characters or more.");
        a.password = next;
    }

    void consumptions(Account a, Params p) {
        Consumptions c = new Consumptions();
        c.urban = p.number("urban_consumption");
        c.extra = p.number("extra_consumption");
        c.combined = p.number("combined_consumption");
        refuseUnless(c.urban > 0 && c.extra > 0 && c.combined > 0, "Each consumption must be above 0.");
        a.consumptions = c;
    }

    void activationResend(Account a) {
        refuseUnless(!a.activated, "This account is already activated.");
    }

    void unsubscribe(Account a) {
        accounts.remove(a.id);
        trips.removeIf(t -> t.userId == a.id);
        payments.removeIf(p -> p.get("user_id").getAsInt() == a.id);
    }

    void acceptTerms(Account a, String cgu) {
        refuseUnless("accepted".equals(cgu), "The terms must be accepted.");
        a.termsConditions = null;
        a.cgvAccepted = sql(now());
    }

    void device(Account a, String token) {
        a.deviceToken = token;
    }

    /** The push registration of the other host: no headers, the account comes as clientid. */
    void registerPush(Params p) {
        Account a = accounts.get(p.integer("clientid"));
        refuseUnless(a != null, "Unknown client.");
        device(a, p.text("token"));
    }

    /** source: the app's reference of the card (never its number); declined unless a test accepts payments. */
    void charge(Account a, String source, int amount) {
        refuseUnless(source != null && !source.isEmpty(), "No payment source.");
        refuseUnless(amount > 0, "Invalid amount.");
        refuseUnless(acceptPayments, "Payment declined.");
        payments.add(obj("id", payments.size() + 1, "amount", amount, "date", sql(now()), "user_id", a.id));
        a.credit += amount;
    }

    JsonArray payments(Account a) {
        return payments.stream().filter(p -> p.get("user_id").getAsInt() == a.id).collect(JsonArray::new, JsonArray::add, JsonArray::addAll);
    }

    JsonObject onOff(Account a, Integer value) {
        if (a != null && value != null) {
            a.tracking = value == 1;
        }
        return obj("success", a != null, "value", a != null && a.tracking);
    }

    void odometer(Account a, int km) {
        refuseUnless(km >= 0, "Invalid odometer.");
        a.vehicle.odometer = km;
        a.vehicle.odometerDate = now();
    }

    void manualConsumption(Account a, double value) {
        refuseUnless(value > 0, "Invalid consumption.");
        a.vehicle.manualConsumption = value;
    }

    void batteryLevel(Account a, long tripId, int level) {
        refuseUnless(level >= 0 && level <= 100, "Invalid battery level.");
        ownTrip(a, tripId).batteryLevel = level;
    }

    void askElectricalAnalysis(Account a) {
        a.analysisStatus = "pending";
        a.tripsWhenAsked = tripsOf(a).size();
    }

    // ---------------------------------------------------------------- trips

    /**
     * Stores a trip from an offset. Missing figures come from the samples in data: the duration
     * from date_second, the distance from obd_speed, the fuel from fuel_rate (l/h). CO2 is litres
     * times the fuel type's ratio and the price CO2 times co2_price when posted as 0. The price is
     * taken off the credit. A start date already stored is not stored twice.
     */
    JsonObject offset(Account a, Params p) {
        JsonObject samples = p.text("data") == null || p.text("data").isEmpty()
                ? new JsonObject() : JsonParser.parseString(p.text("data")).getAsJsonObject();
        List<Double> speeds = numbers(samples, "obd_speed");
        List<Double> seconds = numbers(samples, "date_second");
        List<Double> rates = numbers(samples, "fuel_rate");
        TripRecord t = new TripRecord();
        double durationS = p.number("duration");
        if (durationS <= 0 && seconds.size() > 1) {
            durationS = seconds.get(seconds.size() - 1) - seconds.get(0);
        }
        double metres = p.number("distance");
        double litres = p.number("consumption");
        for (int i = 1; i < Math.min(seconds.size(), Math.max(speeds.size(), rates.size())); i++) {
            double dt = seconds.get(i) - seconds.get(i - 1);
            if (p.number("distance") <= 0 && i < speeds.size()) {
                metres += speeds.get(i) / 3.6 * dt;
            }
            if (p.number("consumption") <= 0 && i < rates.size()) {
                litres += rates.get(i) * dt / 3600;
            }
        }
        long end = parseDate(p.text("date"));
        long start = parseDate(p.text("start_date"));
        start = start != 0 ? start : (end != 0 ? end : now()) - (long) durationS;
        t.endDate = end != 0 ? end : start + (long) durationS;
        t.startDate = start;
        for (TripRecord other : trips) {
            if (other.userId == a.id && other.startDate == start) {
                return offsetResult(a);
            }
        }
        JsonObject fuel = fuelType(a.fueltypeId);
        t.id = nextTripId++;
        t.userId = a.id;
        t.km = metres / 1000;
        t.minutes = durationS / 60;
        t.litres = litres;
        t.co2 = p.number("co2") > 0 ? p.number("co2") : litres * fuel.get("ratio").getAsDouble();
        t.price = p.number("price") > 0 ? p.number("price") : t.co2 * data.get("co2_price").getAsDouble();
        t.avgSpeed = p.number("avg_speed") > 0 ? p.number("avg_speed") : durationS > 0 ? t.km / (durationS / 3600) : 0;
        t.avgConsumption = t.km > 0 ? litres / t.km * 100 : 0;
        t.context = DashboardRules.context(t.avgSpeed);
        t.score = DashboardRules.score(t.avgConsumption, reference(a, t.context));
        t.energyClass = DashboardRules.energyClass(t.co2, t.km);
        List<TripRecord> mine = tripsOf(a);
        t.bestScore = t.score != NO_SCORE && mine.stream().noneMatch(o -> o.context == t.context && o.score != NO_SCORE && o.score >= t.score);
        DashboardRules.analyse(t, speeds, seconds);
        t.advice = DashboardRules.advice(t);
        trips.add(t);
        a.credit -= t.price;
        Consumptions declared = a.consumptions;
        if (declared.validated == 0 && declared.combined > 0) {
            double measured = average(tripsOf(a), o -> o.avgConsumption, o -> o.km > 0);
            declared.validated = Math.abs(measured / declared.combined - 1) <= 0.5 ? 1 : 0;
        }
        return offsetResult(a);
    }

    private JsonObject offsetResult(Account a) {
        return obj("credit", round(a.credit, 2), "co2Emmissions", round(sum(tripsOf(a), t -> t.co2), 2));
    }

    /** Newest first, PAGE_SIZE a page from page 1; context 0 lists every context. */
    JsonArray trips(Account a, int page, int context) {
        List<TripRecord> list = newestFirst(a, t -> context == 0 || t.context == context);
        return page(list, page).stream().map(this::trip).collect(JsonArray::new, JsonArray::add, JsonArray::addAll);
    }

    JsonObject tripDetail(Account a, long id) {
        TripRecord t = ownTrip(a, id);
        JsonObject driving = obj("maintain", t.maintainScore, "braking", t.brakeScore, "acceleration", t.accelScore,
                "overspeeding", t.overspeeds, "overspeeding_percent", round(t.overspeedPercent, 1),
                "dangerous_brakes", t.brakes, "dangerous_brakes_percent", round(t.brakesPercent, 1),
                "dangerous_acceleration", t.accels, "stationary_time", round(t.stationaryMinutes, 1));
        double stationaryShare = t.minutes > 0 ? t.stationaryMinutes / t.minutes : 0;
        JsonObject context = obj("difficulty", DashboardRules.difficulty(t.context, stationaryShare),
                "level", DashboardRules.level(t.score), "energy_class", t.energyClass);
        return obj("details", trip(t), "advice", t.advice, "driving", driving, "context", context);
    }

    /** One notification (type 6, ranking) per finished trip, newest first, with the trip's figures. */
    JsonArray notifications(Account a, int page) {
        JsonArray list = new JsonArray();
        for (TripRecord t : page(newestFirst(a, t -> true), page)) {
            JsonObject d = obj("context", t.context, "distance", round(t.km, 2), "duration", (int) Math.round(t.minutes),
                    "score", t.score, "co2", round(t.co2, 2), "consumption", round(t.litres, 2),
                    "avgConsumption", round(t.avgConsumption, 2), "advice", t.advice, "period_type", 4);
            if (electric(a)) {
                d.addProperty("consumption_electric", round(t.litres, 2));
                d.addProperty("avgConsumptionElectric", round(t.avgConsumption, 2));
            }
            for (int c = 1; c <= 3; c++) {
                int[] rank = rank(a, c, t.endDate);
                d.add(String.valueOf(c), obj("place", rank[0], "total", rank[1]));
            }
            list.add(obj("type", 6, "date", t.endDate, "data", d));
        }
        return list;
    }

    // ---------------------------------------------------------------- answers

    JsonObject config() {
        JsonObject community = data.getAsJsonObject("stats_community");
        JsonArray graph = new JsonArray();
        for (int i = 11; i >= 0; i--) {
            LocalDate end = YearMonth.from(today()).minusMonths(i).atEndOfMonth();
            long members = accounts.values().stream().filter(a -> !LocalDate.parse(a.registered).isAfter(end)).count();
            graph.add(obj("month", end.format(DateTimeFormatter.ofPattern("MM/yyyy")), "users_nb", String.valueOf(members)));
        }
        JsonObject stats = obj("users", accounts.size(), "total_offset", round(sum(trips, t -> t.co2), 2),
                "forest_area", community.get("forest_area"), "graph", graph);
        JsonArray fuelTypes = new JsonArray();
        for (JsonElement f : data.getAsJsonArray("fueltypes")) {
            JsonObject o = f.getAsJsonObject();
            fuelTypes.add(obj("id", o.get("id"), "name", o.get("name"), "ratio", o.get("ratio")));
        }
        return obj("automakers", data.get("automakers"), "fueltypes", fuelTypes, "co2_price", data.get("co2_price"),
                "stats_community", stats, "projects", projects());
    }

    JsonObject project(int id) {
        return find(data.getAsJsonArray("projects"), id);
    }

    JsonArray projects() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("projects")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            for (String key : new String[] {"project_url", "image", "map_image", "benefits_logo", "vcs_logo"}) {
                if (p.has(key)) {
                    p.addProperty(key, url(p.get(key).getAsString()));
                }
            }
            list.add(p);
        }
        return list;
    }

    JsonObject user(Account a) {
        List<TripRecord> mine = tripsOf(a);
        JsonObject features = data.getAsJsonObject("features").deepCopy();
        if (a.features != null) {
            a.features.entrySet().forEach(e -> features.add(e.getKey(), e.getValue()));
        }
        JsonObject pairing = data.getAsJsonObject("pairing").deepCopy();
        pairing.addProperty("picture_url_2", url(pairing.get("picture_url_2").getAsString()));
        JsonObject u = obj("id", a.id, "email", a.email, "token", a.token, "first_name", a.firstName,
                "family_name", a.familyName, "fueltype_id", a.fueltypeId, "automaker_id", a.automakerId,
                "profile_id", a.profileId, "company_id", a.companyId, "project_id", a.projectId,
                "credit", round(a.credit, 2), "activated", a.activated,
                "co2_emmissions", round(sum(mine, t -> t.co2), 2), "distance", (int) Math.round(sum(mine, t -> t.km)),
                "cgv_accepted", a.cgvAccepted, "terms_conditions", url(a.termsConditions),
                "device_token", a.deviceToken, "consumptions", a.consumptions, "scores", scores(mine),
                "our_advice", userAdvice(mine), "payments", payments(a),
                "today_stats", dayStats(mine, today()), "yesterday_stats", dayStats(mine, today().minusDays(1)),
                "last_trip", lastTrip(a, mine), "features", features, "support", data.get("support"),
                "dongle_version", a.dongleVersion, "pairing", pairing);
        JsonObject company = find(data.getAsJsonArray("companies"), a.companyId);
        if (company != null) {
            List<Integer> members = accounts.values().stream().filter(o -> o.companyId == a.companyId)
                    .map(o -> o.id).collect(Collectors.toList());
            List<TripRecord> theirs = trips.stream().filter(t -> members.contains(t.userId)).collect(Collectors.toList());
            JsonArray graph = new JsonArray();
            for (int i = 5; i >= 0; i--) {
                YearMonth month = YearMonth.from(today()).minusMonths(i);
                double co2 = sum(inMonth(theirs, month), t -> t.co2);
                graph.add(obj("month", month.format(DateTimeFormatter.ofPattern("MM/yyyy")), "total_offset", (float) co2));
            }
            u.add("stats_company", obj("users", members.size(), "total_offset", round(sum(theirs, t -> t.co2), 2),
                    "forest_area", company.get("forest_area"), "graph", graph));
            u.addProperty("logo_company_url", url(company.get("logo").getAsString()));
            u.add("projects_company", company.get("projects"));
        }
        return u;
    }

    /** Last 7 days, last 5 weeks (from Monday) and last 6 months, oldest first. */
    JsonObject stats(Account a) {
        List<TripRecord> mine = tripsOf(a);
        JsonArray days = new JsonArray();
        JsonArray weeks = new JsonArray();
        JsonArray months = new JsonArray();
        DateTimeFormatter dayMonth = DateTimeFormatter.ofPattern("dd/MM");
        for (int i = 6; i >= 0; i--) {
            LocalDate day = today().minusDays(i);
            days.add(stat(between(mine, day, day.plusDays(1)), day.format(dayMonth)));
        }
        LocalDate monday = today().with(DayOfWeek.MONDAY);
        for (int i = 4; i >= 0; i--) {
            LocalDate from = monday.minusWeeks(i);
            weeks.add(stat(between(mine, from, from.plusWeeks(1)), from.format(dayMonth)));
        }
        for (int i = 5; i >= 0; i--) {
            YearMonth month = YearMonth.from(today()).minusMonths(i);
            months.add(stat(inMonth(mine, month),
                    month.format(DateTimeFormatter.ofPattern("MM/yyyy"))));
        }
        return obj("days", days, "weeks", weeks, "months", months);
    }

    /**
     * CO2 and energy class of every trip; the chart is by day over the last 7 days when the trips
     * span at most a week, else by week over the last 6 weeks. The comparison counts trips of the
     * last 30 days against the 30 before; fewer is good (variation 1).
     */
    JsonObject impact(Account a) {
        List<TripRecord> mine = tripsOf(a);
        boolean byDay = mine.isEmpty() || mine.get(mine.size() - 1).startDate - mine.get(0).startDate <= 7 * 24 * 3600;
        JsonArray chart = new JsonArray();
        for (int i = byDay ? 6 : 5; i >= 0; i--) {
            LocalDate from = byDay ? today().minusDays(i) : today().with(DayOfWeek.MONDAY).minusWeeks(i);
            double co2 = sum(between(mine, from, byDay ? from.plusDays(1) : from.plusWeeks(1)), t -> t.co2);
            chart.add(obj("value", (float) co2, "scale", from.format(DateTimeFormatter.ofPattern("dd/MM"))));
        }
        List<TripRecord> current = between(mine, today().minusDays(29), today().plusDays(1));
        List<TripRecord> previous = between(mine, today().minusDays(59), today().minusDays(29));
        JsonObject comparison = obj("all_trips", comparison(current, previous, t -> true),
                "small_trips", comparison(current, previous, t -> t.km < DashboardRules.SMALL_TRIP_KM),
                "heavy_trips", comparison(current, previous, t -> t.avgSpeed < DashboardRules.JAM_SPEED_KMH));
        return obj("co2", round(sum(mine, t -> t.co2), 2), "energy_class", overallClass(mine), "unit", byDay ? 1 : 2,
                "co2_chart", chart, "comparison", comparison);
    }

    /**
     * Potential saving: the litres each trip used above the user's best average consumption in
     * its context. One balance sheet (PDF served by this stand-in) per month with trips.
     */
    JsonObject improve(Account a) {
        List<TripRecord> mine = tripsOf(a);
        double saving = 0;
        JsonObject byContext = new JsonObject();
        JsonObject avgStats = new JsonObject();
        JsonObject scoreStats = new JsonObject();
        for (int c = 1; c <= 3; c++) {
            int context = c;
            List<TripRecord> inContext = mine.stream().filter(t -> t.context == context).collect(Collectors.toList());
            double best = inContext.stream().filter(t -> t.km > 0 && t.litres > 0).mapToDouble(t -> t.avgConsumption).min().orElse(0);
            for (TripRecord t : inContext) {
                saving += Math.max(0, (t.avgConsumption - best) * t.km / 100);
            }
            String key = String.valueOf(c);
            byContext.addProperty(key, (float) sum(inContext, t -> t.litres));
            avgStats.add(key, obj("avg_consumption", (float) average(inContext, t -> t.avgConsumption, t -> t.km > 0),
                    "lowest_consumption", (float) best));
            List<TripRecord> scored = inContext.stream().filter(t -> t.score != NO_SCORE).collect(Collectors.toList());
            scoreStats.add(key, obj("average_score", (float) average(scored, t -> t.score, t -> true),
                    "best_score", (float) scored.stream().mapToDouble(t -> t.score).max().orElse(0),
                    "lowest_score", (float) scored.stream().mapToDouble(t -> t.score).min().orElse(0)));
        }
        double minutes = sum(mine, t -> t.minutes);
        JsonObject hexa = obj("accel", (float) average(mine, t -> t.accelScore, t -> true),
                "decel", (float) average(mine, t -> t.brakeScore, t -> true),
                "maintain", (float) average(mine, t -> t.maintainScore, t -> true),
                "idling", (float) (minutes > 0 ? 10 - 10 * sum(mine, t -> t.stationaryMinutes) / minutes : 0),
                "trafficjam", (float) (mine.isEmpty() ? 0 : 10 - 10.0 * mine.stream().filter(t -> t.avgSpeed < DashboardRules.JAM_SPEED_KMH).count() / mine.size()),
                "energy_class", DashboardRules.energyClassValue(overallClass(mine)));
        JsonArray pdf = new JsonArray();
        mine.stream().map(t -> YearMonth.from(date(t.startDate))).distinct().sorted(Comparator.reverseOrder()).forEach(month -> {
            String id = "balance-" + a.id + "-" + month.format(DateTimeFormatter.ofPattern("yyyyMM"));
            String shown = month.format(DateTimeFormatter.ofPattern("MM/yyyy"));
            pdf.add(obj("id", id, "date", shown, "name", "Balance sheet " + shown, "url", url("/files/" + id + ".pdf"), "isDownloaded", false));
        });
        JsonObject o = obj("potential_saving", (float) saving, "pdf", pdf, "consumption_stats", byContext,
                "avg_consumption_stats", avgStats, "score_stats", scoreStats, "hexa_graph", hexa);
        if (electric(a)) {
            o.add("consumption_stats_electric", byContext);
            o.add("avg_consumption_stats_electric", avgStats);
        }
        return o;
    }

    /** The lines of a month's balance sheet, or null when the user or month is unknown. */
    List<String> balanceSheet(int userId, String yyyyMM) {
        Account a = accounts.get(userId);
        if (a == null || !yyyyMM.matches("\\d{6}")) {
            return null;
        }
        YearMonth month = YearMonth.parse(yyyyMM, DateTimeFormatter.ofPattern("yyyyMM"));
        List<TripRecord> list = inMonth(tripsOf(a), month);
        double km = sum(list, t -> t.km);
        return List.of("Balance sheet " + month.format(DateTimeFormatter.ofPattern("MM/yyyy")),
                a.firstName + " " + a.familyName,
                "Trips: " + list.size(),
                String.format(Locale.US, "Distance: %.1f km", km),
                String.format(Locale.US, "Fuel: %.2f l (%.2f l/100 km)", sum(list, t -> t.litres), km > 0 ? sum(list, t -> t.litres) / km * 100 : 0),
                String.format(Locale.US, "CO2: %.2f kg, energy class %s", sum(list, t -> t.co2), overallClass(list)),
                String.format(Locale.US, "Offset price: %.2f EUR", sum(list, t -> t.price) / 100));
    }

    /**
     * Points: score times km for each scored trip; the percentage is the share of the other
     * accounts with fewer points. Blocks are keyed "0" (every context) to "3"; a chart is 6 months.
     */
    JsonObject performances(Account a) {
        List<TripRecord> mine = tripsOf(a);
        double points = points(a.id);
        long others = accounts.size() - 1;
        long below = accounts.values().stream().filter(o -> o.id != a.id && points(o.id) < points).count();
        JsonObject o = obj("points_total", (int) Math.round(points), "points_percentage", others == 0 ? 100 : (int) (100 * below / others),
                "best_scores", perContext(mine, list -> best(list, t -> t.score != NO_SCORE, t -> t.score, true)),
                "best_consumption", perContext(mine, list -> best(list, t -> t.km > 0 && t.litres > 0, t -> t.avgConsumption, false)),
                "score_charts", perContext(mine, list -> scoreChart(list, this::averageScore)),
                "consumption_charts", perContext(mine, list -> scoreChart(list, l -> average(l, t -> t.avgConsumption, t -> t.km > 0))),
                "trips_charts", perContext(mine, list -> scoreChart(list, List::size)),
                "dangerous_brakes_charts", perContext(mine, list -> scoreChart(list, l -> sum(l, t -> t.brakes))),
                "overspeeding_charts", perContext(mine, list -> scoreChart(list, l -> average(l, t -> t.overspeedPercent, t -> true))));
        if (electric(a)) {
            o.add("best_consumption_electric", o.get("best_consumption"));
            o.add("consumption_charts_electric", o.get("consumption_charts"));
        }
        return o;
    }

    /**
     * The car: brand from the automaker, model, year and tank from the data file, distances from
     * the odometer plus the km driven since it was set, budgets for this year's distance at the
     * measured and at the declared consumption (euros), fuel used this month (level) and in all
     * (total), and the km a full tank gives at the measured consumption (autonomy).
     */
    JsonObject vehicle(Account a) {
        List<TripRecord> mine = tripsOf(a);
        Vehicle v = a.vehicle;
        JsonObject automaker = find(data.getAsJsonArray("automakers"), a.automakerId);
        YearMonth month = YearMonth.from(today());
        double thisMonth = sum(inMonth(mine, month), t -> t.km);
        double lastMonth = sum(inMonth(mine, month.minusMonths(1)), t -> t.km);
        double sinceOdometer = sum(mine.stream().filter(t -> t.startDate >= v.odometerDate).collect(Collectors.toList()), t -> t.km);
        double measured = average(mine, t -> t.avgConsumption, t -> t.km > 0);
        double declared = reference(a, 2);
        LocalDate firstOfYear = today().withDayOfYear(1);
        double yearKm = sum(between(mine, firstOfYear, today().plusDays(1)), t -> t.km) * 365 / today().getDayOfYear();
        double fuelPrice = fuelType(a.fueltypeId).get("price").getAsDouble();
        JsonArray consumption = new JsonArray();
        for (int c : new int[] {1, 2, 3}) {
            int context = c;
            List<TripRecord> recent = between(mine, today().minusDays(29), today().plusDays(1)).stream()
                    .filter(t -> t.context == context).collect(Collectors.toList());
            consumption.add(obj("manufacturer", (float) reference(a, c), "last_month", (float) average(recent, t -> t.avgConsumption, t -> t.km > 0), "context", c));
        }
        long check = v.technicalCheck == null ? 0 : LocalDate.parse(v.technicalCheck).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        JsonObject o = obj("vehicle_info", obj("brand", automaker == null ? null : automaker.get("name"), "model", v.model, "year", v.year,
                        "community", accounts.values().stream().filter(x -> x.automakerId == a.automakerId).count()),
                "vehicle_usage", obj("current_month", (float) thisMonth, "previous_month", (int) Math.round(lastMonth),
                        "usage_evolution", DashboardRules.variation(lastMonth, thisMonth)),
                "distance", obj("jalranex", (int) Math.round(sum(mine, t -> t.km)), "total", v.odometer + (int) Math.round(sinceOdometer)),
                "technical_check", obj("check_date", check),
                "budget", obj("jalranex", (int) Math.round(yearKm * measured / 100 * fuelPrice), "standard", (int) Math.round(yearKm * declared / 100 * fuelPrice),
                        "year", today().getYear()),
                "fuel_info", obj("level", (float) sum(inMonth(mine, month), t -> t.litres),
                        "autonomy", measured > 0 ? (int) Math.round(v.tankCapacity / measured * 100) : 0, "total", (float) sum(mine, t -> t.litres)),
                "consumption", consumption);
        if (electric(a)) {
            o.add("consumption_electric", consumption);
        }
        return o;
    }

    /**
     * notaskedyet until asked, then pending until the user uploads a trip, then complete: the
     * longest day driven against the data's electric car range and hybrid electric range, with
     * the data's message for each result.
     */
    JsonObject electricalAnalysis(Account a) {
        List<TripRecord> mine = tripsOf(a);
        if (a.analysisStatus.equals("pending") && mine.size() > a.tripsWhenAsked) {
            a.analysisStatus = "complete";
        }
        JsonObject o = obj("status", a.analysisStatus);
        if (a.analysisStatus.equals("complete")) {
            JsonObject figures = data.getAsJsonObject("electrical_analysis");
            double longestDay = mine.stream().collect(Collectors.groupingBy(t -> date(t.startDate), Collectors.summingDouble(t -> t.km)))
                    .values().stream().mapToDouble(Double::doubleValue).max().orElse(0);
            int electric = DashboardRules.electricResult(longestDay, figures.get("electric_range").getAsDouble());
            int hybrid = DashboardRules.hybridResult(longestDay, figures.get("hybrid_electric_range").getAsDouble());
            o.addProperty("result_electric", electric);
            o.add("message_electric", figures.getAsJsonObject("messages_electric").get(String.valueOf(electric)));
            o.addProperty("result_hybrid", hybrid);
            o.add("message_hybrid", figures.getAsJsonObject("messages_hybrid").get(String.valueOf(hybrid)));
        }
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject trip(TripRecord t) {
        JsonObject o = obj("id", t.id, "score", t.score, "distance", round(t.km, 2), "duration", round(t.minutes, 2),
                "consumption", round(t.litres, 2), "avg_consumption", round(t.avgConsumption, 2), "co2_quantity", round(t.co2, 2),
                "avg_speed", round(t.avgSpeed, 2), "context", t.context, "best_score", t.bestScore,
                "overspeeding", DashboardRules.severity(t.overspeedPercent), "overspeeding_percent", round(t.overspeedPercent, 1),
                "dangerous_brakes", DashboardRules.severity(t.brakesPercent), "dangerous_brakes_percent", round(t.brakesPercent, 1),
                "dangerous_accelerations", DashboardRules.severity(t.accelsPercent), "dangerous_accelerations_percent", round(t.accelsPercent, 1),
                "start_date", t.startDate, "battery_level", t.batteryLevel);
        Account a = accounts.get(t.userId);
        if (electric(a)) {
            for (String key : new String[] {"score", "distance", "duration", "consumption", "avg_consumption", "co2_quantity", "avg_speed"}) {
                o.add(key + "_electric", o.get(key));
            }
        } else if (a.vehicle.batteryCapacity > 0) {
            addHybridElectricPart(o, t, a.vehicle.batteryCapacity);
        }
        return o;
    }

    /**
     * A hybrid trip's electric part: the battery level the user gave is that share of the
     * battery's capacity, driven at the electric fuel type's reference consumption for the trip's
     * context, over at most the whole trip. All 0 while no level is given.
     */
    private void addHybridElectricPart(JsonObject o, TripRecord t, double batteryCapacity) {
        JsonObject fuel = StreamSupport.stream(data.getAsJsonArray("fueltypes").spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(DashboardStore::electric).findFirst().orElseThrow();
        double reference = fuel.getAsJsonObject("reference_consumption").get(CONTEXT_KEYS[t.context]).getAsDouble();
        double kwh = batteryCapacity * t.batteryLevel / 100;
        double km = Math.min(t.km, kwh / reference * 100);
        double avgConsumption = km > 0 ? kwh / km * 100 : 0;
        o.addProperty("score_electric", DashboardRules.score(avgConsumption, reference));
        o.addProperty("distance_electric", round(km, 2));
        o.addProperty("duration_electric", round(t.km > 0 ? t.minutes * km / t.km : 0, 2));
        o.addProperty("consumption_electric", round(kwh, 2));
        o.addProperty("avg_consumption_electric", round(avgConsumption, 2));
        o.addProperty("co2_quantity_electric", round(kwh * fuel.get("ratio").getAsDouble(), 2));
        o.addProperty("avg_speed_electric", round(t.avgSpeed, 2));
    }

    private TripRecord ownTrip(Account a, long id) {
        return trips.stream().filter(t -> t.id == id && t.userId == a.id).findFirst()
                .orElseThrow(() -> new Refusal("Unknown trip."));
    }

    private JsonObject dayStats(List<TripRecord> mine, LocalDate day) {
        List<TripRecord> list = between(mine, day, day.plusDays(1));
        double co2 = sum(list, t -> t.co2);
        double before = sum(between(mine, day.minusDays(1), day), t -> t.co2);
        return obj("trip_details", list.stream().map(this::trip).collect(JsonArray::new, JsonArray::add, JsonArray::addAll),
                "trip_number", list.size(), "offset", round(co2, 2), "total_distance", round(sum(list, t -> t.km), 2),
                "variation", before > 0 ? (float) round((co2 - before) / before * 100, 1) : 0f,
                "total_duration", (int) Math.round(sum(list, t -> t.minutes)));
    }

    /** Variations compare with the trip before; the ranking (every context) with the one before the trip. */
    private JsonObject lastTrip(Account a, List<TripRecord> mine) {
        if (mine.isEmpty()) {
            return null;
        }
        TripRecord t = mine.get(mine.size() - 1);
        TripRecord p = mine.size() > 1 ? mine.get(mine.size() - 2) : null;
        int[] rank = rank(a, 0, t.endDate);
        int[] before = rank(a, 0, t.startDate - 1);
        int scoreVariation = t.bestScore ? 2 : p == null || t.score == NO_SCORE || p.score == NO_SCORE ? 0 : DashboardRules.variation(t.score, p.score);
        int consumptionVariation = p == null ? 0 : DashboardRules.variation(t.avgConsumption, p.avgConsumption);
        JsonObject o = obj("last_trip_id", t.id, "overspeeding", DashboardRules.severity(t.overspeedPercent), "overspeeding_percent", round(t.overspeedPercent, 1),
                "dangerous_brakes", DashboardRules.severity(t.brakesPercent), "dangerous_brakes_percent", round(t.brakesPercent, 1),
                "dangerous_accelerations", DashboardRules.severity(t.accelsPercent), "dangerous_accelerations_percent", round(t.accelsPercent, 1),
                "percent_battery_used", t.batteryLevel, "start_date", t.startDate, "context", t.context, "score", t.score,
                "score_variation", scoreVariation, "avg_consumption", round(t.avgConsumption, 2), "avg_consumption_variation", consumptionVariation,
                "co2_quantity", round(t.co2, 2), "co2_quantity_variation", p == null ? 0 : DashboardRules.variation(t.co2, p.co2),
                "ranking_place", rank[0], "ranking_total", rank[1],
                "ranking_variation", before[0] == 0 ? 0 : DashboardRules.variation(before[0], rank[0]));
        if (electric(a)) {
            o.addProperty("avg_consumption_electric", round(t.avgConsumption, 2));
            o.addProperty("avg_consumption_variation_electric", consumptionVariation);
        }
        return o;
    }

    /** Averages of the last 10 scored trips; variations against the 10 before. "11" without trips. */
    private JsonObject scores(List<TripRecord> mine) {
        List<TripRecord> scored = mine.stream().filter(t -> t.score != NO_SCORE).collect(Collectors.toList());
        List<TripRecord> recent = scored.subList(Math.max(0, scored.size() - 10), scored.size());
        List<TripRecord> earlier = scored.subList(Math.max(0, scored.size() - 20), scored.size() - recent.size());
        JsonObject o = new JsonObject();
        o.addProperty("efficiency_score", recent.isEmpty() ? "11" : String.format(Locale.US, "%.1f", averageScore(recent)));
        Map<String, ToDoubleFunction<TripRecord>> parts = new LinkedHashMap<>();
        parts.put("maintain", t -> t.maintainScore);
        parts.put("accel", t -> t.accelScore);
        parts.put("decel", t -> t.brakeScore);
        parts.forEach((name, f) -> {
            double now = average(recent, f, t -> true);
            o.addProperty(name + "_score", recent.isEmpty() ? "11" : String.format(Locale.US, "%.1f", now));
            o.addProperty(name + "_variation", earlier.isEmpty() ? 0 : DashboardRules.variation(now, average(earlier, f, t -> true)));
        });
        return o;
    }

    private String userAdvice(List<TripRecord> mine) {
        if (mine.isEmpty()) {
            return "Record your first trip to get your own advice.";
        }
        return DashboardRules.userAdvice(average(mine, t -> t.maintainScore, t -> true),
                average(mine, t -> t.accelScore, t -> true), average(mine, t -> t.brakeScore, t -> true));
    }

    /** Place of the account by average score among the accounts with scored trips in the context (0: any) ended by then. */
    private int[] rank(Account a, int context, long until) {
        Map<Integer, double[]> sums = new LinkedHashMap<>();
        for (TripRecord t : trips) {
            if (t.endDate <= until && t.score != NO_SCORE && (context == 0 || t.context == context)) {
                double[] s = sums.computeIfAbsent(t.userId, k -> new double[2]);
                s[0] += t.score;
                s[1]++;
            }
        }
        double[] mine = sums.get(a.id);
        if (mine == null) {
            return new int[] {0, sums.size()};
        }
        long ahead = sums.values().stream().filter(s -> s[0] / s[1] > mine[0] / mine[1]).count();
        return new int[] {(int) ahead + 1, sums.size()};
    }

    private double points(int userId) {
        return trips.stream().filter(t -> t.userId == userId && t.score != NO_SCORE).mapToDouble(t -> t.score * t.km).sum();
    }

    private JsonObject perContext(List<TripRecord> mine, Function<List<TripRecord>, JsonObject> block) {
        JsonObject o = new JsonObject();
        for (int c = 0; c <= 3; c++) {
            int context = c;
            o.add(String.valueOf(c), block.apply(mine.stream().filter(t -> context == 0 || t.context == context).collect(Collectors.toList())));
        }
        return o;
    }

    private JsonObject best(List<TripRecord> list, Predicate<TripRecord> valid, ToDoubleFunction<TripRecord> value, boolean highest) {
        Comparator<TripRecord> order = Comparator.comparingDouble(value);
        TripRecord t = list.stream().filter(valid).max(highest ? order : order.reversed()).orElse(null);
        return obj("best_score", t == null ? 0 : (float) value.applyAsDouble(t), "score_date", t == null ? 0 : t.startDate);
    }

    /** Current figures over the last 30 days; the chart gives the metric for each of the last 6 months. */
    private JsonObject scoreChart(List<TripRecord> list, ToDoubleFunction<List<TripRecord>> metric) {
        List<TripRecord> recent = between(list, today().minusDays(29), today().plusDays(1));
        JsonArray chart = new JsonArray();
        for (int i = 5; i >= 0; i--) {
            YearMonth month = YearMonth.from(today()).minusMonths(i);
            chart.add(obj("value", (float) metric.applyAsDouble(inMonth(list, month)),
                    "scale", month.format(DateTimeFormatter.ofPattern("MM/yy"))));
        }
        return obj("current_score", (float) averageScore(recent), "current_avg_consumption", round(average(recent, t -> t.avgConsumption, t -> t.km > 0), 2),
                "trip_number", recent.size(), "overspeeding_number", (float) average(recent, t -> t.overspeedPercent, t -> true),
                "dangerous_brakes_number", (float) average(recent, t -> t.brakes, t -> true), "chart_data", chart);
    }

    private JsonObject comparison(List<TripRecord> current, List<TripRecord> previous, Predicate<TripRecord> kind) {
        long now = current.stream().filter(kind).count();
        long before = previous.stream().filter(kind).count();
        return obj("current", now, "previous", before, "variation", DashboardRules.variation(before, now));
    }

    private JsonObject stat(List<TripRecord> list, String label) {
        double km = sum(list, t -> t.km);
        return obj("date", label, "distance", round(km, 2), "avg_consumption", km > 0 ? round(sum(list, t -> t.litres) / km * 100, 2) : 0,
                "offset", round(sum(list, t -> t.co2), 2));
    }

    private String overallClass(List<TripRecord> list) {
        return DashboardRules.energyClass(sum(list, t -> t.co2), sum(list, t -> t.km));
    }

    /** The declared consumption of the context (1 urban, 2 combined, 3 extra-urban), else the manual one, else the fuel type's. */
    private double reference(Account a, int context) {
        Consumptions c = a.consumptions;
        double declared = context == 1 ? c.urban : context == 2 ? c.combined : c.extra;
        if (declared > 0) {
            return declared;
        }
        if (a.vehicle.manualConsumption > 0) {
            return a.vehicle.manualConsumption;
        }
        return fuelType(a.fueltypeId).getAsJsonObject("reference_consumption").get(CONTEXT_KEYS[context]).getAsDouble();
    }

    private double averageScore(List<TripRecord> list) {
        return average(list, t -> t.score, t -> t.score != NO_SCORE);
    }

    private boolean electric(Account a) {
        JsonObject fuel = a == null ? null : fuelType(a.fueltypeId);
        return fuel != null && electric(fuel);
    }

    private static boolean electric(JsonObject fuelType) {
        return fuelType.has("electric") && fuelType.get("electric").getAsBoolean();
    }

    private JsonObject fuelType(int id) {
        return find(data.getAsJsonArray("fueltypes"), id);
    }

    private Account byEmail(String email) {
        return accounts.values().stream().filter(a -> a.email.equalsIgnoreCase(String.valueOf(email))).findFirst().orElse(null);
    }

    private List<TripRecord> tripsOf(Account a) {
        return trips.stream().filter(t -> t.userId == a.id).sorted(Comparator.comparingLong(t -> t.startDate)).collect(Collectors.toList());
    }

    private List<TripRecord> newestFirst(Account a, Predicate<TripRecord> keep) {
        return trips.stream().filter(t -> t.userId == a.id).filter(keep)
                .sorted(Comparator.comparingLong((TripRecord t) -> t.startDate).reversed()).collect(Collectors.toList());
    }

    private static <T> List<T> page(List<T> list, int page) {
        int from = Math.max(0, page - 1) * DashboardRules.PAGE_SIZE;
        return from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + DashboardRules.PAGE_SIZE));
    }

    /** The trips that started on a day from `from` included to `to` excluded. */
    private static List<TripRecord> between(List<TripRecord> list, LocalDate from, LocalDate to) {
        return list.stream().filter(t -> !date(t.startDate).isBefore(from) && date(t.startDate).isBefore(to)).collect(Collectors.toList());
    }

    private static List<TripRecord> inMonth(List<TripRecord> list, YearMonth month) {
        return between(list, month.atDay(1), month.plusMonths(1).atDay(1));
    }

    private static double sum(List<TripRecord> list, ToDoubleFunction<TripRecord> f) {
        return list.stream().mapToDouble(f).sum();
    }

    private static double average(List<TripRecord> list, ToDoubleFunction<TripRecord> f, Predicate<TripRecord> keep) {
        return list.stream().filter(keep).mapToDouble(f).average().orElse(0);
    }

    private static List<Double> numbers(JsonObject o, String key) {
        List<Double> list = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            o.getAsJsonArray(key).forEach(e -> list.add(e.getAsDouble()));
        }
        return list;
    }

    private static JsonObject find(JsonArray array, int id) {
        return array == null ? null : StreamSupport.stream(array.spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(o -> o.get("id").getAsInt() == id).findFirst().orElse(null);
    }

    /** A path of this stand-in ("/files/...") made absolute; other values as they are. */
    private String url(String path) {
        return path != null && path.startsWith("/") ? baseUrl + path : path;
    }

    /** Refuses the request with the message unless ok. */
    private static void refuseUnless(boolean ok, String message) {
        if (!ok) {
            throw new Refusal(message);
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static LocalDate today() {
        return date(now());
    }

    private static LocalDate date(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static String sql(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).format(SQL);
    }

    /** Seconds from "yyyy-MM-dd HH:mm:ss", "yyyyMMddHHmmss" or "yyMMddHHmmss"; 0 when none fits. */
    private static long parseDate(String text) {
        for (DateTimeFormatter f : POSTED_DATES) {
            try {
                return LocalDateTime.parse(text, f).atZone(ZoneId.systemDefault()).toEpochSecond();
            } catch (RuntimeException e) {
                // try the next format
            }
        }
        return 0;
    }

    private static double round(double value, int decimals) {
        double scale = Math.pow(10, decimals);
        return Math.round(value * scale) / scale;
    }

    /** A JSON object from key, value pairs; null values are left out of the answer. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }

    /** The form and query fields of a request. */
    static class Params extends LinkedHashMap<String, String> {
        String text(String key) {
            return get(key);
        }

        int integer(String key) {
            return (int) number(key);
        }

        /** 0 when absent or not a number; "1.0E-4" reads as a double. */
        double number(String key) {
            try {
                return Double.parseDouble(get(key));
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }
}
