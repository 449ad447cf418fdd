/*
 * Builds fixed sample messages of the norlalin types through their generated builders. Helpers
 * that return lists map over 0..9, so each list has ten items whose ids or text carry the index.
 * mockUser is reused as host and partner in several of them. Dates and timestamps come from
 * System.currentTimeMillis when the helper runs, so two calls give different time values.
 */
package com.qualarel.dao

import norlalin.Conversation
import norlalin.ConversationPreview
import norlalin.Conversations
import norlalin.EnrolledGuests
import norlalin.Event
import norlalin.EventSummary
import norlalin.EventTicketInfo
import norlalin.Events
import norlalin.Guest
import norlalin.Image
import norlalin.Map
import norlalin.MapEvent
import norlalin.Message
import norlalin.TicketShort
import norlalin.Tickets
import norlalin.User
import norlalin.UserReviewMessage

fun mockMapData(): Map {
    // Each step moves lat and lng down by 0.00165. For example, it=2 gives lat
    // 52.400368-0.0033=52.397068. The event ids are "0" to "9".
    val newList = (0..9).map {
        MapEvent.newBuilder().setEventId("$it")
                .setLat(52.400368f - it * 0.00165f)
                .setLng(16.932024f - it * 0.00165f)
                .build()
    }

    return Map.newBuilder().addAllEvents(newList).build()
}

/**
 * The ten events differ only in name, ending with "0", and all share the id "id".
 */
fun mockPopularEventData(): Events =
        Events.newBuilder()
                .addEvents(mockEventData("Imprezka urodzinowa 1"))
                .addEvents(mockEventData("Imprezka urodzinowa 2"))
                .addEvents(mockEventData("Imprezka urodzinowa 3"))
                .addEvents(mockEventData("Imprezka urodzinowa 4"))
                .addEvents(mockEventData("Imprezka urodzinowa 5"))
                .addEvents(mockEventData("Imprezka urodzinowa 6"))
                .addEvents(mockEventData("Imprezka urodzinowa 7"))
                .addEvents(mockEventData("Imprezka urodzinowa 8"))
                .addEvents(mockEventData("Imprezka urodzinowa 9"))
                .addEvents(mockEventData("Imprezka urodzinowa 0"))
                .build()

fun mockEventData(): Event = mockEventData("Imprezka urodzinowa")

/**
 * The date is taken at call time. There is exactly one image, at position 0.
 */
fun mockEventData(name: String): Event =
        Event.newBuilder()
                .setId("id")
                .setName(name)
                .setHost(mockUser())
                .setDistance(7500)
                .setGuestCount(6)
                .setCapacity(15)
                .setPrice(15)
                .setDate(System.currentTimeMillis())
                .setDescription("Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s.")
                .addAllImages(listOf(
                        Image.newBuilder()
                                .setPosition(0)
                                .setUrl("https://i.ytimg.com/vi/0dFqDg6UYRY/maxresdefault.jpg")
                                .build()
                ))
                .build()

/**
 * No id is set here, unlike mockProfile, which sets "profileId".
 */
fun mockUser(): User = User.newBuilder()
        .setName("Someone ")
        .setSurname("Someonenen")
        .setAvatarUrl("https://cdn.weasyl.com/static/media/61/c0/6f/61c06fe056b415366fc32ed9914058a30098ba0264ffed0b9e1108610bd4f2f1.png")
        .build()

fun mockGuest(): Guest = Guest.newBuilder()
        .setUser(mockUser())
        .setStatus(Guest.Status.NOT_SCANNED)
        .build()

fun enrolledGuests(): EnrolledGuests = EnrolledGuests.newBuilder()
        .addAllGuests(mockManyGuests())
        .build()

/**
 * Each of the ten guests comes from its own mockGuest call, but all have the same content.
 */
fun mockManyGuests(): List<Guest> {
    return (0..9).map { mockGuest() }
}

fun mockSummary(): EventSummary =
        EventSummary.newBuilder()
                .setGuestCount(10)
                .setRating(4.5f)
                .setDonations(300)
                .setFinalRating("5+")
                .setHost(mockUser())
                .build()

fun mockProfile(): User = User.newBuilder()
        .setAvatarUrl("https://cdn.weasyl.com/static/media/24/cd/e1/24cde113c3a4ed3722c5b3a2e0a8fb14f3119dd348fe6e454379cf52865d5698.png")
        .setName("Zbigniew")
        .setSurname("Kowalski")
        .setLocationName("Poznań, Polska")
        .setBio("Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s.")
        .setId("profileId")
        .build()

/**
 * The ids are Id0 to Id9, with a short review text that ends with the same index.
 */
fun mockMultipleHostReviews(): List<UserReviewMessage>  {
    return (0..9).map { mockReview("Id$it", "Lorem Ipsum$it") }
}

/**
 * It uses the same ids as mockMultipleHostReviews but a longer review text.
 */
fun mockMultipleReviews(): List<UserReviewMessage>  {
    return (0..9).map { mockReview("Id$it", "Lorem Ipsum is simply dummy text of the printing and typesetting industry. $it") }
}

fun mockReview(id: String, review: String): UserReviewMessage = UserReviewMessage.newBuilder()
        .setId(id)
        .setUserId("something")
        .setUserAvatarUrl("https://cdn.weasyl.com/static/media/24/cd/e1/24cde113c3a4ed3722c5b3a2e0a8fb14f3119dd348fe6e454379cf52865d5698.png")
        .setReview(review)
        .setRating(3.5f)
        .build()

fun mockTickets(): Tickets = Tickets.newBuilder()
    .addAllTickets(mockFewTickets())
    .build()

/**
 * Every ticket has the same address and name, but each date is read while that item is built.
 */
fun mockFewTickets(): List<TicketShort> {
    return (0..9).map {
        TicketShort.newBuilder()
                .setId("Id$it")
                .setEvent(EventTicketInfo.newBuilder()
                        .setAddress("Ulica Poziomkowa")
                        .setDate(System.currentTimeMillis())
                        .setName("Bilet")
                        .build())
                .build()
    }
}


fun mockConversations():Conversations = Conversations.newBuilder()
        .addAllConversations(mockConversationsList())
        .build()

/**
 * it%2==0 marks indices 0, 2, 4, 6 and 8 as read, which is five of the ten.
 */
fun mockConversationsList(): List<ConversationPreview> {
    return (0..9).map {
        ConversationPreview.newBuilder()
                .setConversationId("Id$it")
                .setMessage(Message.newBuilder()
                        .setContents("Message $it")
                        .setId("Mid$it")
                        .setRead(it%2==0)
                        .setTimestamp(System.currentTimeMillis())
                        .setUserId("Uid$it")
                        .build())
                .setPartner(mockUser())
                .setTimestamp(System.currentTimeMillis())
                .build()
        }
}

fun mockConversation():Conversation = Conversation.newBuilder()
        .addAllMessages(mockMessages())
        .build()

fun mockMessages(): List<Message> {
    // 60*60*1000 = 3,600,000 ms in an hour, and agoDay is 24 of those.
    val agoHour = 60L*60L*1000L
    val agoDay = agoHour*24L
    val dayAgo = System.currentTimeMillis() - agoDay
    // Even indices are offset by it hours and odd indices by 2*it hours from one day ago. For
    // example, it=3 gives +6h and it=4 gives +4h, so timestamps do not rise with the index. The
    // largest, it=9, is +18h and still before now.
    return (0..9).map {
        Message.newBuilder()
                .setContents("Message $it")
                .setId("Mid$it")
                .setRead(it%2==0)
                .setTimestamp(dayAgo + if (it%2==0) it*agoHour else it*2*agoHour)
                .setUserId("Uid$it")
                .build()
    }
}
