// Stands in for the app's backend API: how the events and clubs screens query it. The club list is
// asked by city code (the first four digits of the AMap adCode) and the event list sorts by
// "intelligent" (1) or "latest" (2); these routes translate both for the feed routes.
package stub.server;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import stub.server.StubServer.Handler;
import stub.server.StubServer.Request;

final class EventClubRoutes {
    /** City codes (adCode prefixes) of the cities the stub's clubs are in. */
    static final Map<String, String> CITY_CODES = Map.of("4602", "Sanya", "3502", "Xiamen", "3702", "Qingdao");

    private EventClubRoutes() {}

    static void install(StubServer s) {
        Handler clubs = s.handler("POST club/list");
        s.route("POST", "club/list", r -> {
            Map<String, Object> body = r.json();
            Object city = body.get("city");
            if (city != null && CITY_CODES.containsKey(city.toString())) body.put("city", CITY_CODES.get(city.toString()));
            return clubs.handle(withBody(r, body));
        });
        Handler events = s.handler("POST activity/query");
        s.route("POST", "activity/query", r -> {
            Map<String, Object> body = r.json();
            // "latest" is newest first; "intelligent" keeps the feed's own order for 1.
            if (r.num("sortType", 0) == 2) body.put("sortType", 0);
            return events.handle(withBody(r, body));
        });
    }

    private static Request withBody(Request r, Map<String, Object> body) {
        return new Request(r.method(), r.path(), r.route(), r.query(), r.headers(),
                StubServer.JSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }
}
