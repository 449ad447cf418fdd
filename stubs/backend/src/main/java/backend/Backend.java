// Stand-in for the app's backend server: its HTTP routes and chat websocket on 127.0.0.1 (okhttp mockwebserver).
package backend;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import norlalin.BankAccount;
import norlalin.ChatMessage;
import norlalin.Email;
import norlalin.Empty;
import norlalin.EventParams;
import norlalin.InstantConversation;
import norlalin.LoginParams;
import norlalin.MessageParams;
import norlalin.ProfileParams;
import norlalin.Recipent;
import norlalin.ReportParams;
import norlalin.ReportReview;
import norlalin.ReviewParams;
import norlalin.ScanParams;
import norlalin.Settings;
import norlalin.SignedUrlParams;
import norlalin.VisitConfirm;
import norlalin.VisitParams;
import norlalin.VisitReject;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every call of the app's Retrofit services and the Phoenix-style chat socket at
 * /socket/websocket. Start with {@link #start(int)}, or alone: main(port [minimum x-norlalin-version]).
 */
public final class Backend {
    private interface Handler { Object handle(Call c) throws Exception; }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean auth;
        final Handler handler;

        Route(String method, String path, boolean auth, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.auth = auth;
            this.handler = handler;
        }
    }

    private static final class Call {
        final RecordedRequest req;
        final Matcher m;
        final String token, user;

        Call(RecordedRequest req, Matcher m, String token, String user) {
            this.req = req;
            this.m = m;
            this.token = token;
            this.user = user;
        }

        String p(int i) { return m.group(i); }

        String q(String name) {
            String v = req.getRequestUrl().queryParameter(name);
            if (v == null) throw new Store.Fail(422, name + " is required");
            return v;
        }

        Double d(String name) {
            String v = req.getRequestUrl().queryParameter(name);
            return v == null ? null : Double.valueOf(v);
        }

        double coord(String name) { return Double.parseDouble(q(name)); }

        byte[] body() { return req.getBody().readByteArray(); }
    }

    private static final Empty EMPTY = Empty.getDefaultInstance();
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Integer> calls = new ConcurrentHashMap<>();
    private volatile String minVersion = "2.0.0";

    private Backend() {
        // users
        route("POST", "api/login", false, c -> store.login(LoginParams.parseFrom(c.body()).getFacebookToken()));
        route("POST", "api/logout", true, c -> { store.logout(c.token, Recipent.parseFrom(c.body()).getIid()); return EMPTY; });
        route("POST", "api/register_device", true, c -> { store.registerDevice(c.user, Recipent.parseFrom(c.body()).getIid()); return EMPTY; });
        route("GET", "api/users/([^/]+)", true, c -> store.profile(c.p(1)));
        route("GET", "api/users/([^/]+)/reviews", true, c -> store.reviews(c.p(1), c.q("type")));
        route("PATCH", "api/profile", true, c -> { store.updateProfile(c.user, ProfileParams.parseFrom(c.body())); return EMPTY; });
        route("PATCH", "api/email", true, c -> { store.setEmail(c.user, Email.parseFrom(c.body()).getEmail()); return EMPTY; });
        route("GET", "api/bank_account", true, c -> store.bankAccount(c.user));
        route("POST", "api/bank_account", true, c -> store.setBankAccount(c.user, BankAccount.parseFrom(c.body())));
        route("DELETE", "api/bank_account", true, c -> store.deleteBankAccount(c.user));
        route("GET", "api/settings", true, c -> store.settings(c.user));
        route("PATCH", "api/settings", true, c -> store.setSettings(c.user, Settings.parseFrom(c.body())));
        route("GET", "api/version_control", true, c -> versionControl(c.req.getHeader("x-norlalin-version")));
        route("POST", "api/report", true, c -> {
            ReportParams p = ReportParams.parseFrom(c.body());
            store.report(c.user, p.getUserId(), p.getReview());
            return EMPTY;
        });
        route("POST", "api/report_review", true, c -> { store.reportReview(ReportReview.parseFrom(c.body()).getReviewId()); return EMPTY; });
        // events
        route("POST", "api/events", true, c -> store.createEvent(c.user, EventParams.parseFrom(c.body())));
        route("GET", "api/events/([^/]+)", true, c -> store.eventDetails(c.user, c.p(1), c.d("lat"), c.d("lng")));
        route("PATCH", "api/events/([^/]+)", true, c -> { store.editEvent(c.user, c.p(1), EventParams.parseFrom(c.body())); return EMPTY; });
        route("DELETE", "api/events/([^/]+)/finish", true, c -> { store.endEvent(c.user, c.p(1)); return EMPTY; });
        route("POST", "api/events/([^/]+)/like", true, c -> { store.like(c.user, c.p(1), true); return EMPTY; });
        route("DELETE", "api/events/([^/]+)/like", true, c -> { store.like(c.user, c.p(1), false); return EMPTY; });
        route("POST", "api/events/([^/]+)/sign_up", true, c -> store.enroll(c.user, c.p(1), VisitParams.parseFrom(c.body())));
        route("GET", "api/events/([^/]+)/enrolled_guests", true, c -> store.guests(c.p(1), false));
        route("GET", "api/events/([^/]+)/pending_guests", true, c -> store.guests(c.p(1), true));
        route("GET", "api/events/([^/]+)/summary", true, c -> store.summary(c.p(1)));
        route("GET", "api/events/([^/]+)/cohost_code", true, c -> ScanParams.newBuilder().setQrCode(store.cohostCode(c.user, c.p(1))).build());
        route("POST", "api/cohost", true, c -> { store.redeemCohost(c.user, ScanParams.parseFrom(c.body()).getQrCode()); return EMPTY; });
        route("PATCH", "api/scan", true, c -> { store.scan(c.user, ScanParams.parseFrom(c.body()).getQrCode()); return EMPTY; });
        route("POST", "api/reviews", true, c -> {
            ReviewParams p = ReviewParams.parseFrom(c.body());
            store.review(c.user, p.getEventId(), p.getVisitId(), p.getRating(), p.getReview());
            return EMPTY;
        });
        route("GET", "api/map", true, c -> store.map(c.user, c.coord("lat"), c.coord("lng")));
        route("GET", "api/popular_events", true, c -> {
            String date = c.req.getRequestUrl().queryParameter("date");
            return store.popular(c.user, c.coord("lat"), c.coord("lng"), c.req.getRequestUrl().queryParameter("order"), date == null ? null : Long.valueOf(date));
        });
        route("GET", "api/my_events", true, c -> store.myEvents(c.user, c.q("scope"), c.coord("lat"), c.coord("lng")));
        // tickets
        route("GET", "api/tickets", true, c -> store.tickets(c.user, c.q("scope")));
        route("GET", "api/tickets/([^/]+)", true, c -> store.ticket(c.user, c.p(1), c.d("lat"), c.d("lng")));
        // conversations
        route("GET", "api/conversations", true, c -> store.conversations(c.user));
        route("POST", "api/conversations", true, c -> store.instantConversation(c.user, InstantConversation.parseFrom(c.body()).getRecipientProfileId()));
        route("GET", "api/conversations/([^/]+)/past_messages", true, c -> store.pastMessages(c.user, c.p(1), Long.parseLong(c.q("last_message"))));
        route("POST", "api/messages", true, c -> {
            MessageParams p = MessageParams.parseFrom(c.body());
            store.sendMessage(c.user, p.getConversationId(), p.getContents());
            return EMPTY;
        });
        route("PATCH", "api/messages/([^/]+)/mark_as_seen", true, c -> { store.markAsSeen(c.user, c.p(1)); return EMPTY; });
        route("PATCH", "api/confirm_invitation", true, c -> {
            VisitConfirm p = VisitConfirm.parseFrom(c.body());
            store.decide(c.user, p.getConversationId(), p.getVisitId(), true);
            return EMPTY;
        });
        route("PATCH", "api/reject_invitation", true, c -> {
            VisitReject p = VisitReject.parseFrom(c.body());
            store.decide(c.user, p.getConversationId(), p.getVisitId(), false);
            return EMPTY;
        });
        // uploads: signed_url hands out a PUT address here; the PUT stores the file, served at the public URL
        route("POST", "api/signed_url", true, c -> {
            SignedUrlParams p = SignedUrlParams.parseFrom(c.body());
            return store.signUrl(p.getContentType(), p.getFileName());
        });
        route("PUT", "upload/(.+)", false, c -> {
            store.upload(c.p(1), c.req.getRequestUrl().queryParameter("sig"), c.req.getHeader("Content-Type"), c.body());
            return EMPTY;
        });
        route("GET", "files/(.+)", false, c -> {
            Object[] f = store.file(c.p(1));
            return new MockResponse().setHeader("Content-Type", f[0]).setBody(new Buffer().write((byte[]) f[1]));
        });
        route("GET", "socket/websocket", false, this::socket);

        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest req) {
                return Backend.this.dispatch(req);
            }
        });
    }

    private void route(String method, String path, boolean auth, Handler handler) {
        routes.add(new Route(method, path, auth, handler));
    }

    private MockResponse dispatch(RecordedRequest req) {
        String path = req.getRequestUrl().encodedPath().substring(1);
        try {
            for (Route r : routes) {
                Matcher m = r.path.matcher(path);
                if (!r.method.equals(req.getMethod()) || !m.matches()) continue;
                String header = req.getHeader("authorization"), token = null, user = null;
                if (r.auth) {
                    token = header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
                    user = store.userOf(token);
                    if (user == null) return error(401, "not authorized");
                    calls.merge(user + " " + r.method + " " + path, 1, Integer::sum);
                }
                Object out = r.handler.handle(new Call(req, m, token, user));
                return out instanceof MockResponse ? (MockResponse) out : proto(200, (MessageLite) out);
            }
            return error(404, "no route for " + req.getMethod() + " /" + path);
        } catch (Store.Fail f) {
            return error(f.code, f.getMessage());
        } catch (InvalidProtocolBufferException | NumberFormatException e) {
            return error(400, e.toString());
        } catch (Exception e) {
            Logger.getLogger(Backend.class.getName()).log(Level.WARNING, req.getRequestLine(), e);
            return error(500, e.toString());
        }
    }

    private static MockResponse proto(int code, MessageLite body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/x-protobuf")
                .setBody(new Buffer().write(body.toByteArray()));
    }

    private static MockResponse error(int code, String message) {
        return proto(code, norlalin.Error.newBuilder().setStatus(code).setMessage(message).build());
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? number(x[i]) : 0, i < y.length ? number(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int number(String s) {
        String digits = s.replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private Object versionControl(String version) {
        if (version == null || compareVersions(version, minVersion) < 0)
            return proto(422, norlalin.Error.newBuilder().setStatus(422).setMessage("version " + version + " is below the minimum " + minVersion).build());
        return norlalin.Error.getDefaultInstance();
    }

    /** The chat socket: ?access_token=<auth token>; frames are binary norlalin.ChatMessage. */
    private Object socket(Call c) {
        String user = store.userOf(c.req.getRequestUrl().queryParameter("access_token"));
        if (user == null) return error(401, "not authorized");
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket ws, okio.ByteString bytes) {
                try {
                    store.onFrame(ws, user, ChatMessage.parseFrom(bytes.toByteArray()));
                } catch (InvalidProtocolBufferException e) {
                    ws.close(1003, "not a ChatMessage");
                }
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                store.onClosed(ws);
                ws.close(1000, null);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                store.onClosed(ws);
            }
        });
    }

    /** Starts on 127.0.0.1 at port (0: any free port), with the seed events of backend/seed.txt. */
    public static Backend start(int port) throws IOException {
        SERVER_LOG.setLevel(Level.WARNING);
        Backend b = new Backend();
        try {
            b.store.seed(Backend.class.getResourceAsStream("/backend/seed.txt"));
        } catch (Exception e) {
            throw new IOException("bad seed file", e);
        }
        b.server.start(InetAddress.getByName("127.0.0.1"), port);
        b.store.base = b.url();
        return b;
    }

    /** The base URL, e.g. http://127.0.0.1:8080; the chat socket is at ws://…/socket/websocket. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** Lowest x-norlalin-version that version control accepts (default "2.0.0"). */
    public Backend minVersion(String version) {
        minVersion = version;
        return this;
    }

    /**
     * The card payment of a paid sign-up: a billing service that is not rebuilt here. The backend's own
     * stand-in answers unpaid, so a sign-up for an event with a price above zero is refused as not paid.
     */
    public interface Payments {
        /** Charges amount (hundredths of the event's currency) with the sign-up's card data: the transaction token, or null if not paid. */
        String charge(VisitParams params, long amount);
    }

    /** The backend's own card payment: never paid. */
    public static final Payments UNPAID = (params, amount) -> null;

    /** Hands in the card payment that paid sign-ups go through (only tests hand in one that pays). */
    public Backend payments(Payments payments) {
        store.payments = payments;
        return this;
    }

    /** How many authorized requests the user made to "METHOD path", e.g. "POST api/register_device". */
    public int calls(String userId, String request) {
        return calls.getOrDefault(userId + " " + request, 0);
    }

    /** The device tokens (Recipent iids) registered for the user. */
    public Set<String> devices(String userId) {
        return store.devices(userId);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 1) b.minVersion(args[1]);
        System.out.println("backend stand-in at " + b.url() + " (run the app with -Dnorlalin.server=" + b.url() + ")");
        Thread.currentThread().join();
    }
}
