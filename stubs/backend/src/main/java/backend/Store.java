// Stand-in for the app's backend server: all its state, in memory, and the answers computed from it.
// The card payment of a paid sign-up is a billing service that is not rebuilt: its stand-in answers unpaid,
// so a sign-up for an event with a price above zero is refused as not paid ("Refused", 422).
package backend;

import com.google.protobuf.ByteString;
import norlalin.BankAccount;
import norlalin.ChatMessage;
import norlalin.Conversation;
import norlalin.ConversationDetails;
import norlalin.ConversationPreview;
import norlalin.Conversations;
import norlalin.EnrolledGuests;
import norlalin.Event;
import norlalin.EventParams;
import norlalin.EventSummary;
import norlalin.EventTicketInfo;
import norlalin.Events;
import norlalin.Guest;
import norlalin.Image;
import norlalin.ImageParams;
import norlalin.Location;
import norlalin.LoginResponse;
import norlalin.MapEvent;
import norlalin.Message;
import norlalin.Profile;
import norlalin.ProfileParams;
import norlalin.Reviews;
import norlalin.Settings;
import norlalin.SignedUrl;
import norlalin.Ticket;
import norlalin.TicketShort;
import norlalin.Tickets;
import norlalin.UserReviewMessage;
import norlalin.VisitParams;
import norlalin.VisitResponse;
import okhttp3.WebSocket;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

final class Store {
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    static final class User {
        String id, fbUid, name, surname = "", avatarUrl = "", bio = "", email = "";
        boolean showLocation = true;
        BankAccount bank = BankAccount.getDefaultInstance();
        Settings settings = Settings.newBuilder().setAcceptance(true).setMessages(true).setNearbyEvents(true).setUpcomingEvents(true).build();
        final Set<String> devices = new HashSet<>();
    }

    static final class Ev {
        String id, hostId, cohostCode;
        EventParams p;
        final List<Image> images = new ArrayList<>();
        final Set<String> likes = new HashSet<>(), cohosts = new HashSet<>();
        boolean finished;
    }

    static final class Visit {
        String id, eventId, userId, ticketId, conversationId, status = "pending";
        int guests;
        long ts;
    }

    static final class Tk { String id, visitId, code; boolean scanned; }

    static final class Conv {
        String id, visitId, eventId;
        long created;
        final List<String> members = new ArrayList<>();
        final List<Message> messages = new ArrayList<>(); // oldest first
        final Map<String, Long> seen = new HashMap<>();
    }

    static final class Review { String id, authorId, subjectId, type, eventId, visitId, text; float rating; boolean reported; }

    static final class File { String sig, contentType; byte[] data; }

    static final int PAGE = 20;
    static final double RADIUS_M = 100_000;

    volatile String base = "";
    volatile Backend.Payments payments = Backend.UNPAID;
    private final SecureRandom random = new SecureRandom();
    private long seq, lastTime;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Ev> events = new LinkedHashMap<>();
    private final Map<String, Visit> visits = new LinkedHashMap<>();
    private final Map<String, Tk> tickets = new LinkedHashMap<>();
    private final Map<String, Conv> convs = new LinkedHashMap<>();
    private final List<Review> reviews = new ArrayList<>();
    private final List<String[]> reports = new ArrayList<>();
    private final Map<String, File> files = new HashMap<>();
    private final Map<String, Map<WebSocket, String>> sockets = new HashMap<>();

    private String id(String kind) { return kind + (++seq); }

    private long now() { return lastTime = Math.max(System.currentTimeMillis(), lastTime + 1); }

    private String code() {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 8; i++) s.append(abc.charAt(random.nextInt(abc.length())));
        return s.toString();
    }

    private static <T> T found(T t, String what) {
        if (t == null) throw new Fail(404, what + " not found");
        return t;
    }

    private static void check(boolean ok, String message) {
        if (!ok) throw new Fail(422, message);
    }

    // ---- seed: one event a line, "host|name|lat|lng|address|starts in hours|hours|price|currency|capacity|guests|private|description"
    synchronized void seed(InputStream in) throws Exception {
        if (in == null) return;
        BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = r.readLine()) != null; ) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            String[] f = line.split("\\|");
            long start = System.currentTimeMillis() + (long) (Double.parseDouble(f[5]) * 3_600_000);
            createEvent(userFor(f[0]).id, EventParams.newBuilder().setName(f[1])
                    .setLocation(Location.newBuilder().setLat(Float.parseFloat(f[2])).setLng(Float.parseFloat(f[3])).setAddress(f[4]))
                    .setDate(start).setEndDate(start + (long) (Double.parseDouble(f[6]) * 3_600_000))
                    .setPrice(Long.parseLong(f[7])).setCurrency(f[8]).setCapacity(Long.parseLong(f[9]))
                    .setGuests(Long.parseLong(f[10])).setPrivate(Boolean.parseBoolean(f[11])).setDescription(f[12]).build());
        }
    }

    // ---- users and sessions
    private User userFor(String fbUid) {
        for (User u : users.values()) if (u.fbUid.equals(fbUid)) return u;
        User u = new User();
        u.id = id("u");
        u.fbUid = fbUid;
        u.name = fbUid;
        users.put(u.id, u);
        return u;
    }

    synchronized LoginResponse login(String facebookToken) {
        if (facebookToken == null || !facebookToken.startsWith("fb-") || facebookToken.length() == 3)
            throw new Fail(401, "unknown sign-in token");
        User u = userFor(facebookToken.substring(3));
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.id);
        return LoginResponse.newBuilder().setAuthToken(token).setUserId(u.id)
                .setHasEmail(!u.email.isEmpty()).setHasBankAccount(!u.bank.getBankAccountNumber().isEmpty()).build();
    }

    /** The user id of an auth token, or null. */
    synchronized String userOf(String token) { return token == null ? null : tokens.get(token); }

    synchronized void logout(String token, String iid) {
        String uid = tokens.remove(token);
        if (uid != null) users.get(uid).devices.remove(iid);
    }

    synchronized void registerDevice(String uid, String iid) {
        check(!iid.isEmpty(), "iid is required");
        users.get(uid).devices.add(iid);
    }

    synchronized Set<String> devices(String uid) { return new HashSet<>(found(users.get(uid), "user").devices); }

    private float rating(String uid, String type) {
        return (float) reviews.stream().filter(r -> r.subjectId.equals(uid) && (type == null || r.type.equals(type)))
                .mapToDouble(r -> r.rating).average().orElse(0);
    }

    private norlalin.User user(String uid) {
        User u = users.get(uid);
        return norlalin.User.newBuilder().setId(u.id).setName(u.name).setSurname(u.surname).setAvatarUrl(u.avatarUrl)
                .setBio(u.bio).setLocationName(u.showLocation ? u.settings.getLocation() : "").setRating(rating(uid, null))
                .setReviews(reviews.stream().filter(r -> r.subjectId.equals(uid)).count()).build();
    }

    synchronized Profile profile(String id) {
        User u = found(users.get(id), "user");
        return Profile.newBuilder().setProfileId(u.id).setFirstName(u.name).setSurname(u.surname).setBio(u.bio)
                .setAvatarUrl(u.avatarUrl).setShowLocation(u.showLocation).setLocation(u.settings.getLocation())
                .setFacebookUid(u.fbUid).build();
    }

    synchronized void updateProfile(String uid, ProfileParams p) {
        User u = users.get(uid);
        if (!p.getFirstName().isEmpty()) u.name = p.getFirstName();
        if (!p.getSurname().isEmpty()) u.surname = p.getSurname();
        if (!p.getPictureUrl().isEmpty()) u.avatarUrl = p.getPictureUrl();
        u.bio = p.getBio();
        u.showLocation = p.getShowLocation();
    }

    synchronized void setEmail(String uid, String email) {
        check(email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), "wrong email");
        users.get(uid).email = email;
    }

    synchronized BankAccount bankAccount(String uid) { return users.get(uid).bank; }

    synchronized BankAccount setBankAccount(String uid, BankAccount b) {
        // an IBAN names its country in its first two letters
        if (b.getBankCountryCode().isEmpty() && b.getBankAccountNumber().matches("[A-Z]{2}[0-9]{2}[0-9A-Z]+"))
            b = b.toBuilder().setBankCountryCode(b.getBankAccountNumber().substring(0, 2)).build();
        check(!b.getBankAccountNumber().isEmpty() && !b.getBankCountryCode().isEmpty(), "account number and country are required");
        return users.get(uid).bank = b;
    }

    synchronized BankAccount deleteBankAccount(String uid) { return users.get(uid).bank = BankAccount.getDefaultInstance(); }

    synchronized Settings settings(String uid) { return users.get(uid).settings; }

    synchronized Settings setSettings(String uid, Settings s) { return users.get(uid).settings = s; }

    synchronized void report(String uid, String userId, String reason) {
        found(users.get(userId), "user");
        check(!reason.trim().isEmpty(), "a reason is required");
        reports.add(new String[]{uid, userId, reason});
    }

    synchronized void reportReview(String reviewId) {
        Review r = found(reviews.stream().filter(x -> x.id.equals(reviewId)).findFirst().orElse(null), "review");
        check(!r.reported, ""); // a bare 422: the app shows its own "already reported" text
        r.reported = true;
    }

    // ---- events
    private boolean ended(Ev e) { return e.finished || e.p.getEndDate() < System.currentTimeMillis(); }

    private boolean hosts(String uid, Ev e) { return e.hostId.equals(uid) || e.cohosts.contains(uid); }

    private Visit visitOf(String uid, Ev e) {
        for (Visit v : visits.values()) if (v.eventId.equals(e.id) && v.userId.equals(uid)) return v;
        return null;
    }

    private List<Visit> visitsOf(Ev e, String status) {
        return visits.values().stream().filter(v -> v.eventId.equals(e.id) && (status == null ? !v.status.equals("rejected") : v.status.equals(status)))
                .collect(Collectors.toList());
    }

    private long taken(Ev e) { return visitsOf(e, null).stream().mapToLong(v -> v.guests).sum(); }

    private static long distance(Location l, Double lat, Double lng) {
        if (lat == null || lng == null) return 0;
        double dLat = Math.toRadians(l.getLat() - lat), dLng = Math.toRadians(l.getLng() - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(l.getLat())) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    private Event event(Ev e, String uid, Double lat, Double lng) {
        Visit v = visitOf(uid, e);
        EventParams p = e.p;
        return Event.newBuilder().setId(e.id).setHost(user(e.hostId)).setName(p.getName()).setDistance(distance(p.getLocation(), lat, lng))
                .setDate(p.getDate()).setEndDate(p.getEndDate()).setGuestCount(p.getGuests()).setPrice(p.getPrice()).setCurrency(p.getCurrency())
                .setCapacity(p.getCapacity()).setDescription(p.getDescription()).addAllImages(e.images).setLocation(p.getLocation())
                .setPrivate(p.getPrivate()).setLiked(e.likes.contains(uid)).setHasVisit(v != null)
                .setShareUrl(base + "/event?event_id=" + e.id).setTickets(taken(e)).setStatus(e.finished ? "finished" : "active")
                .setVisitStatus(v == null ? "" : v.status).setVisitTimestamp(v == null ? 0 : v.ts / 1000).build(); // seconds, as the app reads it
    }

    private Ev ev(String id) { return found(events.get(id), "event"); }

    private Ev hosted(String uid, String id) {
        Ev e = ev(id);
        check(hosts(uid, e), "only the host may do this");
        return e;
    }

    private void applyImages(Ev e, List<ImageParams> images) {
        for (ImageParams i : images) {
            e.images.removeIf(old -> old.getId().equals(i.getId()) && !i.getId().isEmpty());
            if (!i.getDeleted()) e.images.add(Image.newBuilder().setId(i.getId().isEmpty() ? id("i") : i.getId()).setUrl(i.getUrl()).setPosition(i.getPosition()).build());
        }
        e.images.sort(Comparator.comparingInt(Image::getPosition));
    }

    private static void validate(EventParams p) {
        check(!p.getName().trim().isEmpty(), "a name is required");
        check(p.getDate() > 0 && p.getEndDate() >= p.getDate(), "the end must not be before the start");
        check(p.getCapacity() > 0 && p.getCapacity() <= p.getGuests(), "capacity must be between 1 and the guest count");
        check(p.getPrice() >= 0, "the price must not be negative");
    }

    synchronized Event createEvent(String uid, EventParams p) {
        validate(p);
        Ev e = new Ev();
        e.id = id("e");
        e.hostId = uid;
        e.p = p.toBuilder().clearImages().build();
        e.cohostCode = code();
        applyImages(e, p.getImagesList());
        events.put(e.id, e);
        return event(e, uid, null, null);
    }

    synchronized void editEvent(String uid, String id, EventParams p) {
        Ev e = hosted(uid, id);
        check(!e.finished, "the event has finished");
        validate(p);
        check(p.getCapacity() >= taken(e), "capacity is below the tickets already given");
        e.p = p.toBuilder().clearImages().build();
        applyImages(e, p.getImagesList());
    }

    synchronized void endEvent(String uid, String id) { hosted(uid, id).finished = true; }

    synchronized void like(String uid, String id, boolean like) {
        Ev e = ev(id);
        if (like) e.likes.add(uid); else e.likes.remove(uid);
    }

    synchronized Event eventDetails(String uid, String id, Double lat, Double lng) { return event(ev(id), uid, lat, lng); }

    synchronized norlalin.Map map(String uid, double lat, double lng) {
        norlalin.Map.Builder m = norlalin.Map.newBuilder();
        events.values().stream().filter(e -> !ended(e) && distance(e.p.getLocation(), lat, lng) <= RADIUS_M)
                .sorted(Comparator.comparingLong(e -> distance(e.p.getLocation(), lat, lng)))
                .forEach(e -> m.addEvents(MapEvent.newBuilder().setEventId(e.id).setLat(e.p.getLocation().getLat())
                        .setLng(e.p.getLocation().getLng()).setPrivate(e.p.getPrivate())));
        return m.build();
    }

    /** order: "<visits_count|price|distance|avg_rating|date>_<asc|desc>", default the most visited first; date: only events on that day. */
    synchronized Events popular(String uid, double lat, double lng, String order, Long date) {
        List<Event> list = events.values().stream()
                .filter(e -> !ended(e) && !e.p.getPrivate() && distance(e.p.getLocation(), lat, lng) <= RADIUS_M)
                .filter(e -> date == null || date <= 0 || onDay(e, date))
                .map(e -> event(e, uid, lat, lng)).collect(Collectors.toList());
        String o = order == null || order.isEmpty() ? (date != null && date > 0 ? "date_asc" : "visits_count_desc") : order;
        Comparator<Event> c;
        if (o.startsWith("price")) c = Comparator.comparingLong(Event::getPrice);
        else if (o.startsWith("distance")) c = Comparator.comparingLong(Event::getDistance);
        else if (o.startsWith("avg_rating")) c = Comparator.comparingDouble(e -> e.getHost().getRating());
        else if (o.startsWith("date")) c = Comparator.comparingLong(Event::getDate);
        else c = Comparator.comparingLong(e -> visitsOf(events.get(e.getId()), null).size());
        if (o.endsWith("_desc")) c = c.reversed();
        list.sort(c.thenComparingLong(Event::getDistance));
        return Events.newBuilder().addAllEvents(list).build();
    }

    private static boolean onDay(Ev e, long date) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long from = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        return e.p.getDate() < day.getTimeInMillis() && Math.max(e.p.getEndDate(), e.p.getDate()) >= from;
    }

    /** scope: organized (mine, not ended), upcoming (visiting, not ended), archived (mine or visited, ended). */
    synchronized Events myEvents(String uid, String scope, double lat, double lng) {
        List<Ev> list = events.values().stream().filter(e -> {
            Visit v = visitOf(uid, e);
            boolean visiting = v != null && !v.status.equals("rejected");
            switch (scope) {
                case "organized": return hosts(uid, e) && !ended(e);
                case "upcoming": return visiting && !ended(e);
                case "archived": return (hosts(uid, e) || visiting) && ended(e);
                default: throw new Fail(422, "unknown scope " + scope);
            }
        }).sorted(Comparator.comparingLong(e -> scope.equals("archived") ? -e.p.getDate() : e.p.getDate())).collect(Collectors.toList());
        return Events.newBuilder().addAllEvents(list.stream().map(e -> event(e, uid, lat, lng)).collect(Collectors.toList())).build();
    }

    synchronized EnrolledGuests guests(String id, boolean pending) {
        EnrolledGuests.Builder g = EnrolledGuests.newBuilder();
        for (Visit v : visitsOf(ev(id), pending ? "pending" : "accepted"))
            g.addGuests(Guest.newBuilder().setUser(user(v.userId)).setConversationId(v.conversationId).setTimestamp(v.ts)
                    .setGuestCount(v.guests).setStatus(pending ? Guest.Status.AWAITS : tickets.get(v.ticketId).scanned ? Guest.Status.SCANNED : Guest.Status.NOT_SCANNED));
        return g.build();
    }

    synchronized EventSummary summary(String id) {
        Ev e = ev(id);
        List<Visit> accepted = visitsOf(e, "accepted");
        long scanned = accepted.stream().filter(v -> tickets.get(v.ticketId).scanned).mapToLong(v -> v.guests).sum();
        float rating = (float) reviews.stream().filter(r -> r.eventId.equals(id) && r.type.equals("host")).mapToDouble(r -> r.rating).average().orElse(0);
        return EventSummary.newBuilder().setHost(user(e.hostId)).setGuestCount(accepted.stream().mapToLong(v -> v.guests).sum())
                .setScannedTickets(scanned).setDonations(scanned * e.p.getPrice()).setCurrency(e.p.getCurrency())
                .setRating(rating).setFinalRating(String.format("%.1f", rating)).build();
    }

    synchronized VisitResponse enroll(String uid, String id, VisitParams p) {
        Ev e = ev(id);
        check(!ended(e), "the event has ended");
        check(!hosts(uid, e), "hosts do not enrol in their own event");
        check(visitOf(uid, e) == null, "already enrolled");
        int guests = Math.max(1, p.getGuestCount());
        check(taken(e) + guests <= e.p.getCapacity(), "not enough places left");
        long price = e.p.getPrice() * guests;
        String token = price > 0 ? payments.charge(p, price) : UUID.randomUUID().toString();
        check(token != null, "Refused");
        Visit v = new Visit();
        v.id = id("v");
        v.eventId = id;
        v.userId = uid;
        v.guests = guests;
        v.ts = now();
        Tk t = new Tk();
        t.id = id("t");
        t.visitId = v.id;
        t.code = code();
        v.ticketId = t.id;
        Conv c = newConv(uid, e.hostId);
        c.visitId = v.id;
        c.eventId = id;
        v.conversationId = c.id;
        visits.put(v.id, v);
        tickets.put(t.id, t);
        return VisitResponse.newBuilder().setExtOrderId(v.id).setPrice(price).setPaymentProvider(p.getPaymentProvider())
                .setTransactionToken(token).build();
    }

    synchronized void decide(String uid, String conversationId, String visitId, boolean accept) {
        Visit v = found(visits.get(visitId), "visit");
        check(v.conversationId.equals(conversationId), "the visit is not of this conversation");
        check(events.get(v.eventId).hostId.equals(uid), "only the host may decide");
        check(v.status.equals("pending"), "the visit is already " + v.status);
        v.status = accept ? "accepted" : "rejected";
    }

    synchronized void scan(String uid, String code) {
        Tk t = found(tickets.values().stream().filter(x -> x.code.equals(code)).findFirst().orElse(null), "ticket");
        Visit v = visits.get(t.visitId);
        check(hosts(uid, events.get(v.eventId)), "this ticket is for another host's event");
        check(v.status.equals("accepted"), "the visit is " + v.status);
        check(!t.scanned, "the ticket was already scanned");
        t.scanned = true;
    }

    synchronized String cohostCode(String uid, String id) { return hosted(uid, id).cohostCode; }

    synchronized void redeemCohost(String uid, String code) {
        Ev e = found(events.values().stream().filter(x -> x.cohostCode.equals(code)).findFirst().orElse(null), "co-host code");
        if (hosts(uid, e)) throw new Fail(409, "already a co-host");
        e.cohosts.add(uid);
    }

    synchronized void review(String uid, String eventId, String visitId, float rating, String text) {
        Ev e = ev(eventId);
        Visit v = found(visits.get(visitId), "visit");
        check(v.eventId.equals(eventId), "the visit is not of this event");
        check(rating > 0 && rating <= 5, "the rating must be 1 to 5");
        Review r = new Review();
        if (hosts(uid, e)) { r.subjectId = v.userId; r.type = "visitor"; }
        else if (v.userId.equals(uid)) { r.subjectId = e.hostId; r.type = "host"; }
        else throw new Fail(422, "only the host and the guest review a visit");
        check(reviews.stream().noneMatch(x -> x.authorId.equals(uid) && x.visitId.equals(visitId)), ""); // a bare 422: the app shows its own "already rated" text
        r.id = id("r");
        r.authorId = uid;
        r.eventId = eventId;
        r.visitId = visitId;
        r.rating = rating;
        r.text = text;
        reviews.add(r);
    }

    synchronized Reviews reviews(String userId, String type) {
        found(users.get(userId), "user");
        Reviews.Builder b = Reviews.newBuilder().setAverageRating(rating(userId, type));
        for (Review r : reviews)
            if (r.subjectId.equals(userId) && r.type.equals(type))
                b.addReviews(UserReviewMessage.newBuilder().setId(r.id).setUserId(r.authorId)
                        .setUserAvatarUrl(users.get(r.authorId).avatarUrl).setReview(r.text).setRating(r.rating));
        return b.build();
    }

    // ---- tickets
    synchronized Tickets tickets(String uid, String scope) {
        check(scope.equals("upcoming") || scope.equals("archive"), "unknown scope " + scope);
        List<Visit> mine = visits.values().stream().filter(v -> v.userId.equals(uid) && !v.status.equals("rejected")
                && ended(events.get(v.eventId)) == scope.equals("archive")).collect(Collectors.toList());
        mine.sort(Comparator.comparingLong(v -> (scope.equals("archive") ? -1 : 1) * events.get(v.eventId).p.getDate()));
        Tickets.Builder b = Tickets.newBuilder();
        for (Visit v : mine) {
            EventParams p = events.get(v.eventId).p;
            b.addTickets(TicketShort.newBuilder().setId(v.ticketId).setEvent(EventTicketInfo.newBuilder()
                    .setName(p.getName()).setAddress(p.getLocation().getAddress()).setDate(p.getDate())));
        }
        return b.build();
    }

    synchronized Ticket ticket(String uid, String id, Double lat, Double lng) {
        Tk t = found(tickets.get(id), "ticket");
        Visit v = visits.get(t.visitId);
        Ev e = events.get(v.eventId);
        if (!v.userId.equals(uid) && !hosts(uid, e)) throw new Fail(404, "ticket not found");
        return Ticket.newBuilder().setId(t.id).setQrCode(ByteString.copyFromUtf8(t.code)).setEvent(event(e, uid, lat, lng))
                .setConversationId(v.conversationId).setGuestCount(v.guests).build();
    }

    // ---- conversations
    private Conv newConv(String a, String b) {
        Conv c = new Conv();
        c.id = id("c");
        c.created = now();
        c.members.add(a);
        c.members.add(b);
        convs.put(c.id, c);
        return c;
    }

    private Conv member(String uid, String id) {
        Conv c = found(convs.get(id), "conversation");
        if (!c.members.contains(uid)) throw new Fail(404, "conversation not found");
        return c;
    }

    synchronized ConversationDetails instantConversation(String uid, String recipient) {
        found(users.get(recipient), "user");
        check(!recipient.equals(uid), "that is you");
        Conv c = convs.values().stream().filter(x -> x.visitId == null && x.members.contains(uid) && x.members.contains(recipient))
                .findFirst().orElseGet(() -> newConv(uid, recipient));
        return ConversationDetails.newBuilder().setConversationId(c.id).build();
    }

    private Message seenBy(String uid, Conv c, Message m) {
        return m.toBuilder().setRead(m.getUserId().equals(uid) || m.getTimestamp() <= c.seen.getOrDefault(uid, 0L)).build();
    }

    /** Messages newest first: the newest page, or the page older than lastMessage. */
    private Conversation conversation(String uid, Conv c, long lastMessage) {
        Conversation.Builder b = Conversation.newBuilder().setTimestamp(c.created);
        for (int i = c.messages.size() - 1; i >= 0 && b.getMessagesCount() < PAGE; i--) {
            Message m = c.messages.get(i);
            if (lastMessage <= 0 || m.getTimestamp() < lastMessage) b.addMessages(seenBy(uid, c, m));
        }
        for (String m : c.members) if (!m.equals(uid)) b.addPartners(user(m));
        if (c.visitId != null) {
            Visit v = visits.get(c.visitId);
            b.setStatus(v.status).setVisitId(v.id).setTicketId(v.ticketId).setGuestCount(v.guests).setTimestamp(v.ts)
                    .setOrganizerFlag(events.get(v.eventId).hostId.equals(uid));
        }
        return b.build();
    }

    synchronized Conversation pastMessages(String uid, String id, long lastMessage) { return conversation(uid, member(uid, id), lastMessage); }

    synchronized Conversations conversations(String uid) {
        List<ConversationPreview> list = new ArrayList<>();
        for (Conv c : convs.values()) {
            if (!c.members.contains(uid)) continue;
            Message last = c.messages.isEmpty() ? Message.newBuilder().setRead(true).build() : seenBy(uid, c, c.messages.get(c.messages.size() - 1));
            String partner = c.members.stream().filter(m -> !m.equals(uid)).findFirst().orElse(uid);
            list.add(ConversationPreview.newBuilder().setConversationId(c.id).setMessage(last).setPartner(user(partner))
                    .setTimestamp(c.messages.isEmpty() ? c.created : last.getTimestamp())
                    .setEventName(c.eventId == null ? "" : events.get(c.eventId).p.getName()).build());
        }
        list.sort(Comparator.comparingLong(ConversationPreview::getTimestamp).reversed());
        return Conversations.newBuilder().addAllConversations(list).build();
    }

    synchronized void sendMessage(String uid, String conversationId, String contents) {
        Conv c = member(uid, conversationId);
        check(!contents.trim().isEmpty(), "the message is empty");
        Message m = Message.newBuilder().setId(id("m")).setUserId(uid).setContents(contents).setTimestamp(now()).build();
        c.messages.add(m);
        Map<WebSocket, String> joined = sockets.get(c.id);
        if (joined != null) joined.forEach((ws, viewer) -> ws.send(frame("conversation:" + c.id, "new_message", "",
                Conversation.newBuilder().addMessages(seenBy(viewer, c, m)).build())));
    }

    synchronized void markAsSeen(String uid, String messageId) {
        for (Conv c : convs.values())
            for (Message m : c.messages)
                if (m.getId().equals(messageId) && c.members.contains(uid)) {
                    c.seen.merge(uid, m.getTimestamp(), Math::max);
                    return;
                }
        throw new Fail(404, "message not found");
    }

    // ---- websocket (Phoenix channel frames as ChatMessage)
    static okio.ByteString frame(String topic, String event, String ref, Conversation payload) {
        return okio.ByteString.of(ChatMessage.newBuilder().setTopic(topic).setEvent(event).setRef(ref).setPayload(payload).build().toByteArray());
    }

    synchronized void onFrame(WebSocket ws, String uid, ChatMessage m) {
        String topic = m.getTopic();
        if (m.getEvent().equals("heartbeat")) {
            ws.send(frame(topic, "phx_reply", m.getRef(), Conversation.getDefaultInstance()));
        } else if (m.getEvent().equals("phx_join") && topic.startsWith("conversation:")) {
            Conv c = convs.get(topic.substring("conversation:".length()));
            if (c == null || !c.members.contains(uid)) {
                ws.send(frame(topic, "phx_error", m.getRef(), Conversation.getDefaultInstance()));
                return;
            }
            sockets.computeIfAbsent(c.id, k -> new HashMap<>()).put(ws, uid);
            ws.send(frame(topic, "phx_reply", m.getRef(), Conversation.getDefaultInstance()));
            ws.send(frame(topic, "messages", "", conversation(uid, c, 0)));
        } else if (m.getEvent().equals("phx_leave") && topic.startsWith("conversation:")) {
            Map<WebSocket, String> joined = sockets.get(topic.substring("conversation:".length()));
            if (joined != null) joined.remove(ws);
        }
    }

    synchronized void onClosed(WebSocket ws) { sockets.values().forEach(s -> s.remove(ws)); }

    // ---- uploads
    synchronized SignedUrl signUrl(String contentType, String fileName) {
        String key = UUID.randomUUID() + "/" + (fileName.isEmpty() ? "file" : fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
        File f = new File();
        f.sig = UUID.randomUUID().toString();
        f.contentType = contentType.isEmpty() ? "application/octet-stream" : contentType;
        files.put(key, f);
        return SignedUrl.newBuilder().setSignedUrl(base + "/upload/" + key + "?sig=" + f.sig).setPublicUrl(base + "/files/" + key).build();
    }

    synchronized void upload(String key, String sig, String contentType, byte[] data) {
        File f = found(files.get(key), "upload");
        if (!f.sig.equals(sig)) throw new Fail(403, "bad signature");
        if (contentType != null) f.contentType = contentType;
        f.data = data;
    }

    /** {content type, bytes} of an uploaded file. */
    synchronized Object[] file(String key) {
        File f = files.get(key);
        if (f == null || f.data == null) throw new Fail(404, "file not found");
        return new Object[]{f.contentType, f.data};
    }
}
