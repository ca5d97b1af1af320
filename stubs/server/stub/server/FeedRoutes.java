// Stands in for the app's backend API: the feeds. Home config, content tabs and lists, event
// categories and lists, clubs and sport types, the Mine modules, and plain H5 pages for the items.
// The club list is asked by city code (the first four digits of the AMap adCode); the event list
// sorts by "intelligent" (1) or "latest" (2).
package stub.server;

import static stub.server.StubServer.obj;
import static stub.server.StubServer.page;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Collectors;
import stub.server.StubServer.ApiError;
import stub.server.StubServer.Raw;

final class FeedRoutes {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final String[] SPORTS = {"Surfing", "Sailing", "Kayaking", "Diving"};
    /** City codes (adCode prefixes) of the cities the stub's clubs are in. */
    static final Map<String, String> CITY_CODES = Map.of("4602", "Sanya", "3502", "Xiamen", "3702", "Qingdao");

    private FeedRoutes() {}

    static void install(StubServer s) {
        for (int i = 1; i <= 4; i++) s.storeFile("cover-" + i + ".png", "image/png", PNG);
        s.route("GET", "page/*", r -> new Raw(200, "text/html; charset=utf-8",
                ("<html><body><h1>" + r.route().substring(5) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8)));

        s.route("GET", "home/config", r -> obj(
                "banners", List.of(banner(s, 1, "Summer surf camp"), banner(s, 2, "Sailing regatta")),
                "modules", List.of(
                        module(0, "Categories", null, List.of(icon(s, 1, "Surfing", "content", "0"), icon(s, 2, "Events", "activity", "1"), icon(s, 3, "Diving", "content", "0"))),
                        module(1, "Today's picks", "Chosen for you", items(s, 11, 3, "content")),
                        module(2, "Videos", "Watch and learn", items(s, 21, 3, "content")),
                        module(7, "Live", "On air now", List.of(item(31, "live", obj("id", 31, "cover", cover(s, 3),
                                "h5Url", s.baseUrl() + "page/live-31", "startTime", "2024-07-01 10:00", "showToolbar", true)))),
                        module(3, "News", null, items(s, 41, 3, "content")),
                        module(4, "Sportsmen", "Our athletes", List.of(sportsman(s, 51, "Li Wei"), sportsman(s, 52, "Chen Jing"))),
                        module(5, "Rankings", "This season", List.of(ranking(s, 61, 1, "Wang Fang", 980), ranking(s, 62, 2, "Zhao Lei", 870))))));

        Map<Integer, List<Map<String, Object>>> tabs = Map.of(
                0, List.of(obj("id", 1, "name", "Recommended"), obj("id", 2, "name", "Videos"), obj("id", 3, "name", "News")),
                2, List.of(obj("id", 4, "name", "Gear"), obj("id", 5, "name", "Tips")));
        s.route("GET", "content/tabs", r -> tabs.getOrDefault(r.num("type", 0), List.of()));
        s.route("GET", "content/list", r -> {
            int tab = r.num("tabId", 0);
            if (tab < 1 || tab > 5) throw new ApiError(404, "no such tab");
            List<Map<String, Object>> all = new ArrayList<>();
            for (int i = 0; i < 12; i++) all.add(content(s, tab * 100 + i, tab % 3, "Tab " + tab + " story " + (i + 1)));
            return page(all, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        List<Map<String, Object>> categories = List.of(
                obj("id", 1, "name", "Competitions", "children", List.of(obj("id", 11, "name", "Surfing", "children", null), obj("id", 12, "name", "Sailing", "children", null))),
                obj("id", 2, "name", "Training", "children", List.of(obj("id", 21, "name", "Beginners", "children", null), obj("id", 22, "name", "Advanced", "children", null))));
        List<Map<String, Object>> events = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            int second = new int[] {11, 12, 21, 22}[i % 4];
            events.add(obj("id", 700 + i, "fstCategoryId", second / 10, "secCategoryId", second,
                    "title", SPORTS[i % 4] + " event " + (i + 1), "cover", cover(s, i % 4 + 1), "address", "Sanya Bay " + (i + 1),
                    "tags", SPORTS[i % 4], "dateRange", "2024-07-" + (10 + i) + "~2024-07-" + (12 + i),
                    "price", 100.0 + 37 * ((i * 5) % 8), "crossedPrice", 400.0, "h5Url", s.baseUrl() + "page/event-" + (700 + i), "showToolbar", true));
        }
        s.route("GET", "activity/categories", r -> categories);
        s.route("POST", "activity/query", r -> {
            int fst = r.num("fstCategoryId", 0), sec = r.num("secCategoryId", 0), sort = r.num("sortType", 0);
            Comparator<Map<String, Object>> order = sort == 1
                    ? Comparator.comparingDouble(e -> (Double) e.get("price"))   // "intelligent": price, lowest first
                    : Comparator.comparingInt(e -> -(Integer) e.get("id"));      // "latest" and unsorted: newest first
            List<Map<String, Object>> hits = events.stream()
                    .filter(e -> fst == 0 || e.get("fstCategoryId").equals(fst))
                    .filter(e -> sec == 0 || e.get("secCategoryId").equals(sec))
                    .sorted(order).map(FeedRoutes::publicEvent).collect(Collectors.toList());
            return page(hits, r.num("pageNum", 1), r.num("pageSize", 10));
        });

        List<Map<String, Object>> sportTypes = new ArrayList<>();
        for (int i = 0; i < SPORTS.length; i++) sportTypes.add(obj("sportId", String.valueOf(i + 1), "sportName", SPORTS[i],
                "sportEnName", SPORTS[i], "sportKey", SPORTS[i].toLowerCase(Locale.ROOT), "sort", i, "coverImage", cover(s, i + 1), "status", 1));
        s.route("GET", "club/sportTypes", r -> sportTypes);
        List<Map<String, Object>> clubs = new ArrayList<>();
        String[][] places = {{"Sanya", "18.25", "109.50"}, {"Sanya", "18.22", "109.61"}, {"Xiamen", "24.45", "118.08"},
                {"Qingdao", "36.07", "120.38"}, {"Sanya", "18.30", "109.40"}, {"Xiamen", "24.50", "118.14"},
                {"Sanya", "18.27", "109.45"}, {"Sanya", "18.24", "109.55"}, {"Sanya", "18.29", "109.58"}, {"Sanya", "18.21", "109.48"}};
        for (int i = 0; i < places.length; i++) clubs.add(club(s, i, places[i]));
        s.route("POST", "club/list", r -> {
            String city = CITY_CODES.getOrDefault(r.str("city"), r.str("city")), search = r.str("searchValue"), order = r.str("order");
            Set<String> sports = Arrays.stream(r.str("sports").split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toSet());
            double lat = r.dbl("latitude", 0), lon = r.dbl("longitude", 0);
            List<Map<String, Object>> hits = new ArrayList<>();
            for (Map<String, Object> c : clubs) {
                if (!city.isEmpty() && !city.equals(c.get("city"))) continue;
                if (!search.isEmpty() && !((String) c.get("name")).contains(search)) continue;
                if (!sports.isEmpty() && Collections.disjoint(sports, Arrays.asList(((String) c.get("sports")).split(",")))) continue;
                Map<String, Object> hit = new LinkedHashMap<>(c);
                hit.put("distance", lat == 0 && lon == 0 ? null : Math.round(Math.hypot((Double) c.get("latitude") - lat, (Double) c.get("longitude") - lon) * 111_000) / 1000.0);
                hits.add(hit);
            }
            hits.sort(switch (order) {
                case "1" -> Comparator.comparingDouble(c -> -(Double) c.get("score"));      // best rated
                case "2" -> Comparator.comparingInt(c -> -(Integer) c.get("orderCount"));   // most booked
                default -> Comparator.comparingDouble(c -> c.get("distance") == null ? 0 : (Double) c.get("distance")); // nearest
            });
            Map<String, Object> p = page(hits, r.num("pageNum", 1), r.num("pageSize", 10));
            return obj("data", p.get("data"), "total", p.get("total"));
        });
    }

    /** The Mine page modules of a logged-in user. */
    static List<Map<String, Object>> mineModules(StubServer s) {
        return List.of(
                obj("moduleName", "My favourites", "hasMore", true, "items", List.of(content(s, 901, 0, "Favourite 1"), content(s, 902, 1, "Favourite 2"), content(s, 903, 0, "Favourite 3"))),
                obj("moduleName", "My events", "hasMore", false, "items", List.of(content(s, 904, 2, "Booked event"))));
    }

    private static String cover(StubServer s, int n) { return s.baseUrl() + "files/cover-" + ((n - 1) % 4 + 1) + ".png"; }

    static Map<String, Object> content(StubServer s, int id, int type, String title) {
        return obj("id", id, "type", type, "title", title, "subTitle", "About " + title.toLowerCase(Locale.ROOT),
                "during", type == 1 ? "03:20" : null, "publishBy", "WaveSurf", "publishDate", "2024-06-" + (10 + id % 20),
                "tags", List.of(SPORTS[id % 4]), "h5Url", s.baseUrl() + "page/content-" + id, "cover", cover(s, id % 4 + 1),
                "hasLike", false, "hasFavour", false, "viewCount", 100 + id, "likeCount", id % 50, "shareCount", id % 7,
                "favourCount", id % 11, "showToolbar", true, "url", null);
    }

    private static Map<String, Object> item(long id, String kind, Map<String, Object> value) {
        Map<String, Object> item = obj("id", id, "icon", null, "content", null, "sportman", null, "live", null, "ranking", null);
        item.put(kind, value);
        return item;
    }

    private static List<Map<String, Object>> items(StubServer s, int firstId, int count, String kind) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < count; i++) list.add(item(firstId + i, kind, content(s, firstId + i, i % 2, "Story " + (firstId + i))));
        return list;
    }

    private static Map<String, Object> module(int type, String name, String subName, List<Map<String, Object>> items) {
        return obj("type", type, "name", name, "subName", subName, "items", items);
    }

    private static Map<String, Object> banner(StubServer s, int n, String title) {
        return obj("type", 0, "image", cover(s, n), "h5Url", s.baseUrl() + "page/banner-" + n + "?" + title.replace(' ', '+'), "showToolbar", true);
    }

    private static Map<String, Object> icon(StubServer s, int n, String name, String redirect, String params) {
        return item(n, "icon", obj("icon", cover(s, n), "name", name, "redirect", redirect, "params", params));
    }

    private static Map<String, Object> sportsman(StubServer s, int id, String name) {
        return item(id, "sportman", obj("id", id, "avatar", cover(s, id), "name", name,
                "medals", List.of(obj("type", 1, "count", 3L), obj("type", 2, "count", 5L)), "showToolbar", true, "h5Url", s.baseUrl() + "page/sportsman-" + id));
    }

    private static Map<String, Object> ranking(StubServer s, int id, int index, String name, long points) {
        return item(id, "ranking", obj("id", id, "rankingIndex", index, "avatar", cover(s, id), "floatType", 0, "name", name,
                "h5Url", s.baseUrl() + "page/ranking-" + id, "subName", "Surfing", "integral", points, "showToolbar", true));
    }

    private static Map<String, Object> publicEvent(Map<String, Object> e) {
        Map<String, Object> copy = new LinkedHashMap<>(e);
        copy.remove("fstCategoryId");
        copy.remove("secCategoryId");
        return copy;
    }

    private static Map<String, Object> club(StubServer s, int i, String[] place) {
        String sports = (i % 4 + 1) + "," + ((i + 1) % 4 + 1);
        List<Map<String, Object>> sportList = new ArrayList<>();
        for (String id : sports.split(",")) sportList.add(obj("sportId", Integer.parseInt(id), "sportName", SPORTS[Integer.parseInt(id) - 1], "sort", 0, "coverImage", cover(s, Integer.parseInt(id))));
        return obj("id", 300 + i, "applyNum", "A" + (300 + i), "serialNumber", "S" + (300 + i), "name", place[0] + " Water Club " + (i + 1),
                "fullName", place[0] + " Water Sports Club " + (i + 1), "address", place[0] + " beach road " + (i + 1), "fullAddress", null,
                "province", null, "city", place[0], "country", "China", "effectiveDate", null, "expiredDate", null,
                "operateStatus", 1, "status", 1, "longitude", Double.parseDouble(place[2]), "latitude", Double.parseDouble(place[1]),
                "bdLongitude", null, "bdLatitude", null, "description", "Lessons and rentals", "tags", SPORTS[i % 4], "vessels", null,
                "coaches", null, "sports", sports, "tel", "0898-8800" + (10 + i), "phone", null, "email", null, "briefIntroduction", "A friendly club",
                "businessTime", "08:00-18:00", "merchantCode", null, "businessScope", null, "logo", cover(s, i + 1), "images", null,
                "orderCount", (i * 37) % 100, "initOrderCount", 0, "score", 3.5 + (i % 3) * 0.5, "integral", null, "fans", 10 * i,
                "photos", null, "conformInOperation", i % 5 != 4, "distance", null, "updateTime", null,
                "sportList", sportList, "imageList", List.of(cover(s, i + 1)), "vesselList", null);
    }
}
